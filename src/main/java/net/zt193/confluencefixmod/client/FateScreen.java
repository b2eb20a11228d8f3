/*
 * Client screen that offers to stay in, or permanently leave, the current singleplayer world. Stay
 * just closes the screen. Leave registers a JVM shutdown hook that deletes the world folder and
 * then stops the client, so deletion runs only once the game is exiting. The hook retries deletion
 * up to 120 times, 250 ms apart, while deletion keeps failing.
 */
package net.zt193.confluencefixmod.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.storage.LevelResource;

public final class FateScreen extends Screen {
    private FateScreen() {
        super(Component.translatable("screen.fixmod.fate.title"));
    }

    public static void open() {
        Minecraft.getInstance().setScreen(new FateScreen());
    }

    @Override
    protected void init() {
        // Centers a 200-pixel-wide column of buttons; the second button sits 24 pixels below the
        // first, leaving a 4-pixel gap between the 20-pixel buttons.
        int buttonX = width / 2 - 100;
        int buttonY = height / 2 - 10;
        addRenderableWidget(Button.builder(Component.translatable("screen.fixmod.fate.stay"), button -> onClose())
                .bounds(buttonX, buttonY, 200, 20)
                .build());
        addRenderableWidget(Button.builder(Component.translatable("screen.fixmod.fate.leave"), button -> leaveForever())
                .bounds(buttonX, buttonY + 24, 200, 20)
                .build());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // The title is drawn 54 pixels above center, and the red warning 28 pixels above the
        // bottom edge.
        graphics.drawCenteredString(font, title, width / 2, height / 2 - 54, 0xFFFFFF);
        graphics.drawCenteredString(font, Component.translatable("screen.fixmod.fate.warning"), width / 2, height - 28, 0xFF5555);
    }

    @Override
    public void onClose() {
        minecraft.setScreen(null);
    }

    private void leaveForever() {
        Minecraft client = Minecraft.getInstance();
        IntegratedServer server = client.getSingleplayerServer();
        // Without an integrated server there is no local world, so the screen simply closes.
        if (server == null) {
            onClose();
            return;
        }
        Path worldPath = server.getWorldPath(LevelResource.ROOT).toAbsolutePath().normalize();
        // Requiring a level.dat ensures the path really is a world folder before it is scheduled
        // for recursive deletion.
        if (!Files.isRegularFile(worldPath.resolve("level.dat"))) {
            onClose();
            return;
        }
        Runtime.getRuntime().addShutdownHook(new Thread(() -> deleteWorld(worldPath), "Fixmod World Deletion"));
        client.stop();
    }

    private static void deleteWorld(Path worldPath) {
        // Gives up silently after 120 failed attempts, about 30 seconds of waiting in total.
        for (int attempt = 0; attempt < 120; attempt++) {
            try {
                deleteFiles(worldPath);
                return;
            } catch (IOException | UncheckedIOException exception) {
                waitForWorldToClose();
            }
        }
    }

    private static void deleteFiles(Path worldPath) throws IOException {
        if (!Files.exists(worldPath)) {
            return;
        }

        try (Stream<Path> paths = Files.walk(worldPath)) {
            // Reverse path order puts children before their parent directories, so each directory
            // is already empty when it is deleted. IOExceptions are wrapped here to leave the
            // lambda, and deleteWorld catches them.
            paths.sorted(Comparator.reverseOrder()).forEach(path -> {
                try {
                    Files.deleteIfExists(path);
                } catch (IOException exception) {
                    throw new UncheckedIOException(exception);
                }
            });
        }
    }

    private static void waitForWorldToClose() {
        try {
            Thread.sleep(250L);
        } catch (InterruptedException exception) {
            // Restores the interrupt flag. While it stays set, later sleeps throw at once, so the
            // remaining retries run without a pause.
            Thread.currentThread().interrupt();
        }
    }
}
