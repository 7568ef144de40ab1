// Stand-in for Cosmetica's AccessoriesAttachment: the players' accessories, as Cosmetica's server gives them, and those attached to render states.
package cc.cosmetica.cosmetica.gui.player;

import cc.cosmetica.core.api.Accessory;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class AccessoriesAttachment {
    public static final AccessoriesAttachment INSTANCE = new AccessoriesAttachment();
    private final Map<UUID, Collection<Accessory>> players = new HashMap<>();

    public void setAccessories(UUID player, Collection<Accessory> accessories) {
        players.put(player, accessories);
    }

    /** The player's accessories, or null for a player with none. */
    public Collection<Accessory> getDynamicConfiguration(UUID player) {
        return players.get(player);
    }

    public static class MutableCosmetics {
        private static final Map<AvatarRenderState, MutableCosmetics> ATTACHED = new WeakHashMap<>();
        public Collection<Accessory> accessories = List.of();

        public static MutableCosmetics getOrCreate(AvatarRenderState state) {
            return ATTACHED.computeIfAbsent(state, s -> new MutableCosmetics());
        }
    }
}
