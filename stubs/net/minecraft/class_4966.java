// Stand-in for Minecraft 1.18.1's class_4966 (column of blocks): the top block at the surface, no fluid elsewhere.
package net.minecraft;

public record class_4966(int surface, class_2680 top) {
    public class_2680 method_32892(int y) {
        return y == surface ? top : new class_2680(new class_3610(true));
    }
}
