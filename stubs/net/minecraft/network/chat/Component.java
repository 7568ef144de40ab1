// Stand-in for Minecraft's Component: texts from the en_us.json of the key's first part.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;

public record Component(String key) {
    private static final Map<String, Map> LANGUAGES = new HashMap<>();

    public static Component translatable(String key) { return new Component(key); }

    public String getString() {
        // Minecraft instead merges every namespace's files for the chosen language.
        return (String) LANGUAGES.computeIfAbsent(key.split("\\.")[0], namespace -> {
            var in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in), Map.class);
        }).getOrDefault(key, key);
    }
}
