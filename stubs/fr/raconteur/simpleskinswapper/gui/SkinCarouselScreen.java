// Stand-in for Simple Skin Swapper's SkinCarouselScreen: the skin carousel screen, drawing its preview.
package fr.raconteur.simpleskinswapper.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class SkinCarouselScreen {
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        SkinRenderer.renderState(context, 100, 50, 200, 200, 50, new AvatarRenderState(), new Quaternionf(), new Vector3f());
    }
}
