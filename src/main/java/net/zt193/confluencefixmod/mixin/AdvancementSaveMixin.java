/*
 * Changes the hasProgress check inside the lambda that filters advancements when
 * PlayerAdvancements builds its save data. For ids in the confluence namespace whose path starts
 * with achievements/, it calls progress.hasProgress() again instead of using the value passed in.
 * Any change other injectors made to that value is therefore dropped for those ids, while every
 * other advancement keeps the incoming value.
 */
package net.zt193.confluencefixmod.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = PlayerAdvancements.class, priority = 500)
public abstract class AdvancementSaveMixin {
    @ModifyExpressionValue(method = "lambda$asData$1", at = @At(value = "INVOKE", target = "Lnet/minecraft/advancements/AdvancementProgress;hasProgress()Z"))
    private static boolean keepConfluenceProgress(boolean original, @Local(argsOnly = true) AdvancementHolder advancement, @Local(argsOnly = true) AdvancementProgress progress) {
        ResourceLocation id = advancement.id();
        if (id.getNamespace().equals("confluence") && id.getPath().startsWith("achievements/")) {
            return progress.hasProgress();
        }
        return original;
    }
}
