/* Stand-in for Minecraft's CreativeTabs: a labelled tab; the items whose tab it is list their stacks into it. */
package net.minecraft.creativetab;

import java.util.*;
import net.minecraft.item.*;

public abstract class CreativeTabs {
	public CreativeTabs(String label) {}

	public ItemStack func_151244_d() { return new ItemStack(func_78016_d()); }
	public abstract Item func_78016_d();

	@SuppressWarnings("rawtypes")
	public void func_78018_a(List list) {
		for (Item item : Item.field_150901_e)
			if (item.func_77640_w() == this)
				item.func_150895_a(item, this, list);
	}
}
