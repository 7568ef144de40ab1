// Stand-in for Minecraft's AvatarRenderState: what is drawn of a player model.
package net.minecraft.client.renderer.entity.state;

public class AvatarRenderState {
}
