// Stand-in for Minecraft 1.18.1's class_3778 (jigsaw generator): no expansion, only the start piece.
package net.minecraft;

import java.util.Optional;

public class class_3778 {
    public interface class_3779 {
        class_3790 create(class_2960 template, class_2338 pos);
    }

    /** Fails on a null start pool; nothing for an empty element; else one piece of the first element, on the surface when asked. */
    public static Optional<class_6622<class_3812>> method_30419(class_6834.class_6835<class_3812> context, class_3779 pieceFactory,
                                                               class_2338 pos, boolean expansionHack, boolean projectToSurface) {
        class_2960 template = context.comp_310().startPool().get().elements.get(0);
        if (template == null) {
            return Optional.empty();
        }
        int y = projectToSurface
                ? context.comp_306().method_18028(pos.method_10263(), pos.method_10260(), class_2902.class_2903.field_13194, context.comp_311())
                : pos.method_10264();
        class_3790 piece = pieceFactory.create(template, new class_2338(pos.method_10263(), y, pos.method_10260()));
        return Optional.of(collector -> collector.accept(piece));
    }
}
