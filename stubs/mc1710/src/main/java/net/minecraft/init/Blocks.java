/* Stand-in for Minecraft 1.7.10's Blocks: the vanilla blocks the mod names, under their vanilla ids. */
package net.minecraft.init;

import net.minecraft.block.*;

public class Blocks {
	/**
	 * Only these blocks exist here, while the game's class declares every vanilla block.
	 */
	public static final Block field_150350_a = Block.vanilla(0, "air"),
		field_150348_b = Block.vanilla(1, "stone"),
		field_150347_e = Block.vanilla(4, "cobblestone"),
		field_150344_f = Block.vanilla(5, "planks"),
		field_150351_n = Block.vanilla(13, "gravel"),
		field_150359_w = Block.vanilla(20, "glass"),
		field_150368_y = Block.vanilla(22, "lapis_block"),
		field_150322_A = Block.vanilla(24, "sandstone"),
		field_150323_B = Block.vanilla(25, "noteblock"),
		field_150340_R = Block.vanilla(41, "gold_block"),
		field_150339_S = Block.vanilla(42, "iron_block"),
		field_150336_V = Block.vanilla(45, "brick_block"),
		field_150341_Y = Block.vanilla(48, "mossy_cobblestone"),
		field_150343_Z = Block.vanilla(49, "obsidian"),
		field_150486_ae = Block.vanilla(54, "chest"),
		field_150484_ah = Block.vanilla(57, "diamond_block"),
		field_150462_ai = Block.vanilla(58, "crafting_table"),
		field_150417_aV = Block.vanilla(98, "stonebrick"),
		field_150475_bE = Block.vanilla(133, "emerald_block");
}
