/*
 * Answers whether certain bosses from another mod have been defeated, and uses that to gate End
 * travel and Wither summoning. A static initializer looks up a kill-board singleton and its
 * isDefeated method by reflection, once. Each query resolves boss ids to registered entity types
 * and invokes that method on them. If the lookup fails, both handles stay null and every query
 * returns false, so the gated actions stay locked.
 */
package net.zt193.confluencefixmod;

import com.mojang.logging.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import org.slf4j.Logger;

public final class Progression {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final ResourceLocation WALL_OF_FLESH = bossId("wall_of_flesh");
    private static final ResourceLocation HILL_OF_FLESH = bossId("hill_of_flesh");
    private static final ResourceLocation BRAIN_OF_CTHULHU = bossId("brain_of_cthulhu");
    private static final ResourceLocation EATER_OF_WORLDS = bossId("eater_of_worlds");

    /**
     * Both stay null when the reflective lookup fails, and isDefeated checks them before any
     * invocation.
     */
    private static final Object KILL_BOARD;
    private static final Method IS_DEFEATED;
    /**
     * Only the first invocation failure is logged, so repeated failing checks do not log again.
     */
    private static boolean invocationErrorReported;

    static {
        Object killBoard = null;
        Method isDefeated = null;
        try {
            Class<?> type = Class.forName("org.confluence.mod.common.data.saved.KillBoard");
            killBoard = type.getField("INSTANCE").get(null);
            isDefeated = type.getMethod("isDefeated", EntityType.class);
        } catch (ReflectiveOperationException exception) {
            LOGGER.error("Error load progression", exception);
        }
        KILL_BOARD = killBoard;
        IS_DEFEATED = isDefeated;
    }

    private Progression() {
    }

    public static boolean canEnterEnd() {
        return hasDefeatedAny(WALL_OF_FLESH, HILL_OF_FLESH);
    }

    public static boolean canSummonWither() {
        return hasDefeatedAny(BRAIN_OF_CTHULHU, EATER_OF_WORLDS);
    }

    /**
     * Returns true as soon as any listed boss counts as defeated. Ids absent from the entity
     * registry are skipped, and an empty list yields false.
     */
    private static boolean hasDefeatedAny(ResourceLocation... bossIds) {
        for (ResourceLocation bossId : bossIds) {
            EntityType<?> bossType = BuiltInRegistries.ENTITY_TYPE.getOptional(bossId).orElse(null);
            if (bossType != null && isDefeated(bossType)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isDefeated(EntityType<?> bossType) {
        if (KILL_BOARD == null || IS_DEFEATED == null) {
            return false;
        }
        try {
            // Any result other than Boolean.TRUE, including null, counts as not defeated.
            return Boolean.TRUE.equals(IS_DEFEATED.invoke(KILL_BOARD, bossType));
        } catch (IllegalAccessException | InvocationTargetException exception) {
            if (!invocationErrorReported) {
                invocationErrorReported = true;
                LOGGER.error("Error load progression", exception);
            }
            return false;
        }
    }

    private static ResourceLocation bossId(String path) {
        return ResourceLocation.fromNamespaceAndPath("terra_entity", path);
    }
}
