/*
 * Runs the game in a child Java process inside a temporary folder, pipes commands into it and
 * compares what it prints. One test checks which previews get the player's accessories and how far
 * each clip is widened. The other checks that values saved on the config screen apply at the next
 * start.
 */
package dev.pill.simpleskinswappercosmetica;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameTest {
    static final String ID = "0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0", DRAW = "title\ncarousel\nwheel\n";
    /**
     * JUnit gives each test one new folder that all of that test's runs share, so a saved config
     * carries over only within a test.
     */
    @TempDir Path game;

    String play(String commands, String... args) throws Exception {
        var command = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.knot.Knot"));
        command.addAll(List.of(args));
        var process = new ProcessBuilder(command).directory(game.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        process.getOutputStream().write(commands.getBytes());
        // Closing input ends the game's command loop, so the process exits and the read below can
        // finish.
        process.getOutputStream().close();
        return new String(process.getInputStream().readAllBytes());
    }

    static String draw(String... shown) {
        // Title [20, 40, 80, 140] widened by 15 and 65 gives [5, -25, 95, 205], the carousel is
        // unchanged, and the wheel [150, 80, 250, 180] widened by 10 gives [140, 70, 260, 190].
        return "clip [5, -25, 95, 205] accessories " + shown[0] + "\nclip [100, 50, 200, 200] accessories " + shown[1] + "\nclip [140, 70, 260, 190] accessories " + shown[2] + "\n";
    }

    @Test
    void previewsShowTheCosmeticsInWidenedAreasWhereTurnedOn() throws Exception {
        assertEquals(draw("[hat, cape]", "[hat, cape]", "[hat, cape]"), play(DRAW, ID, "hat", "cape"));
        assertEquals(draw("[]", "[]", "[]"), play(DRAW));
        assertEquals(draw("[]", "[]", "[]"), play(DRAW, ID));
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/sss-cosmetica.json"), "{\"cosmeticsInTitlePause\":false,\"cosmeticsInSkinWheel\":false}");
        assertEquals(draw("[]", "[hat]", "[]"), play(DRAW, ID, "hat"));
    }

    @Test
    void configScreenSavesWhatTheNextStartUses() throws Exception {
        String output = play("config\nset 2 false\nset 4 45\nset 6 20\nsave\n");
        assertTrue(output.startsWith("Simple Skin Swapper x Cosmetica\n  Cosmetics visibility\n    1. Title and pause screens: true\n"), output);
        assertTrue(output.contains("  Scissor expansion\n    4. Title and pause X expansion: 15\n    5. Title and pause Y expansion: 65\n"), output);
        // The typed 45 lands as 30 (20 - 30 = -10 and 80 + 30 = 110), option 6 widens the wheel's
        // X to 20, and option 2 hides cosmetics in the carousel.
        assertEquals("clip [-10, -25, 110, 205] accessories [hat]\nclip [100, 50, 200, 200] accessories []\nclip [130, 70, 270, 190] accessories [hat]\n", play(DRAW, ID, "hat"));
    }
}
