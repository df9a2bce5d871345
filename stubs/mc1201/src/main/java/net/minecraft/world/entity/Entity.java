/* Stand-in for Minecraft 1.20.1's Entity: level, position, sneaking, tick count. */
package net.minecraft.world.entity;

import net.minecraft.util.*;
import net.minecraft.world.level.*;

public abstract class Entity {
  private final Level level;
  private double x, y, z;
  private boolean shiftKeyDown;
  public int f_19797_;

  protected Entity(Level level) { this.level = level; }
  public Level m_9236_() { return level; }
  public double m_20185_() { return x; }
  public double m_20186_() { return y; }
  public double m_20189_() { return z; }
  public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
  /**
   * Makes a new random on each call; Minecraft's Entity keeps one for its life.
   */
  public RandomSource m_217043_() { return RandomSource.m_216327_(); }
  public boolean m_6047_() { return shiftKeyDown; }
  public boolean m_6144_() { return shiftKeyDown; }
  public void m_20260_(boolean down) { shiftKeyDown = down; }
  public void m_8119_() { f_19797_++; }
}
