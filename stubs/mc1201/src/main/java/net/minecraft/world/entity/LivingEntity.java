/* Stand-in for Minecraft 1.20.1's LivingEntity: the hands. */
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
  protected LivingEntity(Level level) { super(level); }
  public abstract ItemStack m_21120_(InteractionHand hand);
  public abstract void m_21008_(InteractionHand hand, ItemStack stack);
  public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
  /**
   * Does nothing here; Minecraft's swing starts the arm animation.
   */
  public void m_21190_(InteractionHand hand) {}
}
