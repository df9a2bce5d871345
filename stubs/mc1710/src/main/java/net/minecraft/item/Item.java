/* Stand-in for Minecraft 1.7.10's Item: the registry with ids, builder setters, stack limit, damage and names. */
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.creativetab.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Item {
	public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<>();
	protected int field_77777_bU = 64;
	private int field_77699_b;
	protected boolean field_77787_bX, canRepair = true;
	private String field_77774_bZ;
	protected String field_111218_cA;
	private CreativeTabs field_77701_a;

	public static int func_150891_b(Item item) { return field_150901_e.func_148757_b(item); }
	public static Item func_150899_d(int id) { return field_150901_e.func_148754_a(id); }
	public static Item func_150898_a(Block block) { return block == null || Block.func_149682_b(block) < 0 ? null : field_150901_e.func_148754_a(Block.func_149682_b(block)); }

	// Vanilla registers its items with their own settings, such as a creative tab for diamonds and
	// ingots; items made here get only a name, texture name and id, so they list in no creative
	// tab.
	public static Item vanilla(int id, String name) {
		Item item = new Item().func_77655_b(name).func_111206_d(name);
		field_150901_e.register(id, name, item, 0);
		return item;
	}

	public Item func_77655_b(String name) { field_77774_bZ = name; return this; }
	public Item func_77637_a(CreativeTabs tab) { field_77701_a = tab; return this; }
	public Item func_111206_d(String texture) { field_111218_cA = texture; return this; }
	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public Item func_77656_e(int damage) { field_77699_b = damage; return this; }
	public Item func_77627_a(boolean subtypes) { field_77787_bX = subtypes; return this; }
	public Item setNoRepair() { canRepair = false; return this; }

	public int func_77647_b(int damage) { return 0; }
	public int func_77639_j() { return field_77777_bU; }
	public int func_77612_l() { return field_77699_b; }
	public boolean func_77614_k() { return field_77787_bX; }
	public CreativeTabs func_77640_w() { return field_77701_a; }
	public String func_77667_c(ItemStack stack) { return "item." + field_77774_bZ; }
	public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim(); }

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
	public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

	public String toString() { return field_150901_e.func_148750_c(this) + "(" + func_150891_b(this) + ")"; }
}
