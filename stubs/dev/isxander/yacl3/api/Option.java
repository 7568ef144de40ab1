// Stand-in for YACL's Option.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public class Option<T> {
    Component name;
    ControllerBuilder<T> controller;
    Supplier<T> getter;
    Consumer<T> setter;
    T pendingValue;

    public static <T> Option<T> createBuilder() { return new Option<>(); }
    public Option<T> name(Component name) { this.name = name; return this; }
    public Option<T> description(OptionDescription description) { return this; }
    /**
     * The default is ignored here, while YACL keeps it to reset the option.
     */
    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) { this.getter = getter; this.setter = setter; return this; }
    public Option<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) { this.controller = controller.apply(this); return this; }
    public Option<T> build() { pendingValue = getter.get(); return this; }
    public void requestSet(T value) { pendingValue = value; }
    public void applyValue() { setter.accept(pendingValue); }
}
