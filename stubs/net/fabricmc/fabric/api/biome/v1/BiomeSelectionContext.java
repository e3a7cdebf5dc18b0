// Stand-in for Fabric API's BiomeSelectionContext: gives the biome key to a selector.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_5321;

public interface BiomeSelectionContext {
    class_5321<?> getBiomeKey();
}
