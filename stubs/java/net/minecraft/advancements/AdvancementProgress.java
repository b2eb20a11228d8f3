// Minecraft stand-in.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
	private Set<String> completed = new LinkedHashSet<>();
	/**
	 * Accepts any criterion, unlike Minecraft.
	 */
	public boolean grantProgress(String criterion) { return completed.add(criterion); }
	public boolean hasProgress() { return !completed.isEmpty(); }
	public Iterable<String> getCompletedCriteria() { return completed; }
}
