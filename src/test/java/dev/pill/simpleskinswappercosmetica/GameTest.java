package dev.pill.simpleskinswappercosmetica;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the game stand-in with the mod, as the README does, in a temporary game folder. */
class GameTest {
    static final String PLAYER = "0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0";
    static final String TITLE = "clip [5, -25, 95, 205] ", CAROUSEL = "clip [100, 50, 200, 200] ", WHEEL = "clip [140, 70, 260, 190] ";

    @TempDir
    Path game;

    String play(String commands, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.knot.Knot"));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).directory(game.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        process.getOutputStream().write(commands.getBytes());
        process.getOutputStream().close();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    @Test
    void previewsShowTheCosmeticsInWidenedAreas() throws Exception {
        assertEquals(TITLE + "accessories [hat, cape]\n" + CAROUSEL + "accessories [hat, cape]\n" + WHEEL + "accessories [hat, cape]\n",
                play("title\ncarousel\nwheel\n", PLAYER, "hat", "cape"));
    }

    @Test
    void noCosmeticsWithoutProfileIdOrAccessories() throws Exception {
        assertEquals(TITLE + "accessories []\n", play("title\n"));
        assertEquals(WHEEL + "accessories []\n", play("wheel\n", PLAYER));
    }

    @Test
    void eachToggleHidesTheCosmeticsOfItsPreviewOnly() throws Exception {
        String[] toggles = {"cosmeticsInTitlePause", "cosmeticsInCarousel", "cosmeticsInSkinWheel"};
        String[] previews = {TITLE, CAROUSEL, WHEEL};
        Files.createDirectories(game.resolve("config"));
        for (int off = 0; off < 3; off++) {
            Files.writeString(game.resolve("config/sss-cosmetica.json"), "{\"" + toggles[off] + "\": false}");
            StringBuilder expected = new StringBuilder();
            for (int i = 0; i < 3; i++) expected.append(previews[i]).append(i == off ? "accessories []\n" : "accessories [hat]\n");
            assertEquals(expected.toString(), play("title\ncarousel\nwheel\n", PLAYER, "hat"), toggles[off]);
        }
    }

    @Test
    void configScreenSavesWhatTheNextStartUses() throws Exception {
        String output = play("config\nset 2 false\nset 4 45\nset 6 20\nsave\n", PLAYER, "hat");
        assertTrue(output.startsWith("""
                Simple Skin Swapper x Cosmetica
                  Cosmetics visibility
                    1. Title and pause screens: true
                    2. Skin carousel: true
                    3. Skin wheel: true
                  Scissor expansion
                    4. Title and pause X expansion: 15
                    5. Title and pause Y expansion: 65
                    6. Skin wheel X expansion: 10
                    7. Skin wheel Y expansion: 10
                """), output);
        assertTrue(output.contains("4. Title and pause X expansion: 30\n"), output);
        assertTrue(Files.readString(game.resolve("config/sss-cosmetica.json")).contains("\"skinWheelXExpansion\": 20"));
        assertEquals("clip [-10, -25, 110, 205] accessories [hat]\n" + CAROUSEL + "accessories []\nclip [130, 70, 270, 190] accessories [hat]\n",
                play("title\ncarousel\nwheel\n", PLAYER, "hat"));
    }
}
