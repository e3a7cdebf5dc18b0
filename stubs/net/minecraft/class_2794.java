// Stand-in for Minecraft 1.18.1's class_2794 (chunk generator): flat, every column with one surface height and one top block.
package net.minecraft;

public class class_2794 {
    private final int surface;
    private final class_2680 top;

    public class_2794(int surface, boolean fluidOnTop) {
        this.surface = surface;
        this.top = new class_2680(new class_3610(!fluidOnTop));
    }

    public int method_18028(int x, int z, class_2902.class_2903 heightmap, Object world) {
        return surface;
    }

    public class_4966 method_26261(int x, int z, Object world) {
        return new class_4966(surface, top);
    }
}
