/* Stand-in for Minecraft's TileEntitySpecialRenderer. */
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.*;

/**
 * Only the render method exists here; the vanilla class also binds textures and keeps its
 * dispatcher.
 */
public abstract class TileEntitySpecialRenderer {
	public abstract void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks);
}
