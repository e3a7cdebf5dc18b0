/*
 * Registers twelve world-generation structures, each gated by a configuration flag and placed
 * using configurable spacing and separation. When the class loads, the static block registers
 * every Props with Configuration. Static fields then read the enable flags to pick each
 * structure's ID and build its structure and configured instance. onInitialize reads each
 * structure's spacing and separation and passes everything to registry, which registers the
 * structure through Fabric, registers the configured instance and adds it to the selected biomes.
 * Three of the structures also require hasPatreon to return true.
 */
package ralnedor;

import com.command_block.libraryferret.conf.Configuration;
import com.command_block.libraryferret.conf.Props;
import com.command_block.libraryferret.patreon.Patreon;

import java.util.function.Predicate;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3812;
import net.minecraft.class_3815;
import net.minecraft.class_5312;
import net.minecraft.class_5314;
import net.minecraft.class_5321;
import net.minecraft.class_5458;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fabric calls onInitialize on this entry point. Every ID, structure and configured instance is
 * already fixed by then, because they are static fields set during class loading.
 */
public class Main implements ModInitializer {

    /**
     * Used as the namespace of every registered ID, as the key passed to each Configuration.get
     * call, and as the logger name.
     */
    public static final String MOD_ID = "ralnedor";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Each structure owns three props. The enable flag (default "true") is read by the ID fields
     * below, and the separation and spacing numbers (defaults "50" and "100") are read in
     * onInitialize. A new prop must also be added to the array in the static block, as every prop
     * here is.
     */
    public static final Props ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("bool.enable.structure.default_jungle_temple", "true");
    public static final Props SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("number.separation.enable.structure.default_jungle_temple", "50");
    public static final Props SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("number.spacing.structure.default_jungle_temple", "100");

    public static final Props ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("bool.enable.structure.desert_templte_husk", "true");
    public static final Props SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("number.separation.structure.desert_templte_husk", "50");
    public static final Props SPACING_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("number.spacing.structure.desert_templte_husk", "100");

    public static final Props ENABLED_STRUCTURE_GIANT_JUNGLE_TREE = new Props("bool.enable.structure.giant_jungle_tree", "true");
    public static final Props SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE = new Props("number.separation.structure.giant_jungle_tree", "50");
    public static final Props SPACING_STRUCTURE_GIANT_JUNGLE_TREE = new Props("number.spacing.structure.giant_jungle_tree", "100");

    public static final Props ENABLED_STRUCTURE_OAK_PALACE = new Props("bool.enable.structure.oak_palace", "true");
    public static final Props SEPARATION_STRUCTURE_OAK_PALACE = new Props("number.separation.structure.oak_palace", "50");
    public static final Props SPACING_STRUCTURE_OAK_PALACE = new Props("number.spacing.structure.oak_palace", "100");

    public static final Props ENABLED_STRUCTURE_SWAMP_TEMPLE = new Props("bool.enable.structure.swamp_temple", "true");
    public static final Props SEPARATION_STRUCTURE_SWAMP_TEMPLE = new Props("number.separation.structure.swamp_temple", "50");
    public static final Props SPACING_STRUCTURE_SWAMP_TEMPLE = new Props("number.spacing.structure.swamp_temple", "100");

    public static final Props ENABLED_STRUCTURE_THE_Z_TOWER = new Props("bool.enable.structure.the_z_tower", "true");
    public static final Props SEPARATION_STRUCTURE_THE_Z_TOWER = new Props("number.separation.structure.the_z_tower", "50");
    public static final Props SPACING_STRUCTURE_THE_Z_TOWER = new Props("number.spacing.structure.the_z_tower", "100");

    public static final Props ENABLED_STRUCTURE_MUSHROOM_ABANDONNED = new Props("bool.enable.structure.mushroom_abandonned", "true");
    public static final Props SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED = new Props("number.separation.mushroom_abandonned", "50");
    public static final Props SPACING_STRUCTURE_MUSHROOM_ABANDONNED = new Props("number.spacing.mushroom_abandonned", "100");

    public static final Props ENABLED_STRUCTURE_THE_ARCH = new Props("bool.enable.structure.the_arch", "true");
    public static final Props SEPARATION_STRUCTURE_THE_ARCH = new Props("number.separation.the_arch", "50");
    public static final Props SPACING_STRUCTURE_THE_ARCH = new Props("number.spacing.the_arch", "100");

