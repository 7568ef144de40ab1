// Stand-in for YACL's tick box controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class TickBoxControllerBuilder {
    public static ControllerBuilder<Boolean> create(Option<Boolean> option) {
        return input -> option.requestSet(Boolean.parseBoolean(input));
    }
}
