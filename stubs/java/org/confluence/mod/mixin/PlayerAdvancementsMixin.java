// Confluence stand-in: its own mixin on achievements.
package org.confluence.mod.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.PlayerAdvancements;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(PlayerAdvancements.class)
public abstract class PlayerAdvancementsMixin {
	@ModifyExpressionValue(method = "lambda$asData$1", at = @At(value = "INVOKE", target = "Lnet/minecraft/advancements/AdvancementProgress;hasProgress()Z"))
	private static boolean skipAchievements(boolean original, @Local(argsOnly = true) AdvancementHolder advancement) {
		return original && !(advancement.id().getNamespace().equals("confluence") && advancement.id().getPath().startsWith("achievements/"));
	}
}
