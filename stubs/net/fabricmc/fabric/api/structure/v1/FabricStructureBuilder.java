// Stand-in for Fabric API's FabricStructureBuilder: register() records the structure with its settings.
package net.fabricmc.fabric.api.structure.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_5314;

public final class FabricStructureBuilder<FC, S extends class_3195<FC>> {
    public static final List<FabricStructureBuilder<?, ?>> REGISTERED = new ArrayList<>();

    public final class_2960 id;
    public final S structure;
    public class_2893.class_2895 step;
    public class_5314 config;
    public boolean adjustsSurface;
    public boolean superflat;

    private FabricStructureBuilder(class_2960 id, S structure) {
        this.id = id;
        this.structure = structure;
    }

    public static <FC, S extends class_3195<FC>> FabricStructureBuilder<FC, S> create(class_2960 id, S structure) {
        return new FabricStructureBuilder<>(id, structure);
    }

    public FabricStructureBuilder<FC, S> step(class_2893.class_2895 step) {
        this.step = step;
        return this;
    }

    public FabricStructureBuilder<FC, S> defaultConfig(class_5314 config) {
        this.config = config;
        return this;
    }

    public FabricStructureBuilder<FC, S> adjustsSurface() {
        adjustsSurface = true;
        return this;
    }

    public FabricStructureBuilder<FC, S> enableSuperflat() {
        superflat = true;
        return this;
    }

    public S register() {
        // Only appends to REGISTERED. Fabric API's register() fails without a step or a default
        // config, and it registers the structure feature with the game.
        REGISTERED.add(this);
        return structure;
    }
}
