// Stand-in for Minecraft 1.18.1's class_6622 (pieces generator): hands its pieces to a collector.
package net.minecraft;

import java.util.function.Consumer;

public interface class_6622<C> {
    void generatePieces(Consumer<class_3790> collector);
}
