// Stand-in for YACL's generated config screen: lists the options, changes them and saves them as its Save button does.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;

public class YACLScreen extends Screen {
    private final YetAnotherConfigLib config;

    public YACLScreen(YetAnotherConfigLib config) {
        this.config = config;
    }

    private List<Option<?>> options() {
        return config.categories.stream().flatMap(category -> category.groups.stream()).flatMap(group -> group.options.stream()).toList();
    }

    /** Changes option number n, counted from 1, through its controller. */
    public void set(int n, String input) {
        options().get(n - 1).controller.set(input);
    }

    public void save() {
        options().forEach(Option::applyValue);
        config.saveFunction.run();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(config.title.getString()).append('\n');
        int n = 0;
        for (ConfigCategory category : config.categories) {
            for (OptionGroup group : category.groups) {
                text.append("  ").append(group.name.getString()).append('\n');
                for (Option<?> option : group.options) {
                    text.append("    ").append(++n).append(". ").append(option.name.getString()).append(": ").append(option.pendingValue()).append('\n');
                }
            }
        }
        return text.toString();
    }
}
