// Stand-in for Fabric API's BiomeModifications: records each structure added with its biome selector.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_5312;
import net.minecraft.class_5321;

public final class BiomeModifications {
    public record Structure(Predicate<BiomeSelectionContext> selector, class_5321<class_5312<?, ?>> key) {
    }

    public static final List<Structure> STRUCTURES = new ArrayList<>();

    public static void addStructure(Predicate<BiomeSelectionContext> selector, class_5321<class_5312<?, ?>> key) {
        STRUCTURES.add(new Structure(selector, key));
    }
}
