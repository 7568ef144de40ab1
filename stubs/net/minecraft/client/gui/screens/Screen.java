// Stand-in for Minecraft's Screen: what the game shows and the user works in.
package net.minecraft.client.gui.screens;

public class Screen {
}
