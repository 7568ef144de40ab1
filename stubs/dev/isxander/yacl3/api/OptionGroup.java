// Stand-in for YACL's OptionGroup: a named, described group of options.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class OptionGroup {
    public Component name;
    public OptionDescription description;
    public final List<Option<?>> options = new ArrayList<>();

    public static OptionGroup createBuilder() {
        return new OptionGroup();
    }

    public OptionGroup name(Component name) {
        this.name = name;
        return this;
    }

    public OptionGroup description(OptionDescription description) {
        this.description = description;
        return this;
    }

    public OptionGroup option(Option<?> option) {
        options.add(option);
        return this;
    }

    public OptionGroup build() {
        return this;
    }
}
