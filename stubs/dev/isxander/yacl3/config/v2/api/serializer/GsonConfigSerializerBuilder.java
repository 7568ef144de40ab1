// Stand-in for YACL's Gson config serializer: writes and reads the handler's @SerialEntry fields as JSON at the path set.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.ConfigSerializer;
import dev.isxander.yacl3.config.v2.api.SerialEntry;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

public class GsonConfigSerializerBuilder<T> implements ConfigSerializer<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final ConfigClassHandler<T> config;
    private Path path;

    private GsonConfigSerializerBuilder(ConfigClassHandler<T> config) {
        this.config = config;
    }

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) {
        return new GsonConfigSerializerBuilder<>(config);
    }

    public GsonConfigSerializerBuilder<T> setPath(Path path) {
        this.path = path;
        return this;
    }

    public ConfigSerializer<T> build() {
        return this;
    }

    @Override
    public void save() throws Exception {
        JsonObject json = new JsonObject();
        for (Field field : config.instance().getClass().getFields()) {
            if (field.isAnnotationPresent(SerialEntry.class)) json.add(field.getName(), GSON.toJsonTree(field.get(config.instance())));
        }
        Files.createDirectories(path.getParent());
        Files.writeString(path, GSON.toJson(json));
    }

    /** Sets the fields that the file holds; a missing file leaves the defaults. */
    @Override
    public void load() throws Exception {
        if (!Files.exists(path)) return;
        JsonObject json = JsonParser.parseString(Files.readString(path)).getAsJsonObject();
        for (Field field : config.instance().getClass().getFields()) {
            if (field.isAnnotationPresent(SerialEntry.class) && json.has(field.getName())) {
                field.set(config.instance(), GSON.fromJson(json.get(field.getName()), field.getGenericType()));
            }
        }
    }
}
