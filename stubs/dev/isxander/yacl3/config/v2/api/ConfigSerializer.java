// Stand-in for YACL's ConfigSerializer: writes and reads a config handler's instance.
package dev.isxander.yacl3.config.v2.api;

public interface ConfigSerializer<T> {
    void save() throws Exception;

    void load() throws Exception;
}
