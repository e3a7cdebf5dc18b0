// Stand-in for Minecraft 1.18.1's class_3610 (fluid state): whether it is empty.
package net.minecraft;

public record class_3610(boolean method_15769) {
}
