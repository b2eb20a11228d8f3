// Confluence stand-in.
package org.confluence.mod.client.gui.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public final class TerraStyleFoodHud {
	private static final ResourceLocation FOOD = ResourceLocation.fromNamespaceAndPath("confluence", "textures/gui/food.png");
	public enum Food {
		TERRA {
			public void render(GuiGraphics graphics, Minecraft minecraft) {
				for (int i = 0; minecraft.player != null && i < minecraft.player.getFoodData().getFoodLevel() / 2; i++)
					graphics.blit(FOOD, graphics.guiWidth() / 2 + 82 - i * 8, graphics.guiHeight() - 39, 0, 0, 9, 9, 9, 9);
			}
		};
		public abstract void render(GuiGraphics graphics, Minecraft minecraft);
	}
}
