// Stand-in for Minecraft 1.18.1's class_2680 (block state): only its fluid state.
package net.minecraft;

public record class_2680(class_3610 method_26227) {
}
