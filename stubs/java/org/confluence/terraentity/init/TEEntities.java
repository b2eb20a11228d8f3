// terra_entity stand-in.
package org.confluence.terraentity.init;

import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;

public final class TEEntities {
	public static final EntityType<LivingEntity> OLD_MAN = new EntityType<>(LivingEntity::new);
	public static final EntityType<Mob> SKELETRON = new EntityType<>(Mob::new), WALL_OF_FLESH = new EntityType<>(Mob::new),
			HILL_OF_FLESH = new EntityType<>(Mob::new), BRAIN_OF_CTHULHU = new EntityType<>(Mob::new), EATER_OF_WORLDS = new EntityType<>(Mob::new);
	public static void register() {
		Map.of("old_man", OLD_MAN, "skeletron", SKELETRON, "wall_of_flesh", WALL_OF_FLESH, "hill_of_flesh", HILL_OF_FLESH, "brain_of_cthulhu", BRAIN_OF_CTHULHU, "eater_of_worlds", EATER_OF_WORLDS)
				.forEach((name, type) -> BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.fromNamespaceAndPath("terra_entity", name), type));
	}
}
