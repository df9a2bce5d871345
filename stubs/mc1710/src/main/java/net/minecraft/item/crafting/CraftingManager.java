/* Stand-in for Minecraft's CraftingManager: the list of shaped recipes. */
package net.minecraft.item.crafting;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.item.*;

public class CraftingManager {
	private static final CraftingManager INSTANCE = new CraftingManager();
	private final List<ShapedRecipes> field_77597_b = new ArrayList<>();

	public static CraftingManager func_77594_a() { return INSTANCE; }

	public List<ShapedRecipes> func_77592_b() { return field_77597_b; }

	/**
	 * Unlike the game, a String[] as the first argument is not read as the pattern rows.
	 */
	public ShapedRecipes func_92103_a(ItemStack output, Object... args) {
		String pattern = "";
		int i = 0;
		for (; args[i] instanceof String; i++)
			pattern += args[i];
		Map<Character, ItemStack> keys = new HashMap<>();
		for (; i < args.length; i += 2)
			keys.put((Character)args[i], args[i + 1] instanceof Item ? new ItemStack((Item)args[i + 1], 1, 32767) : args[i + 1] instanceof Block ? new ItemStack((Block)args[i + 1], 1, 32767) : (ItemStack)args[i + 1]);
		ItemStack[] items = new ItemStack[pattern.length()];
		for (int j = 0; j < items.length; j++)
			items[j] = keys.get(pattern.charAt(j));
		ShapedRecipes recipe = new ShapedRecipes(((String)args[0]).length(), i, items, output);
		field_77597_b.add(recipe);
		return recipe;
	}
}
