// Stand-in for Minecraft 1.18.1's class_3785 (template pool): the template id of each element, null for an empty element.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class class_3785 {
    public final List<class_2960> elements = new ArrayList<>();

    /** Reads data/namespace/worldgen/template_pool/path.json from the classpath; null when there is none. */
    static class_3785 load(class_2960 id) {
        try (InputStream in = class_3785.class.getResourceAsStream("/data/" + id.namespace() + "/worldgen/template_pool/" + id.path() + ".json")) {
            if (in == null) {
                return null;
            }
            class_3785 pool = new class_3785();
            for (JsonElement entry : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("elements")) {
                JsonObject element = entry.getAsJsonObject().getAsJsonObject("element");
                // Weight is ignored, and every element type except minecraft:single_pool_element
                // becomes null. Minecraft repeats each element by its weight and keeps legacy,
                // feature and list elements.
                boolean single = element.get("element_type").getAsString().equals("minecraft:single_pool_element");
                pool.elements.add(single ? new class_2960(element.get("location").getAsString()) : null);
            }
            return pool;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
