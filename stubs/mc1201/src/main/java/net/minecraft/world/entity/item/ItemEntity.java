/* Stand-in for Minecraft 1.20.1's ItemEntity: a dropped stack. */
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
  private final ItemStack item;

  /**
   * Sets no motion; Minecraft gives a new item entity a small random velocity.
   */
  public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { super(level); m_6034_(x, y, z); item = stack; }
  public ItemStack m_32055_() { return item; }
  @Override public String toString() { return "ItemEntity[" + item + "]"; }
}
