// Stand-in for Simple Skin Swapper's skin carousel.
package fr.raconteur.simpleskinswapper.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class SkinCarouselScreen {
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        SkinRenderer.preview(context, 100, 50, 200, 200);
    }
}
