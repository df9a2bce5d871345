/* Stand-in for Minecraft 1.7.10's ISidedInventory: the slots automation may use from a side. */
package net.minecraft.inventory;

import net.minecraft.item.*;

public interface ISidedInventory extends IInventory {
	int[] func_94128_d(int side);
	boolean func_102007_a(int index, ItemStack stack, int side);
	boolean func_102008_b(int index, ItemStack stack, int side);
}
