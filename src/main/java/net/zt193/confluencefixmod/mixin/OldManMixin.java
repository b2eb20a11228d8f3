/*
 * Cancels summonSkeletron in another mod's client-to-server event packet at its start, so that
 * packet never summons the boss. The skull item's use method is what spawns Skeletron in this mod.
 */
package net.zt193.confluencefixmod.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "org.confluence.terraentity.network.c2s.EventPacketC2S", remap = false)
public abstract class OldManMixin {
    @Inject(method = "summonSkeletron", at = @At("HEAD"), cancellable = true, remap = false)
    private static void cancelSummon(Player player, CallbackInfo ci) {
        ci.cancel();
    }
}
