// Stand-in for YACL's ControllerBuilder, here the controller itself.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
    void set(String input);
}
