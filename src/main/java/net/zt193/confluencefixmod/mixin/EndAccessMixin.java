/*
 * Replaces a player's dimension-change destination at the start of changeDimension. A trip to the
 * End is swapped for the player's respawn position unless Progression reports a required boss
 * defeated; every other destination passes through unchanged.
 */
package net.zt193.confluencefixmod.mixin;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.zt193.confluencefixmod.Progression;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ServerPlayer.class)
public abstract class EndAccessMixin {
    @ModifyVariable(method = "changeDimension(Lnet/minecraft/world/level/portal/DimensionTransition;)Lnet/minecraft/world/entity/Entity;", at = @At("HEAD"), argsOnly = true)
    private DimensionTransition redirectLockedEnd(DimensionTransition destination) {
        if (destination.newLevel().dimension().equals(Level.END) && !Progression.canEnterEnd()) {
            // Cast through Object, because at runtime this mixin code runs inside ServerPlayer.
            ServerPlayer player = (ServerPlayer) (Object) this;
            player.displayClientMessage(Component.translatable("message.fixmod.end_locked"), true);
            // The player gets an action-bar message and is sent to their respawn position instead,
            // with a no-op post-transition action.
            return player.findRespawnPositionAndUseSpawnBlock(true, DimensionTransition.DO_NOTHING);
        }
        return destination;
    }
}
