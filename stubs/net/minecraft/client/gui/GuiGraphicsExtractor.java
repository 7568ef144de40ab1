// Stand-in for Minecraft's GuiGraphicsExtractor.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class GuiGraphicsExtractor {
    public int[] clip;
    public AvatarRenderState state;

    /**
     * Keeps only the last area; Minecraft nests scissor areas on a stack.
     */
    public void enableScissor(int x1, int y1, int x2, int y2) { clip = new int[] {x1, y1, x2, y2}; }
    public void submitEntityRenderState(AvatarRenderState state) { this.state = state; }
}
