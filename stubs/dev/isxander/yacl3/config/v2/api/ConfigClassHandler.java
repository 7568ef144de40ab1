// Stand-in for YACL's ConfigClassHandler: a config class's instance and defaults, saved and loaded by its serializer.
package dev.isxander.yacl3.config.v2.api;

import java.util.function.Function;

public class ConfigClassHandler<T> {
    private final T instance;
    private final T defaults;
    private ConfigSerializer<T> serializer;

    private ConfigClassHandler(Class<T> configClass) {
        try {
            instance = configClass.getDeclaredConstructor().newInstance();
            defaults = configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(configClass + " has no public no-argument constructor", e);
        }
    }

    public static <T> ConfigClassHandler<T> createBuilder(Class<T> configClass) {
        return new ConfigClassHandler<>(configClass);
    }

    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
        this.serializer = serializer.apply(this);
        return this;
    }

    public ConfigClassHandler<T> build() {
        return this;
    }

    public T instance() {
        return instance;
    }

    public T defaults() {
        return defaults;
    }

    public void load() {
        try {
            serializer.load();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the config", e);
        }
    }

    public void save() {
        try {
            serializer.save();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot save the config", e);
        }
    }
}
