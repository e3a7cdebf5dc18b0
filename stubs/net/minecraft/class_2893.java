// Stand-in for Minecraft 1.18.1's class_2893 (generation step): the one step the mod uses.
package net.minecraft;

public class class_2893 {
    public enum class_2895 {
        field_13173
    }
}
