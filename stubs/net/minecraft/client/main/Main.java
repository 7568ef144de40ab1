// Stand-in for Minecraft's game start, which reads commands.
package net.minecraft.client.main;

import cc.cosmetica.core.api.Accessory;
import cc.cosmetica.cosmetica.gui.player.AccessoriesAttachment;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.YetAnotherConfigLib.YACLScreen;
import fr.raconteur.simpleskinswapper.gui.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.impl.launch.knot.Knot;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public class Main {
    public static void main(String[] args) throws Exception {
        UUID profileId = args.length > 0 ? UUID.fromString(args[0]) : null;
        Minecraft.getInstance().user = new Minecraft.User(profileId);
        if (args.length > 1) AccessoriesAttachment.INSTANCE.players.put(profileId, Arrays.stream(args, 1, args.length).map(Accessory::new).toList());
        // Entrypoints run here, before any command; in the game, Fabric Loader calls client
        // entrypoints during start-up.
        Knot.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        YACLScreen screen = null;
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            var command = in.nextLine().trim().split(" +");
            var graphics = new GuiGraphicsExtractor();
            switch (command[0]) {
                case "title" -> new SkinPreviewButton().extractContents(graphics, 0, 0, 0);
                case "carousel" -> new SkinCarouselScreen().extractRenderState(graphics, 0, 0, 0);
                case "wheel" -> new SkinWheelScreen().extractRenderState(graphics, 0, 0, 0);
                // Mod Menu builds this screen when its config button is clicked; here a config
                // command builds it.
                case "config" -> screen = (YACLScreen) Knot.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
                case "set" -> screen.set(Integer.parseInt(command[1]), command[2]);
                case "save" -> screen.save();
            }
            if (command[0].matches("config|set")) System.out.print(screen);
            if (graphics.state != null) System.out.println("clip " + Arrays.toString(graphics.clip) + " accessories " + AccessoriesAttachment.MutableCosmetics.getOrCreate(graphics.state).accessories);
        }
    }
}
