// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public record GuiGraphics(int guiWidth, int guiHeight, List<Draw> draws) {
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) { draws.add(new Draw(texture, x, y, -1)); }
	public void drawString(Font font, String text, float x, float y, int color, boolean shadow) { draws.add(new Draw(text, x, y, color)); }
	public void blur() { if (draws.contains(null)) throw new IllegalStateException("Blurred twice in one frame"); draws.add(null); }
	/**
	 * Draws nothing, unlike Minecraft, which draws centered text.
	 */
	public void drawCenteredString(Font font, Component text, int x, int y, int color) {}
	public record Draw(Object drawn, float x, float y, int color) {}
}
