/* Stand-in for Minecraft 1.7.10's ItemInWorldManager: a server player's right-click on a block and block breaking. */
package net.minecraft.server.management;

import net.minecraft.block.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.world.*;

public class ItemInWorldManager {
	public final World field_73092_a;
	public EntityPlayerMP field_73090_b;

	public ItemInWorldManager(World world) { field_73092_a = world; }

	public double getBlockReachDistance() { return 5.0; }

	public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		boolean result = (!player.func_70093_af() || stack == null) && world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
		if (stack != null && !result) {
			int damage = stack.func_77960_j(), size = stack.field_77994_a;
			result = stack.func_77943_a(player, world, x, y, z, side, hitX, hitY, hitZ);
			if (player.field_71075_bZ.field_75098_d) {
				stack.func_77964_b(damage);
				stack.field_77994_a = size;
			}
		}
		if (stack != null && stack.field_77994_a <= 0 && player.func_71045_bC() == stack)
			player.func_71028_bD();
		return result;
	}

	public boolean func_73084_b(int x, int y, int z) {
		Block block = field_73092_a.func_147439_a(x, y, z);
		int meta = field_73092_a.func_72805_g(x, y, z);
		boolean creative = field_73090_b.field_71075_bZ.field_75098_d;
		// Breaking only sets air and, outside creative, calls dropBlockAsItem with fortune 0;
		// Forge's BreakEvent and the block's harvest hooks are skipped.
		if (block.func_149712_f(field_73092_a, x, y, z) < 0 && !creative || !field_73092_a.func_147468_f(x, y, z))
			return false;
		if (!creative)
			block.func_149697_b(field_73092_a, x, y, z, meta, 0);
		return true;
	}
}