    public static final Props ENABLED_STRUCTURE_DEEP_PALACE = new Props("bool.enable.structure.deep_palace", "true");
    public static final Props SEPARATION_STRUCTURE_DEEP_PALACE = new Props("number.separation.deep_palace", "50");
    public static final Props SPACING_STRUCTURE_DEEP_PALACE = new Props("number.spacing.deep_palace", "100");

    public static final Props ENABLED_STRUCTURE_HOUSE_LODGE = new Props("bool.enable.structure.house_lodge", "true");
    public static final Props SEPARATION_STRUCTURE_HOUSE_LODGE = new Props("number.separation.house_lodge", "50");
    public static final Props SPACING_STRUCTURE_HOUSE_LODGE = new Props("number.spacing.house_lodge", "100");

    public static final Props ENABLED_STRUCTURE_USINE = new Props("bool.enable.structure.the_usine", "true");
    public static final Props SEPARATION_STRUCTURE_USINE = new Props("number.separation.the_usine", "50");
    public static final Props SPACING_STRUCTURE_USINE = new Props("number.spacing.the_usine", "100");

    public static final Props ENABLED_STRUCTURE_WITCH_CASTLE = new Props("bool.enable.structure.witch_castle", "true");
    public static final Props SEPARATION_STRUCTURE_WITCH_CASTLE = new Props("number.separation.witch_castle", "50");
    public static final Props SPACING_STRUCTURE_WITCH_CASTLE = new Props("number.spacing.witch_castle", "100");

    static {
        // Static initializers run in source order, so this block runs before every static field
        // declared below it. Those fields read these props through Configuration.get, so the block
        // must stay above them. Patreon.PROPERTIES is included because hasPatreon reads its
        // string.
        Configuration.registry(MOD_ID, new Props[]{Patreon.PROPERTIES,
                ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE, SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE, SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE,
                ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK, SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK, SPACING_STRUCTURE_DESERT_TEMPLE_HUSK,
                ENABLED_STRUCTURE_GIANT_JUNGLE_TREE, SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE, SPACING_STRUCTURE_GIANT_JUNGLE_TREE,
                ENABLED_STRUCTURE_OAK_PALACE, SEPARATION_STRUCTURE_OAK_PALACE, SPACING_STRUCTURE_OAK_PALACE,
                ENABLED_STRUCTURE_SWAMP_TEMPLE, SEPARATION_STRUCTURE_SWAMP_TEMPLE, SPACING_STRUCTURE_SWAMP_TEMPLE,
                ENABLED_STRUCTURE_THE_Z_TOWER, SEPARATION_STRUCTURE_THE_Z_TOWER, SPACING_STRUCTURE_THE_Z_TOWER,
                ENABLED_STRUCTURE_MUSHROOM_ABANDONNED, SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED, SPACING_STRUCTURE_MUSHROOM_ABANDONNED,
                ENABLED_STRUCTURE_THE_ARCH, SEPARATION_STRUCTURE_THE_ARCH, SPACING_STRUCTURE_THE_ARCH,
                ENABLED_STRUCTURE_DEEP_PALACE, SEPARATION_STRUCTURE_DEEP_PALACE, SPACING_STRUCTURE_DEEP_PALACE,
                ENABLED_STRUCTURE_HOUSE_LODGE, SEPARATION_STRUCTURE_HOUSE_LODGE, SPACING_STRUCTURE_HOUSE_LODGE,
                ENABLED_STRUCTURE_USINE, SEPARATION_STRUCTURE_USINE, SPACING_STRUCTURE_USINE,
                ENABLED_STRUCTURE_WITCH_CASTLE, SEPARATION_STRUCTURE_WITCH_CASTLE, SPACING_STRUCTURE_WITCH_CASTLE
        });
    }

