// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	public final List<Button> children = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	protected Screen(Component title) { this.title = title; }
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		init();
	}
	protected void init() {}
	protected <T extends Button> T addRenderableWidget(T widget) { children.add(widget); return widget; }
	/**
	 * Only the background, unlike Minecraft, which also renders widgets.
	 */
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderBackground(graphics, mouseX, mouseY, partialTick); }
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.blur(); }
	/**
	 * Does nothing; Minecraft closes the screen.
	 */
	public void onClose() {}
}
