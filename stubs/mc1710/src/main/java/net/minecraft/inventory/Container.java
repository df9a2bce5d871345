/* Stand-in for Minecraft 1.7.10's Container: slots, window id, mergeItemStack and slotClick (mode 0 plain left click with the cursor stack, mode 1 shift-click). */
package net.minecraft.inventory;

import java.util.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Container {
	public List field_75151_b = new ArrayList();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) { return (Slot)field_75151_b.get(index); }
	public abstract boolean func_75145_c(EntityPlayer player);
	// This returns null here, but the game's base version returns the slot's stack.
	public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

	public void func_75134_a(EntityPlayer player) {
		player.func_71019_a(player.field_71071_by.func_70445_o(), false);
		player.field_71071_by.func_70437_b(null);
	}

	// Only modes 0 and 1 are handled and the button is ignored, so a right click acts like a left
	// one. The game also handles right-click halves, drags, number keys and drops, and it checks
	// each slot's item validity and whether its stack can be taken.
	public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player) {
		InventoryPlayer inventory = player.field_71071_by;
		Slot slot = func_75139_a(index);
		ItemStack cursor = inventory.func_70445_o(), held = slot.func_75211_c(), result = held == null ? null : held.func_77946_l();
		if (mode == 1) {
			ItemStack moved = func_82846_b(player, index);
			if (moved != null && slot.func_75211_c() != null && slot.func_75211_c().func_77973_b() == moved.func_77973_b())
				func_75144_a(index, button, 1, player);
			return moved == null ? null : moved.func_77946_l();
		}
		if (held == null && cursor != null) {
			slot.func_75215_d(cursor.func_77979_a(Math.min(cursor.field_77994_a, slot.func_75219_a())));
		} else if (held != null && cursor == null) {
			inventory.func_70437_b(slot.func_75209_a(held.field_77994_a));
		} else if (held != null && held.func_77969_a(cursor) && ItemStack.func_77970_a(held, cursor)) {
			int n = Math.min(cursor.field_77994_a, Math.min(slot.func_75219_a(), cursor.func_77976_d()) - held.field_77994_a);
			cursor.field_77994_a -= n;
			held.field_77994_a += n;
			slot.func_75218_e();
		} else if (held != null) {
			slot.func_75215_d(cursor);
			inventory.func_70437_b(held);
		}
		if (inventory.func_70445_o() != null && inventory.func_70445_o().field_77994_a <= 0)
			inventory.func_70437_b(null);
		return result;
	}

	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = stack.func_77985_e() ? 0 : 1; pass < 2 && stack.field_77994_a > 0; pass++)
			for (int i = 0; i < end - start && stack.field_77994_a > 0; i++) {
				Slot slot = func_75139_a(reverse ? end - 1 - i : start + i);
				ItemStack in = slot.func_75211_c();
				if (pass == 1 && in == null) {
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
				} else if (pass == 0 && in != null && in.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == in.func_77960_j()) && ItemStack.func_77970_a(stack, in) && in.field_77994_a < stack.func_77976_d()) {
					int n = Math.min(stack.field_77994_a, stack.func_77976_d() - in.field_77994_a);
					in.field_77994_a += n;
					stack.field_77994_a -= n;
					slot.func_75218_e();
					moved = true;
				}
			}
		return moved;
	}
}
