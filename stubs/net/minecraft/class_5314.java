// Stand-in for Minecraft 1.18.1's class_5314 (structure placement config).
package net.minecraft;

public record class_5314(int spacing, int separation, int salt) {
}
