// Stand-in for Minecraft 1.18.1's class_2338 (block position): x, y, z.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
}
