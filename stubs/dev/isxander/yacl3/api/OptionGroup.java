// Stand-in for YACL's OptionGroup.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.network.chat.Component;

public class OptionGroup {
    Component name;
    final List<Option<?>> options = new ArrayList<>();

    public static OptionGroup createBuilder() { return new OptionGroup(); }
    public OptionGroup name(Component name) { this.name = name; return this; }
    /**
     * The description is dropped here, while YACL shows it.
     */
    public OptionGroup description(OptionDescription description) { return this; }
    public OptionGroup option(Option<?> option) { options.add(option); return this; }
    public OptionGroup build() { return this; }
}
