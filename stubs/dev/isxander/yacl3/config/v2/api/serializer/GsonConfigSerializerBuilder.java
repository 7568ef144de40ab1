// Stand-in for YACL's Gson config serializer: the path its handler reads and writes.
package dev.isxander.yacl3.config.v2.api.serializer;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import java.nio.file.Path;

public class GsonConfigSerializerBuilder<T> {
    public Path path;

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) { return new GsonConfigSerializerBuilder<>(); }
    public GsonConfigSerializerBuilder<T> setPath(Path path) { this.path = path; return this; }
    public GsonConfigSerializerBuilder<T> build() { return this; }
}
