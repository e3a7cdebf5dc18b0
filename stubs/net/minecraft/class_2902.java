// Stand-in for Minecraft 1.18.1's class_2902 (heightmap): the one heightmap type the mod uses.
package net.minecraft;

public class class_2902 {
    public enum class_2903 {
        field_13194
    }
}
