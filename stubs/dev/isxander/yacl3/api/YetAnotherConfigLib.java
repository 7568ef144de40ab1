// Stand-in for YACL's YetAnotherConfigLib.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.gui.YACLScreen;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class YetAnotherConfigLib {
    public Component title;
    public final List<OptionGroup> groups = new ArrayList<>();
    public Runnable saveFunction;

    public interface ConfigBackedBuilder<T> {
        YetAnotherConfigLib build(T defaults, T config, YetAnotherConfigLib builder);
    }

    public static <T> YetAnotherConfigLib create(ConfigClassHandler<T> config, ConfigBackedBuilder<T> builder) {
        YetAnotherConfigLib configLib = builder.build(config.defaults(), config.instance(), new YetAnotherConfigLib());
        configLib.saveFunction = config::save;
        return configLib;
    }

    public YetAnotherConfigLib title(Component title) { this.title = title; return this; }
    public YetAnotherConfigLib category(ConfigCategory category) { groups.addAll(category.groups); return this; }
    public Screen generateScreen(Screen parent) { return new YACLScreen(this); }
}
