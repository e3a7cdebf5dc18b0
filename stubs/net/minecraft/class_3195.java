// Stand-in for Minecraft 1.18.1's class_3195 (structure feature): keeps its pieces generator factory.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_3195<C> {
    private final class_6834<C> piecesGenerator;

    public class_3195(Codec<C> codec, class_6834<C> piecesGenerator, class_6621 postPlacementProcessor) {
        this.piecesGenerator = piecesGenerator;
    }

    public class_6834<C> getPiecesGenerator() {
        return piecesGenerator;
    }

    public class_5312<C, class_3195<C>> method_28659(C config) {
        return new class_5312<>(this, config);
    }
}
