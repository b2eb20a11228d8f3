// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static Minecraft instance;
	public Player player;
	public final Font font = new Font();
	public Screen screen;
	private IntegratedServer server;
	private boolean running = true;
	public Minecraft(IntegratedServer server) { this.server = server; instance = this; }
	public static Minecraft getInstance() { return instance; }
	public void setScreen(Screen screen) {
		this.screen = screen;
		// Always 427 by 240, unlike Minecraft, which uses the scaled window size.
		if (screen != null) screen.init(this, 427, 240);
	}
	public IntegratedServer getSingleplayerServer() { return server; }
	public void stop() { running = false; }
	public boolean isRunning() { return running; }
}