    /**
     * The enable flag only selects the name. True gives "jungle_giant_tree" and false gives
     * "disabled_jungle_giant_tree". Either way the structure below is built and onInitialize
     * registers it under the chosen ID.
     */
    static final String GIANT_TREE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_GIANT_JUNGLE_TREE)
            ? "jungle_giant_tree"
            : "disabled_jungle_giant_tree";

    /**
     * Each structure object is created from its chosen ID, and the next line derives its
     * configured instance from it. registry later looks up the ID of that exact configured
     * instance, so each structure and its configured field must stay paired.
     */
    static final class_3195<class_3812> STRUCTURE_GIANT_TREE = new SimpleStructure(class_3812.field_24886, GIANT_TREE_ID);
    /**
     * Every configured instance in this class is built with the same arguments. Entries differ
     * only in their structure object and ID.
     */
    static final class_5312<?, ?> CONFIGURED_GIANT_TREE = STRUCTURE_GIANT_TREE.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    static final String DEFAULT_JUNGLE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE)
            ? "better_default_jungle_temple"
            : "disabled_better_default_jungle_temple";

    static final class_3195<class_3812> STRUCTURE_DEFAULT_JUNGLE = new SimpleStructure(class_3812.field_24886, DEFAULT_JUNGLE_ID);
    static final class_5312<?, ?> CONFIGURED_DEFAULT_JUNGLE = STRUCTURE_DEFAULT_JUNGLE.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    /**
     * Same flag-to-ID pattern as the giant tree: "abandoned_oak_palace" when enabled, otherwise
     * the name with a "disabled_" prefix.
     */
    static final String OAK_PALACE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_OAK_PALACE)
            ? "abandoned_oak_palace"
            : "disabled_abandoned_oak_palace";

    static final class_3195<class_3812> STRUCTURE_OAK_PALACE = new SimpleStructure(class_3812.field_24886, OAK_PALACE_ID);
    static final class_5312<?, ?> CONFIGURED_OAK_PALACE = STRUCTURE_OAK_PALACE.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    static final String DESERT_TEMPLE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK)
            ? "desert_temple_husk"
            : "disabled_desert_temple_husk";

    static final class_3195<class_3812> STRUCTURE_DESERT_TEMPLE = new SimpleStructure(class_3812.field_24886, DESERT_TEMPLE_ID);
    static final class_5312<?, ?> CONFIGURED_DESERT_TEMPLE = STRUCTURE_DESERT_TEMPLE.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    static final String SWAMP_TEMPLE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_SWAMP_TEMPLE)
            ? "swamp_big_temple"
            : "disabled_swamp_big_temple";

    static final class_3195<class_3812> STRUCTURE_SWAMP_TEMPLE = new SimpleStructure(class_3812.field_24886, SWAMP_TEMPLE_ID);
    static final class_5312<?, ?> CONFIGURED_SWAMP_TEMPLE = STRUCTURE_SWAMP_TEMPLE.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    static final String THE_Z_TOWER_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_THE_Z_TOWER)
            ? "the_ztower"
            : "disabled_the_ztower";
    /**
     * The enabled ID here is "the_ztower", without a second underscore, and registry derives both
     * registered names from exactly this string.
     */
    static final class_3195<class_3812> STRUCTURE_THE_Z_TOWER = new SimpleStructure(class_3812.field_24886, THE_Z_TOWER_ID);
    static final class_5312<?, ?> CONFIGURED_THE_Z_TOWER = STRUCTURE_THE_Z_TOWER.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    static final String MUSHROOM_ABANDONNED_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_MUSHROOM_ABANDONNED)
            ? "mushroom_abandonned"
            : "disabled_mushroom_abandonned";
    static final class_3195<class_3812> STRUCTURE_MUSHROOM_ABANDONNED = new SimpleStructure(class_3812.field_24886, MUSHROOM_ABANDONNED_ID);
    static final class_5312<?, ?> CONFIGURED_MUSHROOM_ABANDONNED = STRUCTURE_MUSHROOM_ABANDONNED.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    /**
     * hasPatreon is called first. When it returns false, the || short-circuits: the enable flag is
     * not read and "disabled_patreon_the_arch" is chosen. "patreon_the_arch" is used only when the
     * key matches and the flag is true. Each of the three patreon-gated fields calls hasPatreon
     * again, so its message is logged once per field during class loading.
     */
    static final String THE_ARCH_ID = (!hasPatreon() || !Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_THE_ARCH))
            ? "disabled_patreon_the_arch"
            : "patreon_the_arch";

    static final class_3195<class_3812> STRUCTURE_THE_ARCH = new SimpleStructure(class_3812.field_24886, THE_ARCH_ID);
    static final class_5312<?, ?> CONFIGURED_THE_ARCH = STRUCTURE_THE_ARCH.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    /**
     * Uses the same two-part gate as the arch: the key check must pass before the enable flag is
     * even consulted.
     */
    static final String DEEP_PALACE_ID = (!hasPatreon() || !Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_DEEP_PALACE))
            ? "disabled_patreon_abandoned_deep_palace"
            : "patreon_abandoned_deep_palace";

    static final class_3195<class_3812> STRUCTURE_DEEP_PALACE = new SimpleStructure(class_3812.field_24886, DEEP_PALACE_ID);
    static final class_5312<?, ?> CONFIGURED_DEEP_PALACE = STRUCTURE_DEEP_PALACE.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    /**
     * Third and last patreon-gated entry. The disabled form keeps the "patreon_" part after the
     * "disabled_" prefix.
     */
    static final String HOUSE_LODGE_ID = (!hasPatreon() || !Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_HOUSE_LODGE))
            ? "disabled_patreon_house_lodge"
            : "patreon_house_lodge";

    static final class_3195<class_3812> STRUCTURE_HOUSE_LODGE = new SimpleStructure(class_3812.field_24886, HOUSE_LODGE_ID);
    static final class_5312<?, ?> CONFIGURED_HOUSE_LODGE = STRUCTURE_HOUSE_LODGE.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    /**
     * Gated only by its own flag, not by hasPatreon, even though it follows the three
     * patreon-gated entries.
     */
    static final String THE_USINE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_USINE)
            ? "the_usine"
            : "disabled_the_usine";

    static final class_3195<class_3812> STRUCTURE_THE_USINE = new SimpleStructure(class_3812.field_24886, THE_USINE_ID);
    static final class_5312<?, ?> CONFIGURED_THE_USINE = STRUCTURE_THE_USINE.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    /**
     * Final flag-gated ID, chosen like the others, and registered last in onInitialize.
     */
    static final String WITCH_CASTLE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_WITCH_CASTLE)
            ? "witch_castle"
            : "disabled_witch_castle";

    static final class_3195<class_3812> STRUCTURE_WITCH_CASTLE = new SimpleStructure(class_3812.field_24886, WITCH_CASTLE_ID);
    static final class_5312<?, ?> CONFIGURED_WITCH_CASTLE = STRUCTURE_WITCH_CASTLE.method_28659(new class_3812(() -> class_3815.field_26253, 0));

    /**
     * For each structure this builds the placement config with the spacing prop first, the
     * separation prop second and a per-entry constant third. With default props the first two
     * arguments are 100 and 50. It then passes the structure, its ID, its configured instance and
     * a biome selector to registry. The calls are independent of each other, but each ID must
     * differ from the others, since registry derives its registered names from it.
     */
    @Override
    public void onInitialize() {
        Configuration.get(MOD_ID);

        // The giant tree, the default jungle temple and the house lodge all select the same single
        // biome key.
        registry(STRUCTURE_GIANT_TREE, GIANT_TREE_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_GIANT_JUNGLE_TREE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE), 10479212),
                CONFIGURED_GIANT_TREE,
                BiomeSelectors.includeByKey(class_1972.field_9417));

        registry(STRUCTURE_DEFAULT_JUNGLE, DEFAULT_JUNGLE_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE), 1035712),
                CONFIGURED_DEFAULT_JUNGLE,
                BiomeSelectors.includeByKey(class_1972.field_9417));

        // The oak palace and the deep palace share the same four biome keys. A listed biome
        // receives the structure only through the BiomeModifications call in registry.
        registry(STRUCTURE_OAK_PALACE, OAK_PALACE_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_OAK_PALACE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_OAK_PALACE), 104544872),
                CONFIGURED_OAK_PALACE,
                BiomeSelectors.includeByKey(class_1972.field_9409, class_1972.field_9451, class_1972.field_9420, class_1972.field_9438));

        // Spacing is read before separation here, as in every entry. Swapping the two props would
        // swap the placement values, for example giving 50 and 100 instead of 100 and 50 with
        // defaults.
        registry(STRUCTURE_DESERT_TEMPLE, DESERT_TEMPLE_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_DESERT_TEMPLE_HUSK), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK), 10479212),
                CONFIGURED_DESERT_TEMPLE,
                BiomeSelectors.includeByKey(class_1972.field_9424));

        registry(STRUCTURE_SWAMP_TEMPLE, SWAMP_TEMPLE_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_SWAMP_TEMPLE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_SWAMP_TEMPLE), 104212),
                CONFIGURED_SWAMP_TEMPLE,
                BiomeSelectors.includeByKey(class_1972.field_9471, class_1972.field_9420));

        // The Z tower selects two biome keys, the same pair used later by the witch castle.
        registry(STRUCTURE_THE_Z_TOWER, THE_Z_TOWER_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_THE_Z_TOWER), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_THE_Z_TOWER), 1044562212),
                CONFIGURED_THE_Z_TOWER,
                BiomeSelectors.includeByKey(class_1972.field_9409, class_1972.field_9451));

        registry(STRUCTURE_MUSHROOM_ABANDONNED, MUSHROOM_ABANDONNED_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_MUSHROOM_ABANDONNED), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED), 228924156),
                CONFIGURED_MUSHROOM_ABANDONNED,
                BiomeSelectors.includeByKey(class_1972.field_9409));

        // Registered whether or not the patreon gate passed. Only THE_ARCH_ID differs, for example
        // "disabled_patreon_the_arch" when hasPatreon returned false during class loading.
        registry(STRUCTURE_THE_ARCH, THE_ARCH_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_THE_ARCH), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_THE_ARCH), 948888821),
                CONFIGURED_THE_ARCH,
                BiomeSelectors.includeByKey(class_1972.field_9409));

        registry(STRUCTURE_DEEP_PALACE, DEEP_PALACE_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_DEEP_PALACE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_DEEP_PALACE), 5889296),
                CONFIGURED_DEEP_PALACE,
                BiomeSelectors.includeByKey(class_1972.field_9409, class_1972.field_9451, class_1972.field_9420, class_1972.field_9438));

        registry(STRUCTURE_HOUSE_LODGE, HOUSE_LODGE_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_HOUSE_LODGE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_HOUSE_LODGE), 246246),
                CONFIGURED_HOUSE_LODGE,
                BiomeSelectors.includeByKey(class_1972.field_9417));

        // The usine selects two biome keys, one of which is also used by the mushroom entry and
        // the arch.
        registry(STRUCTURE_THE_USINE, THE_USINE_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_USINE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_USINE), 4566246),
                CONFIGURED_THE_USINE,
                BiomeSelectors.includeByKey(class_1972.field_9409, class_1972.field_9438));

        // Last registration. Entries share no state, so the order of these calls only decides the
        // order in which IDs enter the registries.
        registry(STRUCTURE_WITCH_CASTLE, WITCH_CASTLE_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_WITCH_CASTLE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_WITCH_CASTLE), 34846246),
                CONFIGURED_WITCH_CASTLE,
                BiomeSelectors.includeByKey(class_1972.field_9409, class_1972.field_9451));

    }

    /**
     * Performs three registrations for one structure, in a fixed order. For example, id
     * "witch_castle" registers the structure as ralnedor:witch_castle and the configured instance
     * as ralnedor:configured_witch_castle. When disabled, the names are
     * ralnedor:disabled_witch_castle and ralnedor:configured_disabled_witch_castle.
     */
    private static void registry(class_3195<class_3812> structureFeature, String id, class_5314 config,
                                 class_5312<?, ?> configuredStructureFeature,
                                 Predicate<BiomeSelectionContext> biomeSelector) {
        // The Fabric builder takes the given placement config as the structure's default and sets
        // one generation step, surface adjustment and superflat support for every structure.
        // register() is the call that commits these settings.
        FabricStructureBuilder.create(new class_2960(MOD_ID, id), structureFeature)
                .step(class_2893.class_2895.field_13173)
                .defaultConfig(config)
                .adjustsSurface()
                .enableSuperflat()
                .register();

        // Registers the configured instance under the "configured_" prefixed ID in the mod's
        // namespace. This must run before the next statement, which reads that ID back from the
        // same registry.
        class_2378.method_10230(
                class_5458.field_25930,
                new class_2960(MOD_ID, "configured_" + id),
                configuredStructureFeature
        );

        // Builds a registry key from the ID this registry now holds for the configured instance
        // and adds the structure to every biome the selector accepts. The lookup depends on the
        // registration just above, so the two statements must keep this order.
        BiomeModifications.addStructure(biomeSelector, class_5321.method_29179(
                class_2378.field_25915, class_5458.field_25930.method_10221(configuredStructureFeature)));
    }

    /**
     * Reads the Patreon.PROPERTIES string through getStringOrDefault and compares it with a fixed
     * string using equals, so only an exact, case-sensitive match enables the patreon-gated
     * structures. It logs one info line for either outcome and returns the match result. It runs
     * during static initialization, once for each of the three gated ID fields.
     */
    private static final boolean hasPatreon() {
        boolean hasPatreon = Configuration.get(MOD_ID).getStringOrDefault(Patreon.PROPERTIES).equals("PATREON_KEY_PLACEHOLDER");
        if (hasPatreon) {
            Main.LOGGER.info("Hi my friend! The patreon functions are enabled");
        } else {
            Main.LOGGER.info("Hi my friend, unfortunately the key is not correct! The patreon functions are not activated");
        }
        return hasPatreon;
    }

}
