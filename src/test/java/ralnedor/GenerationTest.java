/*
 * Loads default settings, then runs the forest structures of a flat world through chunk 0,0. At
 * height 64 on dry land, each enabled structure must start a single piece at 8,64,8. At height
 * 100, or with fluid on top, nothing may start.
 */
package ralnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Start;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3790;
import net.minecraft.class_5321;

import org.junit.jupiter.api.Test;

class GenerationTest {
    @Test
    void forestStructuresStartOnDryLandBelowHundredOnly() throws Exception {
        Files.deleteIfExists(Path.of("config", "ralnedor.properties"));
        Start.load();

        Map<class_5321<?>, List<class_3790>> started = Start.generate("minecraft:forest", 64, false);
        assertEquals(7, started.size());
        started.forEach((key, pieces) -> {
            // Keys print as configured_ followed by the structure id.
            String id = key.value().path().substring("configured_".length());
            assertEquals(id.startsWith("disabled_") ? List.of()
                    : List.of(new class_3790(new class_2960("ralnedor", id), new class_2338(8, 64, 8))), pieces, id);
        });
        // Seven forest structures minus the two disabled_ ones leaves five that start.
        assertEquals(5, started.values().stream().filter(pieces -> !pieces.isEmpty()).count());

        for (Map<class_5321<?>, List<class_3790>> nothing : List.of(Start.generate("minecraft:forest", 100, false),
                Start.generate("minecraft:forest", 64, true))) {
            assertEquals(7, nothing.size());
            nothing.values().forEach(pieces -> assertEquals(List.of(), pieces));
        }
    }
}
