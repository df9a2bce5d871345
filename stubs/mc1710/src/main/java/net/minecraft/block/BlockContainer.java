/* Stand-in for Minecraft's BlockContainer: a block with a tile entity, which breaking the block removes. */
package net.minecraft.block;

import net.minecraft.block.material.*;
import net.minecraft.tileentity.*;
import net.minecraft.world.*;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
	protected BlockContainer(Material material) { super(material); }

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) { world.func_147475_p(x, y, z); }

	public TileEntity createTileEntity(World world, int meta) { return func_149915_a(world, meta); }
}
