/* Stand-in for Minecraft 1.7.10's InventoryPlayer: 36 main slots (0-8 hotbar), 4 armour, selection, cursor stack. */
package net.minecraft.entity.player;

import net.minecraft.inventory.*;
import net.minecraft.item.*;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36], field_70460_b = new ItemStack[4];
	public int field_70461_c;
	private ItemStack field_70457_g;

	public InventoryPlayer(EntityPlayer player) {}

	public ItemStack func_70448_g() { return field_70461_c < 9 ? field_70462_a[field_70461_c] : null; }
	public ItemStack func_70445_o() { return field_70457_g; }
	public void func_70437_b(ItemStack stack) { field_70457_g = stack; }

	public boolean func_70441_a(ItemStack stack) {
		int before = stack == null ? 0 : stack.field_77994_a;
		for (int pass = before > 0 && stack.func_77985_e() ? 0 : 1; pass < 2 && before > 0; pass++)
			for (int i = 0; i < 36 && stack.field_77994_a > 0; i++) {
				ItemStack in = field_70462_a[i];
				if (pass == 1 && in == null) {
					in = field_70462_a[i] = stack.func_77946_l();
					in.field_77994_a = 0;
				}
				if (in != null && in.func_77969_a(stack) && ItemStack.func_77970_a(in, stack)) {
					int n = Math.min(stack.field_77994_a, Math.min(in.func_77976_d(), 64) - in.field_77994_a);
					in.field_77994_a += n;
					stack.field_77994_a -= n;
				}
			}
		return stack != null && stack.field_77994_a < before;
	}

	public int func_70302_i_() { return 40; }

	public ItemStack func_70301_a(int i) { return i < 36 ? field_70462_a[i] : field_70460_b[i - 36]; }

	public ItemStack func_70298_a(int i, int count) {
		ItemStack stack = func_70301_a(i);
		if (stack != null && stack.field_77994_a <= count)
			func_70299_a(i, null);
		return stack == null || stack.field_77994_a <= count ? stack : stack.func_77979_a(count);
	}

	public ItemStack func_70304_b(int i) {
		ItemStack stack = func_70301_a(i);
		func_70299_a(i, null);
		return stack;
	}

	public void func_70299_a(int i, ItemStack stack) {
		if (i < 36)
			field_70462_a[i] = stack;
		else
			field_70460_b[i - 36] = stack;
	}

	public String func_145825_b() { return "container.inventory"; }

	public boolean func_145818_k_() { return false; }

	public int func_70297_j_() { return 64; }

	/**
	 * Does nothing here, while the game marks the inventory as changed.
	 */
	public void func_70296_d() {}

	/**
	 * This is true in every case here, but the game refuses a dead player or one more than 8
	 * blocks away.
	 */
	public boolean func_70300_a(EntityPlayer player) { return true; }

	public void func_70295_k_() {}

	public void func_70305_f() {}

	public boolean func_94041_b(int i, ItemStack stack) { return true; }
}
