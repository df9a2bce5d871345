/* Stand-in for Minecraft 1.7.10's ItemStack: item, size, damage and NBT; equality, copy, split, NBT form, damage, display name and tooltip. */
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;

public final class ItemStack {
	public int field_77994_a, field_77992_b;
	private Item field_151002_e;
	public NBTTagCompound field_77990_d;
	private int field_77991_e;

	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int size) { this(block, size, 0); }
	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int size) { this(item, size, 0); }

	public ItemStack(Item item, int size, int damage) {
		field_151002_e = item;
		field_77994_a = size;
		field_77991_e = Math.max(damage, 0);
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		ItemStack stack = new ItemStack(Item.func_150899_d(tag.func_74765_d("id")), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		if (tag.func_150297_b("tag", 10))
			stack.field_77990_d = (NBTTagCompound)tag.func_74775_l("tag").func_74737_b();
		return stack.field_151002_e != null ? stack : null;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74777_a("id", (short)Item.func_150891_b(field_151002_e));
		tag.func_74774_a("Count", (byte)field_77994_a);
		tag.func_74777_a("Damage", (short)field_77991_e);
		if (field_77990_d != null)
			tag.func_74782_a("tag", field_77990_d);
		return tag;
	}

	public Item func_77973_b() { return field_151002_e; }
	public int func_77960_j() { return field_77991_e; }
	public void func_77964_b(int damage) { field_77991_e = Math.max(damage, 0); }
	public int func_77958_k() { return field_151002_e.func_77612_l(); }
	public int func_77976_d() { return field_151002_e.func_77639_j(); }
	public boolean func_77981_g() { return field_151002_e.func_77614_k(); }
	public boolean func_77984_f() { return func_77958_k() > 0 && (field_77990_d == null || !field_77990_d.func_74767_n("Unbreakable")); }
	public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || field_77991_e == 0); }
	public boolean func_77942_o() { return field_77990_d != null; }
	public NBTTagCompound func_77978_p() { return field_77990_d; }
	public boolean func_77969_a(ItemStack other) { return other != null && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e; }

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		return a == null && b == null || a != null && b != null && Objects.equals(a.field_77990_d, b.field_77990_d);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		return a == null && b == null || a != null && b != null && a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		copy.field_77990_d = field_77990_d == null ? null : (NBTTagCompound)field_77990_d.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}

	/**
	 * Unlike the game, the Unbreaking enchantment never spares damage, and a breaking item gets no
	 * break effect or statistic. Only the size drop and damage reset happen.
	 */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (!func_77984_f() || entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d)
			return;
		field_77991_e += amount;
		if (field_77991_e > func_77958_k()) {
			field_77994_a = Math.max(field_77994_a - 1, 0);
			field_77991_e = 0;
		}
	}

	public String func_82833_r() {
		NBTTagCompound display = field_77990_d == null ? new NBTTagCompound() : field_77990_d.func_74775_l("display");
		return display.func_150297_b("Name", 8) ? display.func_74779_i("Name") : field_151002_e.func_77653_i(this);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public List func_82840_a(EntityPlayer player, boolean advanced) {
		List list = new ArrayList(List.of(func_82833_r()));
		field_151002_e.func_77624_a(this, player, list, advanced);
		return list;
	}

	public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return field_151002_e.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	public String toString() { return field_77994_a + "x" + field_151002_e + "@" + field_77991_e + (field_77990_d == null ? "" : field_77990_d.toString()); }
}
