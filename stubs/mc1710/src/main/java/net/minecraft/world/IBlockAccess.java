/* Stand-in for Minecraft 1.7.10's IBlockAccess: read access to blocks, metadata and tile entities. */
package net.minecraft.world;

import net.minecraft.block.*;
import net.minecraft.tileentity.*;

public interface IBlockAccess {
	Block func_147439_a(int x, int y, int z);
	TileEntity func_147438_o(int x, int y, int z);
	int func_72805_g(int x, int y, int z);
}
