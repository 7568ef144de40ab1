// Stand-in for Simple Skin Swapper's SkinRenderer.
package fr.raconteur.simpleskinswapper.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import org.joml.*;

public class SkinRenderer {
    static void preview(GuiGraphicsExtractor context, int x1, int y1, int x2, int y2) {
        renderState(context, x1, y1, x2, y2, 50, new AvatarRenderState(), new Quaternionf(), new Vector3f());
    }

    public static void renderState(GuiGraphicsExtractor context, int x1, int y1, int x2, int y2, int size, AvatarRenderState state, Quaternionf rotation, Vector3f translation) {
        context.enableScissor(x1, y1, x2, y2);
        context.submitEntityRenderState(state);
    }
}
