/*
 * Checks a first start with no settings file. Start.load() must register twelve structures in a
 * fixed order, each with the same step, spacing 100, separation 50 and its own salt. Each must
 * also be added under a configured_ key at the same index. Console output is captured to count the
 * wrong-key warnings, and the written file is read back for its 37 defaults.
 */
package ralnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Start;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_5314;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void firstStartRegistersTwelveStructuresWithDefaultsAndGatesThree() throws Exception {
        Path file = Path.of("config", "ralnedor.properties");
        Files.deleteIfExists(file);
        // log4j's console writes to the System.out of when Main first logs
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            Start.load();
        } finally {
            // Restored in finally, so a failing load does not leave later tests writing into the
            // buffer.
            System.setOut(out);
        }

        List<String> ids = List.of("jungle_giant_tree", "better_default_jungle_temple", "abandoned_oak_palace", "desert_temple_husk",
                "swamp_big_temple", "the_ztower", "mushroom_abandonned", "disabled_patreon_the_arch",
                "disabled_patreon_abandoned_deep_palace", "disabled_patreon_house_lodge", "the_usine", "witch_castle");
        List<Integer> salts = List.of(10479212, 1035712, 104544872, 10479212, 104212, 1044562212, 228924156, 948888821, 5889296,
                246246, 4566246, 34846246);
        assertEquals(12, FabricStructureBuilder.REGISTERED.size());
        for (int i = 0; i < 12; i++) {
            FabricStructureBuilder<?, ?> structure = FabricStructureBuilder.REGISTERED.get(i);
            assertEquals("ralnedor:" + ids.get(i), structure.id.toString());
            assertEquals(class_2893.class_2895.field_13173, structure.step);
            assertEquals(new class_5314(100, 50, salts.get(i)), structure.config);
            // STRUCTURES is expected in the same order as REGISTERED, so index i pairs a structure
            // with its biome entry.
            assertEquals("ralnedor:configured_" + ids.get(i), BiomeModifications.STRUCTURES.get(i).key().toString());
        }
        // The first structure goes to jungle only, and the third goes to forest, plains, taiga and
        // river.
        assertEquals(List.of(class_1972.field_9417), Start.biomes(BiomeModifications.STRUCTURES.get(0)));
        assertEquals(List.of(class_1972.field_9409, class_1972.field_9451, class_1972.field_9420, class_1972.field_9438),
                Start.biomes(BiomeModifications.STRUCTURES.get(2)));

        // Splitting with limit -1 keeps trailing empty strings, so the number of pieces minus one
        // is the exact count of the message, even when it ends the output.
        assertEquals(3, log.toString().split("the key is not correct", -1).length - 1);

        Properties written = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            written.load(reader);
        }
        assertEquals(37, written.size());
        assertEquals("", written.getProperty("string.patreon.key"));
        assertEquals("true", written.getProperty("bool.enable.structure.desert_templte_husk"));
        assertEquals("100", written.getProperty("number.spacing.mushroom_abandonned"));
    }
}
