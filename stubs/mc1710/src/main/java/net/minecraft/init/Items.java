/* Stand-in for Minecraft 1.7.10's Items: the vanilla items the mod names, under their vanilla ids. */
package net.minecraft.init;

import net.minecraft.item.*;

public class Items {
	public static final Item field_151045_i = Item.vanilla(264, "diamond"),
		field_151042_j = Item.vanilla(265, "iron_ingot"),
		field_151043_k = Item.vanilla(266, "gold_ingot"),
		field_151166_bC = Item.vanilla(388, "emerald");
}
