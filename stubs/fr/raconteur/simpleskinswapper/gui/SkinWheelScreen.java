// Stand-in for Simple Skin Swapper's skin wheel.
package fr.raconteur.simpleskinswapper.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class SkinWheelScreen {
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        SkinRenderer.renderState(context, 150, 80, 250, 180, 50, new AvatarRenderState(), null, null);
    }
}
