/* Stand-in for Minecraft's TileEntityRendererDispatcher: the special renderer bound to each tile entity class. */
package net.minecraft.client.renderer.tileentity;

import java.util.*;
import net.minecraft.tileentity.*;

public class TileEntityRendererDispatcher {
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new LinkedHashMap<>();

	public void func_147549_a(TileEntity te, double x, double y, double z, float partialTicks) {
		if (field_147559_m.containsKey(te.getClass()))
			field_147559_m.get(te.getClass()).func_147500_a(te, x, y, z, partialTicks);
	}
}
