// Stand-in for Simple Skin Swapper's skin wheel.
package fr.raconteur.simpleskinswapper.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class SkinWheelScreen {
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        SkinRenderer.preview(context, 150, 80, 250, 180);
    }
}
