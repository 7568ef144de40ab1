// Stand-in for YACL's ConfigClassHandler: saves the config's fields with Gson.
package dev.isxander.yacl3.config.v2.api;

import com.google.gson.*;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;
import java.io.*;
import java.nio.file.*;
import java.util.function.Function;

public class ConfigClassHandler<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    final Class<T> type;
    T instance;
    Path path;

    private ConfigClassHandler(Class<T> type) {
        this.type = type;
        instance = defaults();
    }

    public static <T> ConfigClassHandler<T> createBuilder(Class<T> type) { return new ConfigClassHandler<>(type); }
    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, GsonConfigSerializerBuilder<T>> serializer) { path = serializer.apply(this).path; return this; }
    public ConfigClassHandler<T> build() { return this; }
    public T instance() { return instance; }
    public T defaults() { return GSON.fromJson("{}", type); }

    public void load() {
        try {
            if (Files.exists(path)) instance = GSON.fromJson(Files.readString(path), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            // Gson writes every non-transient field here, while YACL saves only fields marked
            // SerialEntry.
            Files.writeString(path, GSON.toJson(instance));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
