// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.UUID;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public User user;

    public record User(UUID getProfileId) {}

    public static Minecraft getInstance() { return INSTANCE; }

    public User getUser() { return user; }
}
