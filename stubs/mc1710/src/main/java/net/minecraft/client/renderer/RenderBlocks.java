/* Stand-in for Minecraft 1.7.10's RenderBlocks: bounds and override texture; each block or face drawn is recorded in drawn as {block, icon, minX, minY, minZ, maxX, maxY, maxZ}. */
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class RenderBlocks {
	public IBlockAccess field_147845_a;
	public IIcon field_147840_d;
	public double field_147859_h, field_147861_i, field_147855_j, field_147857_k, field_147851_l, field_147853_m;
	public final List<Object[]> drawn = new ArrayList<>();

	public RenderBlocks(IBlockAccess world) { field_147845_a = world; }

	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		field_147859_h = minX; field_147855_j = minY; field_147851_l = minZ;
		field_147861_i = maxX; field_147857_k = maxY; field_147853_m = maxZ;
	}

	public void func_147757_a(IIcon icon) { field_147840_d = icon; }
	public void func_147771_a() { field_147840_d = null; }
	public IIcon func_147787_a(Block block, int side, int meta) { return block.func_149691_a(side, meta); }

	private boolean draw(Block block, IIcon icon) {
		return drawn.add(new Object[] {block, field_147840_d != null ? field_147840_d : icon, field_147859_h, field_147855_j, field_147851_l, field_147861_i, field_147857_k, field_147853_m});
	}

	/**
	 * Records one entry with the top-face icon and always returns true; the game draws each face
	 * with its own icon and lighting.
	 */
	public boolean func_147784_q(Block block, int x, int y, int z) { return draw(block, block.func_149691_a(1, field_147845_a == null ? 0 : field_147845_a.func_72805_g(x, y, z))); }
	/**
	 * Face calls only record the icon and bounds, ignoring the coordinates.
	 */
	public void func_147768_a(Block block, double x, double y, double z, IIcon icon) { draw(block, icon); }
	public void func_147806_b(Block block, double x, double y, double z, IIcon icon) { draw(block, icon); }
	public void func_147761_c(Block block, double x, double y, double z, IIcon icon) { draw(block, icon); }
	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) { draw(block, icon); }
	public void func_147798_e(Block block, double x, double y, double z, IIcon icon) { draw(block, icon); }
	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) { draw(block, icon); }
}
