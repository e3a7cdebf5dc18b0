// Stand-in for Minecraft 1.18.1's class_1923 (chunk position).
package net.minecraft;

public record class_1923(int x, int z) {
    public class_2338 method_33943(int y) {
        return new class_2338(x * 16 + 8, y, z * 16 + 8);
    }
}
