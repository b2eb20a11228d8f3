// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Level {
	public static final ResourceLocation OVERWORLD = dimension("overworld"), END = dimension("the_end");
	public final boolean isClientSide;
	public final Random random = new Random();
	public final List<Entity> entities = new ArrayList<>();
	private ResourceLocation dimension;
	public Level(ResourceLocation dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }
	/**
	 * Minecraft returns a ResourceKey here rather than a ResourceLocation.
	 */
	public ResourceLocation dimension() { return dimension; }
	private static ResourceLocation dimension(String name) { return ResourceLocation.fromNamespaceAndPath("minecraft", name); }
}
