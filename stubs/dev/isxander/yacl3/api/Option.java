// Stand-in for YACL's Option: a named value bound to a config field, changed through its controller.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class Option<T> {
    public Component name;
    public OptionDescription description;
    public Controller<T> controller;
    private Supplier<T> getter;
    private Consumer<T> setter;
    private T pendingValue;

    public static <T> Option<T> createBuilder() {
        return new Option<>();
    }

    public Option<T> name(Component name) {
        this.name = name;
        return this;
    }

    public Option<T> description(OptionDescription description) {
        this.description = description;
        return this;
    }

    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
        this.getter = getter;
        this.setter = setter;
        return this;
    }

    public Option<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
        this.controller = controller.apply(this).build();
        return this;
    }

    public Option<T> build() {
        pendingValue = getter.get();
        return this;
    }

    public T pendingValue() {
        return pendingValue;
    }

    public void requestSet(T value) {
        pendingValue = value;
    }

    /** Hands the pending value to the binding. */
    public void applyValue() {
        setter.accept(pendingValue);
    }
}
