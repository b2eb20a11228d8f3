/*
 * Cancels the summoned-entity advancement trigger for a Wither at its start while
 * Progression.canSummonWither is false. This uses the same check as the spawn block on
 * ServerLevel, and other entity types trigger normally.
 */
package net.zt193.confluencefixmod.mixin;

import net.minecraft.advancements.critereon.SummonedEntityTrigger;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.zt193.confluencefixmod.Progression;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SummonedEntityTrigger.class)
public abstract class WitherTriggerMixin {
    @Inject(method = "trigger(Lnet/minecraft/server/level/ServerPlayer;Lnet/minecraft/world/entity/Entity;)V", at = @At("HEAD"), cancellable = true)
    private void checkWitherAdvancement(ServerPlayer player, Entity entity, CallbackInfo ci) {
        if (entity.getType() == EntityType.WITHER && !Progression.canSummonWither()) {
            ci.cancel();
        }
    }
}
