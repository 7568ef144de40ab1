// Stand-in for Simple Skin Swapper's skin carousel.
package fr.raconteur.simpleskinswapper.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class SkinCarouselScreen {
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        SkinRenderer.renderState(context, 100, 50, 200, 200, 50, new AvatarRenderState(), null, null);
    }
}
