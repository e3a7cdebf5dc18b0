// Stand-in for Minecraft 1.18.1's class_1972 (biome keys): the seven biomes the mod uses.
package net.minecraft;

public class class_1972 {
    public static final class_5321<Object> field_9417 = key("jungle");
    public static final class_5321<Object> field_9409 = key("forest");
    public static final class_5321<Object> field_9451 = key("plains");
    public static final class_5321<Object> field_9420 = key("taiga");
    public static final class_5321<Object> field_9438 = key("river");
    public static final class_5321<Object> field_9424 = key("desert");
    public static final class_5321<Object> field_9471 = key("swamp");

    private static class_5321<Object> key(String path) {
        return class_5321.method_29179(class_5321.method_29180(new class_2960("worldgen/biome")), new class_2960(path));
    }
}
