// Stand-in for YACL's YetAnotherConfigLib and the screen it generates.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class YetAnotherConfigLib {
    Component title;
    final List<OptionGroup> groups = new ArrayList<>();
    Runnable saveFunction;

    public interface ConfigBackedBuilder<T> {
        YetAnotherConfigLib build(T defaults, T config, YetAnotherConfigLib builder);
    }

    public static <T> YetAnotherConfigLib create(ConfigClassHandler<T> config, ConfigBackedBuilder<T> builder) {
        var configLib = builder.build(config.defaults(), config.instance(), new YetAnotherConfigLib());
        configLib.saveFunction = config::save;
        return configLib;
    }

    public YetAnotherConfigLib title(Component title) { this.title = title; return this; }
    /**
     * Categories are flattened into one list here, while YACL gives each category its own tab.
     */
    public YetAnotherConfigLib category(ConfigCategory category) { groups.addAll(category.groups); return this; }
    /**
     * The parent is ignored here, while YACL's screen returns to it on close.
     */
    public Screen generateScreen(Screen parent) { return new YACLScreen(); }

    public class YACLScreen extends Screen {
        final List<Option<?>> options = new ArrayList<>();

        YACLScreen() { groups.forEach(group -> options.addAll(group.options)); }

        public void set(int n, String input) { options.get(n - 1).controller.set(input); }

        public void save() {
            options.forEach(Option::applyValue);
            saveFunction.run();
        }

        @Override
        public String toString() {
            var text = title.getString() + "\n";
            int n = 0;
            for (var group : groups) {
                text += "  " + group.name.getString() + "\n";
                for (var option : group.options) text += "    " + ++n + ". " + option.name.getString() + ": " + option.pendingValue + "\n";
            }
            return text;
        }
    }
}
