/*
 * After the Confluence food HUD element renders, draws a stomach icon with the player's numeric
 * food level on it near the bottom-right corner. The icon's top-left corner sits 50 pixels from
 * the right edge and 28 from the bottom. The number is centered horizontally on the icon and drawn
 * with a black outline.
 */
package net.zt193.confluencefixmod.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "org.confluence.mod.client.gui.hud.TerraStyleFoodHud$Food$1", remap = false)
public abstract class HungerDisplayMixin {
    private static final ResourceLocation STOMACH_TEXTURE = ResourceLocation.fromNamespaceAndPath("fixmod", "textures/gui/stomach.png");

    @Inject(method = "render", at = @At("TAIL"), remap = false)
    private void fixmod$renderHunger(GuiGraphics graphics, Minecraft minecraft, CallbackInfo ci) {
        // With no player there is no food data to read, so nothing extra is drawn.
        if (minecraft.player == null) return;
        int x = graphics.guiWidth() - 50;
        int y = graphics.guiHeight() - 28;
        String foodLevel = Integer.toString(minecraft.player.getFoodData().getFoodLevel());
        // Centers the text on x + 13; for example, a string 12 pixels wide gives textX = x + 13 −
        // 6 = x + 7.
        float textX = x + 13.0F - minecraft.font.width(foodLevel) * 0.5F;
        float textY = y + 8.0F;

        // Draws the whole 22×25 texture at 1:1 scale from UV origin 0, 0.
        graphics.blit(STOMACH_TEXTURE, x, y, 0.0F, 0.0F, 22, 25, 22, 25);
        drawOutlinedText(graphics, minecraft.font, foodLevel, textX, textY, 0xEEB354);
    }

    /**
     * Four black copies are drawn, shifted one pixel left, right, down and up, then the colored
     * text goes on top. The colored text must come last, since later draws cover earlier ones.
     */
    private static void drawOutlinedText(GuiGraphics graphics, Font font, String text, float x, float y, int color) {
        graphics.drawString(font, text, x + 1F, y, 0, false);
        graphics.drawString(font, text, x - 1F, y, 0, false);
        graphics.drawString(font, text, x, y + 1F, 0, false);
        graphics.drawString(font, text, x, y - 1F, 0, false);
        graphics.drawString(font, text, x, y, color, false);
    }
}
