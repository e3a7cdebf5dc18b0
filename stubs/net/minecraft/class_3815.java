// Stand-in for Minecraft 1.18.1's class_3815 (structure pools): the empty pool.
package net.minecraft;

public class class_3815 {
    public static final class_3785 field_26253 = new class_3785();
}
