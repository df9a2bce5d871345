/* Stand-in for Minecraft 1.20.1's TooltipFlag (NORMAL, ADVANCED). */
package net.minecraft.world.item;

public interface TooltipFlag {
  TooltipFlag f_256752_ = () -> false, f_256730_ = () -> true;

  boolean m_7050_();
}
