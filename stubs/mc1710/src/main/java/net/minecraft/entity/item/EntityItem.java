/* Stand-in for Minecraft's EntityItem: a dropped item stack lying in the world. */
package net.minecraft.entity.item;

import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.world.*;

public class EntityItem extends Entity {
	private final ItemStack stack;
	public int field_70292_b, field_145804_b;
	public float field_70290_d;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d() { return stack; }
}
