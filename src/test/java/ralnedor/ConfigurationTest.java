/*
 * Writes edited and invalid values into config/ralnedor.properties before Start.load(). It then
 * checks, by id path, the placement each structure registered with. Last, it checks that the
 * rewritten file keeps the edits and adds the missing defaults.
 */
package ralnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Start;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_5314;

import org.junit.jupiter.api.Test;

class ConfigurationTest {
    @Test
    void editedValuesSwitchOffAndSpaceStructuresAndInvalidOnesFallBack() throws Exception {
        Path file = Path.of("config", "ralnedor.properties");
        Files.createDirectories(file.getParent());
        Files.writeString(file, String.join("\n",
                "bool.enable.structure.oak_palace=false",
                "bool.enable.structure.the_usine=maybe",
                "number.spacing.witch_castle=30",
                "number.separation.structure.the_z_tower=far",
                "bool.enable.structure.the_arch=true",
                "string.patreon.key=not-the-key"));

        Start.load();

        Map<String, class_5314> configs = FabricStructureBuilder.REGISTERED.stream()
                .collect(Collectors.toMap(structure -> structure.id.path(), structure -> structure.config));
        assertEquals(12, configs.size());
        // A false enable flag renames the structure with a disabled_ prefix, while spacing 100,
        // separation 50 and the salt stay as on a first start.
        assertEquals(new class_5314(100, 50, 104544872), configs.get("disabled_abandoned_oak_palace"));
        // maybe is neither true nor false, so the enable flag falls back to its default and the id
        // gets no prefix.
        assertEquals(new class_5314(100, 50, 4566246), configs.get("the_usine"));
        assertEquals(new class_5314(30, 50, 34846246), configs.get("witch_castle"));
        // far is not a number, so separation stays at 50.
        assertEquals(new class_5314(100, 50, 1044562212), configs.get("the_ztower"));
        // Setting this to true does not lift the patreon gate while the key is wrong, so the id
        // keeps its disabled_patreon_ prefix.
        assertEquals(new class_5314(100, 50, 948888821), configs.get("disabled_patreon_the_arch"));

        String written = Files.readString(file);
        assertTrue(written.contains("bool.enable.structure.oak_palace=false"));
        assertTrue(written.contains("number.spacing.house_lodge=100"));
    }
}
