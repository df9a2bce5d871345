/* Stand-in for Minecraft's EntityLivingBase: a living entity with a held item. */
package net.minecraft.entity;

import net.minecraft.item.*;
import net.minecraft.world.*;

public abstract class EntityLivingBase extends Entity {
	public EntityLivingBase(World world) { super(world); }
}
