/* Stand-in for Minecraft 1.7.10's ItemBlock: places its block on the clicked face with getMetadata(damage) and calls onBlockPlacedBy. */
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.creativetab.*;
import net.minecraft.entity.player.*;
import net.minecraft.world.*;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) { field_150939_a = block; }

	/**
	 * Unlike the game, this makes no edit-permission or entity-side placement check and plays no
	 * place sound.
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (!world.func_147439_a(x, y, z).func_149688_o().func_76222_j()) {
			x += side == 4 ? -1 : side == 5 ? 1 : 0;
			y += side == 0 ? -1 : side == 1 ? 1 : 0;
			z += side == 2 ? -1 : side == 3 ? 1 : 0;
		}
		if (stack.field_77994_a == 0 || y < 0 || y > 255 || !world.func_147439_a(x, y, z).func_149688_o().func_76222_j())
			return false;
		if (placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j())))
			stack.field_77994_a--;
		return true;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
		if (!world.func_147465_d(x, y, z, field_150939_a, metadata, 3))
			return false;
		field_150939_a.func_149689_a(world, x, y, z, player, stack);
		return true;
	}

	public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }

	public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }

	@SuppressWarnings("rawtypes")
	public void func_150895_a(Item item, CreativeTabs tab, List list) { field_150939_a.func_149666_a(item, tab, list); }
}
