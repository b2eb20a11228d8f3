/*
 * Cancels three static methods of the Confluence achievement utility at their start, so none of
 * their bodies run: the per-player setData import and both saveData variants. Each injection calls
 * cancel at HEAD, which makes the void target return immediately. remap = false is needed because
 * these targets are not vanilla members and have no mapped names.
 */
package net.zt193.confluencefixmod.mixin;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;

import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "org.confluence.mod.util.AchievementUtils", remap = false)
public abstract class AchievementStorageMixin {
    @Inject(method = "setData(Lnet/minecraft/server/level/ServerPlayer;)V", at = @At("HEAD"), cancellable = true, remap = false)
    private static void cancelGlobalImport(ServerPlayer player, CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "saveData()V", at = @At("HEAD"), cancellable = true, remap = false)
    private static void cancelGlobalSave(CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "saveData(Lnet/minecraft/server/PlayerAdvancements$Data;Ljava/nio/file/Path;Lcom/google/gson/Gson;Lcom/mojang/serialization/Codec;)V", at = @At("HEAD"), cancellable = true, remap = false)
    private static void cancelDirectGlobalSave(@Coerce Object data, Path path, Gson gson, Codec<?> codec, CallbackInfo ci) {
        ci.cancel();
    }
}
