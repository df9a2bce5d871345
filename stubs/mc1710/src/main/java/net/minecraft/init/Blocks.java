/* Stand-in for Minecraft 1.7.10's Blocks: the vanilla blocks the mod names, under their vanilla ids. */
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150350_a = Block.vanilla(0, "air");
	public static final Block field_150348_b = Block.vanilla(1, "stone");
	public static final Block field_150347_e = Block.vanilla(4, "cobblestone");
	public static final Block field_150344_f = Block.vanilla(5, "planks");
	public static final Block field_150351_n = Block.vanilla(13, "gravel");
	public static final Block field_150359_w = Block.vanilla(20, "glass");
	public static final Block field_150368_y = Block.vanilla(22, "lapis_block");
	public static final Block field_150322_A = Block.vanilla(24, "sandstone");
	public static final Block field_150323_B = Block.vanilla(25, "noteblock");
	public static final Block field_150340_R = Block.vanilla(41, "gold_block");
	public static final Block field_150339_S = Block.vanilla(42, "iron_block");
	public static final Block field_150336_V = Block.vanilla(45, "brick_block");
	public static final Block field_150341_Y = Block.vanilla(48, "mossy_cobblestone");
	public static final Block field_150343_Z = Block.vanilla(49, "obsidian");
	public static final Block field_150486_ae = Block.vanilla(54, "chest");
	public static final Block field_150484_ah = Block.vanilla(57, "diamond_block");
	public static final Block field_150462_ai = Block.vanilla(58, "crafting_table");
	public static final Block field_150417_aV = Block.vanilla(98, "stonebrick");
	public static final Block field_150475_bE = Block.vanilla(133, "emerald_block");
}
