/*
 * Blocks any Wither from being added to a server level until Progression reports one of its
 * required bosses defeated. The check runs at the start of addFreshEntity, and a blocked entity
 * makes the call return false, meaning it was not added. Every player within 64 blocks of the
 * entity's position gets an action-bar message; other entity types are untouched.
 */
package net.zt193.confluencefixmod.mixin;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.zt193.confluencefixmod.Progression;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerLevel.class)
public abstract class WitherMixin {
    @Inject(method = "addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z", at = @At("HEAD"), cancellable = true)
    private void checkWitherProgression(Entity entity, CallbackInfoReturnable<Boolean> cir) {
        if (entity.getType() == EntityType.WITHER && !Progression.canSummonWither()) {
            ServerLevel level = (ServerLevel) (Object) this;
            for (ServerPlayer player : level.players()) {
                // Comparing squared distance against 64², which is 4096, avoids a square root.
                if (player.distanceToSqr(entity) <= 64.0 * 64.0) {
                    player.displayClientMessage(Component.translatable("message.fixmod.wither_locked"), true);
                }
            }
            cir.setReturnValue(false);
        }
    }
}
