// Minecraft stand-in.
package net.minecraft.server;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
	private Map<AdvancementHolder, AdvancementProgress> progress = new LinkedHashMap<>();
	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, key -> new AdvancementProgress());
	}
	public Data asData() {
		Map<ResourceLocation, AdvancementProgress> map = new LinkedHashMap<>();
		progress.forEach((advancement, advancementProgress) -> {
			if (advancementProgress.hasProgress()) map.put(advancement.id(), advancementProgress);
		});
		return new Data(map);
	}
	public record Data(Map<ResourceLocation, AdvancementProgress> map) {
		/**
		 * Has no methods, so unlike Minecraft's it cannot encode.
		 */
		public static final Codec<Data> CODEC = new Codec<>() {};
	}
}
