// Stand-in for YACL's generated config screen.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.*;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;

public class YACLScreen extends Screen {
    private final YetAnotherConfigLib config;
    private final List<Option<?>> options = new ArrayList<>();

    public YACLScreen(YetAnotherConfigLib config) {
        this.config = config;
        config.groups.forEach(group -> options.addAll(group.options));
    }

    public void set(int n, String input) { options.get(n - 1).controller.set(input); }

    public void save() {
        options.forEach(Option::applyValue);
        config.saveFunction.run();
    }

    @Override
    public String toString() {
        String text = config.title.getString() + "\n";
        int n = 0;
        for (OptionGroup group : config.groups) {
            text += "  " + group.name.getString() + "\n";
            for (Option<?> option : group.options) text += "    " + ++n + ". " + option.name.getString() + ": " + option.pendingValue() + "\n";
        }
        return text;
    }
}
