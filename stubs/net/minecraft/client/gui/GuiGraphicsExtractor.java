// Stand-in for Minecraft's GuiGraphicsExtractor: keeps the clip areas and the render states drawn into it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class GuiGraphicsExtractor {
    public final List<int[]> clips = new ArrayList<>();
    public final List<AvatarRenderState> states = new ArrayList<>();

    public void enableScissor(int x1, int y1, int x2, int y2) {
        clips.add(new int[] {x1, y1, x2, y2});
    }

    public void submitEntityRenderState(AvatarRenderState state) {
        states.add(state);
    }
}
