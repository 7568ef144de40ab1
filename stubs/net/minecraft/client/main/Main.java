// Stand-in for Minecraft's game start: logs in the user `[profile-uuid] [accessory names...]`, runs the client entrypoints, then does the commands read on standard input.
package net.minecraft.client.main;

import cc.cosmetica.core.api.Accessory;
import cc.cosmetica.cosmetica.gui.player.AccessoriesAttachment;

import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.gui.YACLScreen;

import fr.raconteur.simpleskinswapper.gui.SkinCarouselScreen;
import fr.raconteur.simpleskinswapper.gui.SkinPreviewButton;
import fr.raconteur.simpleskinswapper.gui.SkinWheelScreen;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public class Main {
    public static void main(String[] args) throws IOException {
        UUID profileId = args.length > 0 ? UUID.fromString(args[0]) : null;
        Minecraft.getInstance().setUser(new Minecraft.User(profileId));
        if (args.length > 1) {
            AccessoriesAttachment.INSTANCE.setAccessories(profileId, Arrays.stream(args, 1, args.length).map(Accessory::new).toList());
        }
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        YACLScreen screen = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] command = line.trim().split("\\s+");
            GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
            try {
                switch (command[0]) {
                    case "title" -> new SkinPreviewButton().extractContents(graphics, 0, 0, 0);
                    case "carousel" -> new SkinCarouselScreen().extractRenderState(graphics, 0, 0, 0);
                    case "wheel" -> new SkinWheelScreen().extractRenderState(graphics, 0, 0, 0);
                    case "config" -> screen = (YACLScreen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)
                            .get(0).getModConfigScreenFactory().create(null);
                    case "set" -> screen.set(Integer.parseInt(command[1]), command[2]);
                    case "save" -> screen.save();
                    default -> System.out.println("commands: title, carousel, wheel, config, set N VALUE, save");
                }
            } catch (RuntimeException e) {
                System.out.println("cannot do " + line + ": " + e);
                continue;
            }
            for (int i = 0; i < graphics.states.size(); i++) {
                System.out.println("clip " + Arrays.toString(graphics.clips.get(i)) + " accessories "
                        + AccessoriesAttachment.MutableCosmetics.getOrCreate(graphics.states.get(i)).accessories);
            }
            if (command[0].matches("config|set")) System.out.print(screen);
            if (command[0].equals("save")) System.out.println("saved");
        }
    }
}
