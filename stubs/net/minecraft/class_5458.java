// Stand-in for Minecraft 1.18.1's class_5458 (built-in registries): the configured structure features.
package net.minecraft;

public class class_5458 {
    public static final class_2378<class_5312<?, ?>> field_25930 = new class_2378<>();
}
