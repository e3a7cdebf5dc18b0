// Stand-in for Minecraft 1.18.1's class_6621 (post placement processor): only the empty one.
package net.minecraft;

public class class_6621 {
    public static final class_6621 field_34938 = new class_6621();
}
