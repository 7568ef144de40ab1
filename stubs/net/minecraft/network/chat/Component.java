// Stand-in for Minecraft's Component: texts from the en_us.json of the key's first part.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.*;
import java.util.Map;

public record Component(String key) {
    public static Component translatable(String key) { return new Component(key); }

    public String getString() {
        InputStream in = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json");
        return in == null ? key : (String) new Gson().fromJson(new InputStreamReader(in), Map.class).getOrDefault(key, key);
    }
}
