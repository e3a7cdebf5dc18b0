// Stand-in for Minecraft 1.18.1's class_2378 (registry): keeps what is registered, and may load an entry it lacks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2378<T> {
    public static final class_5321<class_2378<class_5312<?, ?>>> field_25915 = class_5321.method_29180(new class_2960("worldgen/configured_structure_feature"));
    public static final class_5321<class_2378<class_3785>> field_25917 = class_5321.method_29180(new class_2960("worldgen/template_pool"));

    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Function<class_2960, T> loader;

    public class_2378() {
        this(id -> null);
    }

    public class_2378(Function<class_2960, T> loader) {
        this.loader = loader;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /**
     * An absent id goes to the loader and a non-null result is stored, whereas Minecraft's
     * registry just returns null.
     */
    public T method_10223(class_2960 id) {
        return entries.computeIfAbsent(id, loader);
    }
}
