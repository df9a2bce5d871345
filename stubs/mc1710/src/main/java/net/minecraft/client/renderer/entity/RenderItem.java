/* Stand-in for Minecraft's RenderItem: item drawing calls that draw nothing. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.entity.*;
import net.minecraft.item.*;

public class RenderItem {
	public void func_76976_a(RenderManager manager) {}
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {}
	/**
	 * Draws nothing; the game renders the stack's icon into the slot.
	 */
	public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {}
	public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {}
}
