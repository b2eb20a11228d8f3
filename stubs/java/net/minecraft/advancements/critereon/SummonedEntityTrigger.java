// Minecraft stand-in.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class SummonedEntityTrigger {
	public static final AdvancementHolder SUMMONED = new AdvancementHolder(ResourceLocation.fromNamespaceAndPath("minecraft", "summoned_entity"));
	public void trigger(ServerPlayer player, Entity entity) {
		// Grants the entity type id as a criterion; Minecraft checks conditions.
		player.getAdvancements().getOrStartProgress(SUMMONED).grantProgress(String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())));
	}
}
