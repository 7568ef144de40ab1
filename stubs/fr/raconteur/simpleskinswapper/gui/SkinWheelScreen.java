// Stand-in for Simple Skin Swapper's SkinWheelScreen: the skin wheel screen, drawing its preview.
package fr.raconteur.simpleskinswapper.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class SkinWheelScreen {
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        SkinRenderer.renderState(context, 150, 80, 250, 180, 50, new AvatarRenderState(), new Quaternionf(), new Vector3f());
    }
}
