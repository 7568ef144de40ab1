// Stand-in for Minecraft's client: the game instance and its logged-in user.
package net.minecraft.client;

import java.util.UUID;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private User user;

    public record User(UUID profileId) {
        public UUID getProfileId() {
            return profileId;
        }
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
