// Stand-in for Minecraft 1.18.1's class_3790 (pool structure piece): a template id at a position.
package net.minecraft;

public record class_3790(class_2960 template, class_2338 pos) {
    @Override
    public String toString() {
        return template + " at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260();
    }
}
