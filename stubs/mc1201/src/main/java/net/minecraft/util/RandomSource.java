/* Stand-in for Minecraft 1.20.1's RandomSource, backed by java.util.Random. */
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
  static RandomSource m_216327_() {
    Random r = new Random();
    return new RandomSource() {
      public void m_188584_(long seed) { r.setSeed(seed); }
      public float m_188501_() { return r.nextFloat(); }
    };
  }

  void m_188584_(long seed);
  float m_188501_();
}
