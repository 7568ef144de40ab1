// Stand-in for YACL's integer slider controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {
    final Option<Integer> option;
    int min, max, step;

    private IntegerSliderControllerBuilder(Option<Integer> option) { this.option = option; }
    public static IntegerSliderControllerBuilder create(Option<Integer> option) { return new IntegerSliderControllerBuilder(option); }
    public IntegerSliderControllerBuilder range(int min, int max) { this.min = min; this.max = max; return this; }
    public IntegerSliderControllerBuilder step(int step) { this.step = step; return this; }
    public void set(String input) { option.requestSet(Math.max(min, Math.min(max, min + Math.round((Integer.parseInt(input) - min) / (float) step) * step))); }
}
