/* Stand-in for Minecraft 1.7.10's Slot: one index of an inventory at a position in a container. */
package net.minecraft.inventory;

import net.minecraft.item.*;

public class Slot {
	private final int field_75225_a;
	public final IInventory field_75224_c;
	public int field_75222_d;

	/**
	 * The x and y screen position are dropped here, while the game keeps them in the slot.
	 */
	public Slot(IInventory inventory, int index, int x, int y) {
		field_75224_c = inventory;
		field_75225_a = index;
	}

	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(field_75225_a); }
	public boolean func_75216_d() { return func_75211_c() != null; }
	public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(field_75225_a, stack); func_75218_e(); }
	public void func_75218_e() { field_75224_c.func_70296_d(); }
	public int func_75219_a() { return field_75224_c.func_70297_j_(); }
	public ItemStack func_75209_a(int count) { return field_75224_c.func_70298_a(field_75225_a, count); }
}
