// Stand-in for Minecraft's Component, with the mods' en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;
import net.fabricmc.loader.impl.launch.knot.Knot;

public record Component(String key) {
    private static final Map<Object, Object> LANGUAGE = new HashMap<>();

    static {
        for (Knot.Mod mod : Knot.MODS) {
            InputStream in = Component.class.getResourceAsStream("/assets/" + mod.id() + "/lang/en_us.json");
            if (in != null) LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
        }
    }

    public static Component translatable(String key) { return new Component(key); }

    public String getString() { return (String) LANGUAGE.getOrDefault(key, key); }
}
