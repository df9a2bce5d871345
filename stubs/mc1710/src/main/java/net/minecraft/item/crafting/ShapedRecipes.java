/* Stand-in for Minecraft's ShapedRecipes: a width x height grid of ingredient stacks (null = empty) and an output. */
package net.minecraft.item.crafting;

import net.minecraft.item.*;

public class ShapedRecipes {
	public final int field_77576_b, field_77577_c;
	public final ItemStack[] field_77574_d;
	private final ItemStack field_77575_e;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
		field_77576_b = width;
		field_77577_c = height;
		field_77574_d = items;
		field_77575_e = output;
	}

	public ItemStack func_77571_b() { return field_77575_e; }
}
