// Stand-in for Minecraft 1.18.1's class_5312 (configured structure feature): a structure with its config.
package net.minecraft;

public record class_5312<C, F extends class_3195<C>>(F feature, C config) {
}
