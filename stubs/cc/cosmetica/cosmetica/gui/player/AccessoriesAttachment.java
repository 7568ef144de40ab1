// Stand-in for Cosmetica's AccessoriesAttachment.
package cc.cosmetica.cosmetica.gui.player;

import cc.cosmetica.core.api.Accessory;
import java.util.*;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class AccessoriesAttachment {
    public static final AccessoriesAttachment INSTANCE = new AccessoriesAttachment();
    public final Map<UUID, Collection<Accessory>> players = new HashMap<>();

    public Collection<Accessory> getDynamicConfiguration(UUID player) { return players.get(player); }

    public static class MutableCosmetics {
        private static final Map<AvatarRenderState, MutableCosmetics> ATTACHED = new WeakHashMap<>();
        public Collection<Accessory> accessories = List.of();

        public static MutableCosmetics getOrCreate(AvatarRenderState state) { return ATTACHED.computeIfAbsent(state, s -> new MutableCosmetics()); }
    }
}
