// Stand-in for Minecraft 1.18.1's class_5455 (registry manager): serves the template pool registry, read from data/ on the classpath.
package net.minecraft;

import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = Map.of(class_2378.field_25917, new class_2378<>(class_3785::load));

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) registries.get(key);
    }
}
