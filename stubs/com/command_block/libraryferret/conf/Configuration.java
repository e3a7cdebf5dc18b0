// Small working replacement for libraryferret's Configuration: each mod's settings in config/<modId>.properties.
package com.command_block.libraryferret.conf;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class Configuration {
    private static final Map<String, Configuration> CONFIGURATIONS = new HashMap<>();

    private final Properties values = new Properties();

    /** Reads the file if there is one, adds each missing key with its default, keeps stored values, and writes the file. */
    public static void registry(String modId, Props[] props) {
        Configuration configuration = new Configuration();
        Path file = Path.of("config", modId + ".properties");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    configuration.values.load(reader);
                }
            }
            for (Props prop : props) {
                configuration.values.putIfAbsent(prop.key(), prop.defaultValue());
            }
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                configuration.values.store(writer, modId);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CONFIGURATIONS.put(modId, configuration);
    }

    public static Configuration get(String modId) {
        return CONFIGURATIONS.get(modId);
    }

    public String getStringOrDefault(Props prop) {
        return values.getProperty(prop.key(), prop.defaultValue());
    }

    public boolean getBoolOrDefault(Props prop) {
        String value = getStringOrDefault(prop).trim();
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")
                ? Boolean.parseBoolean(value)
                : Boolean.parseBoolean(prop.defaultValue());
    }

    public int getNumberOrDefault(Props prop) {
        try {
            return Integer.parseInt(getStringOrDefault(prop).trim());
        } catch (NumberFormatException e) {
            return Integer.parseInt(prop.defaultValue());
        }
    }
}
