/*
 * Lets a player turn the nearest old man entity into a Skeletron boss at night. On the server, use
 * checks the time, finds the closest living old man near the player and creates the boss from the
 * entity registry. It then places the boss 20 blocks away in a random direction and runs spawn
 * finalization. Only after all of these succeed is the old man removed, the boss added, a cooldown
 * set and one item consumed. Each failure shows an action-bar message and returns fail with the
 * stack unchanged.
 */
package net.zt193.confluencefixmod;

import java.util.Comparator;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.EventHooks;

public final class SkeletronSkullItem extends Item {
    private static final ResourceLocation OLD_MAN_ID = ResourceLocation.fromNamespaceAndPath("terra_entity", "old_man");
    private static final ResourceLocation SKELETRON_ID = ResourceLocation.fromNamespaceAndPath("terra_entity", "skeletron");

    public SkeletronSkullItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Client-side calls return success without doing anything; all checks and spawning happen
        // only on the server level.
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResultHolder.success(stack);

        if (!serverLevel.isNight()) {
            player.displayClientMessage(Component.translatable("message.fixmod.old_man_skull.day"), true);
            return InteractionResultHolder.fail(stack);
        }

        LivingEntity oldMan = getOldMan(serverLevel, player);
        if (oldMan == null) {
            player.displayClientMessage(Component.translatable("message.fixmod.old_man_skull.no_old_man"), true);
            return InteractionResultHolder.fail(stack);
        }

        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getOptional(SKELETRON_ID).orElse(null);
        // A null result comes either from the id being absent in the registry or from create
        // returning null; both lead to the same failure message.
        Entity skeletron = type == null ? null : type.create(serverLevel);
        if (skeletron == null) {
            player.displayClientMessage(Component.translatable("message.fixmod.old_man_skull.failed"), true);
            return InteractionResultHolder.fail(stack);
        }

        skeletron.moveTo(getSpawnPos(serverLevel, player));
        if (skeletron instanceof Mob mob) {
            // finalizeMobSpawn lets event listeners adjust or cancel the spawn, and a cancelled
            // spawn aborts here, before the old man is touched.
            EventHooks.finalizeMobSpawn(mob, serverLevel, serverLevel.getCurrentDifficultyAt(mob.blockPosition()), MobSpawnType.SPAWNER, null);
            if (mob.isSpawnCancelled()) {
                player.displayClientMessage(Component.translatable("message.fixmod.old_man_skull.failed"), true);
                return InteractionResultHolder.fail(stack);
            }
        }

        // Discarding only after every check has passed keeps the old man in the world whenever
        // summoning fails.
        oldMan.discard();
        serverLevel.addFreshEntityWithPassengers(skeletron);
        // A 20-tick cooldown applies; players with instabuild (creative) keep the item, while
        // everyone else loses one from the stack.
        player.getCooldowns().addCooldown(this, 20);
        player.awardStat(Stats.ITEM_USED.get(this));
        if (!player.getAbilities().instabuild) stack.shrink(1);
        return InteractionResultHolder.sidedSuccess(stack, false);
    }

    private static LivingEntity getOldMan(ServerLevel level, Player player) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getOptional(OLD_MAN_ID).orElse(null);
        if (type == null) return null;

        // Searches the player's bounding box inflated by 40 blocks on each side, so diagonal
        // corners reach farther than 40. Picks the match with the smallest squared distance to the
        // player, or null if there is none.
        return level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(40.0), entity -> entity.isAlive() && entity.getType() == type).stream()
                .min(Comparator.comparingDouble(player::distanceToSqr))
                .orElse(null);
    }

    private static Vec3 getSpawnPos(ServerLevel level, Player player) {
        // Random yaw in [0, 2π) and pitch in [-π/2, π/2) give a point on a 20-block sphere around
        // the player. For example, pitch 0 and yaw 0 give an offset of (20, 0, 0), and pitch -π/2
        // gives (0, -20, 0).
        double radius = 20.0;
        double yaw = level.random.nextDouble() * Math.PI * 2.0;
        double pitch = level.random.nextDouble() * Math.PI - Math.PI / 2.0;
        double horizontal = Math.cos(pitch) * radius;
        return player.position().add(Math.cos(yaw) * horizontal, Math.sin(pitch) * radius, Math.sin(yaw) * horizontal);
    }
}
