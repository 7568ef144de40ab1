// Stand-in for YACL's Controller: the widget through which the user changes an option.
package dev.isxander.yacl3.api;

@FunctionalInterface
public interface Controller<T> {
    /** Takes what the user entered and sets the option's pending value from it. */
    void set(String input);
}
