// Confluence stand-in.
package org.confluence.mod.common.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class ModTabs {
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MISC = new DeferredHolder<>(BuiltInRegistries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("confluence", "misc"));
}
