// Stand-in for the host (the game with Fabric Loader): starts the mod's main entrypoint as the loader does, prints what
// it registered and, given a biome and a surface height, what each structure of that biome starts in chunk 0,0.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1923;
import net.minecraft.class_1972;
import net.minecraft.class_2794;
import net.minecraft.class_3790;
import net.minecraft.class_5312;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_5458;
import net.minecraft.class_6834;

public final class Start {
    static final List<class_5321<?>> BIOMES = List.of(class_1972.field_9417, class_1972.field_9409, class_1972.field_9451,
            class_1972.field_9420, class_1972.field_9438, class_1972.field_9424, class_1972.field_9471);

    /** Arguments, optional: a biome id, a surface height, and "water" for a fluid on top. */
    public static void main(String[] args) throws Exception {
        load();
        for (FabricStructureBuilder<?, ?> structure : FabricStructureBuilder.REGISTERED) {
            BiomeModifications.Structure added = BiomeModifications.STRUCTURES.stream()
                    .filter(each -> configured(each).feature() == structure.structure).findFirst().orElseThrow();
            System.out.printf("%s step %s spacing %d separation %d salt %d, %s in %s%n", structure.id, structure.step,
                    structure.config.spacing(), structure.config.separation(), structure.config.salt(), added.key(), biomes(added));
        }
        if (args.length >= 2) {
            generate(args[0], Integer.parseInt(args[1]), args.length > 2 && args[2].equals("water")).forEach((key, pieces) ->
                    System.out.println(key + (pieces.isEmpty() ? ": nothing starts" : ": " + pieces)));
        }
    }

    /** Reads the main entrypoint from fabric.mod.json, creates it and calls onInitialize(). */
    public static void load() throws Exception {
        try (Reader reader = new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only plain string entries are read here. Fabric Loader also accepts object entries
            // with a value and an adapter, which getAsString rejects.
            for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
    }

    public static List<class_5321<?>> biomes(BiomeModifications.Structure added) {
        return BIOMES.stream().filter(biome -> added.selector().test(() -> biome)).toList();
    }

    /** For each configured structure added to the biome, the pieces that it starts in chunk 0,0 of a flat world. */
    public static Map<class_5321<?>, List<class_3790>> generate(String biome, int surface, boolean water) {
        class_5321<?> key = BIOMES.stream().filter(each -> each.toString().equals(biome)).findFirst().orElseThrow();
        class_2794 chunkGenerator = new class_2794(surface, water);
        class_5455 registries = new class_5455();
        Map<class_5321<?>, List<class_3790>> started = new LinkedHashMap<>();
        for (BiomeModifications.Structure added : BiomeModifications.STRUCTURES) {
            if (added.selector().test(() -> key)) {
                started.put(added.key(), pieces(configured(added), chunkGenerator, registries));
            }
        }
        return started;
    }

    private static class_5312<?, ?> configured(BiomeModifications.Structure added) {
        return class_5458.field_25930.method_10223(added.key().value());
    }

    private static <C> List<class_3790> pieces(class_5312<C, ?> configured, class_2794 chunkGenerator, class_5455 registries) {
        class_6834.class_6835<C> context = new class_6834.class_6835<>(chunkGenerator, null, 0L, new class_1923(0, 0),
                configured.config(), null, null, null, registries);
        List<class_3790> pieces = new ArrayList<>();
        configured.feature().getPiecesGenerator().createGenerator(context).ifPresent(generator -> generator.generatePieces(pieces::add));
        return pieces;
    }
}
