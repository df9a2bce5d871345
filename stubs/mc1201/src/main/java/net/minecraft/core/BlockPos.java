/* Stand-in for Minecraft 1.20.1's BlockPos, packed into a long as the game packs it. */
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
  public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

  public long m_121878_() { return ((long) m_123341_ & 0x3FFFFFFL) << 38 | ((long) m_123343_ & 0x3FFFFFFL) << 12 | (long) m_123342_ & 0xFFFL; }
  public static BlockPos m_122022_(long l) { return new BlockPos((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }
  public BlockPos m_121945_(Direction d) { return new BlockPos(m_123341_ + d.x, m_123342_ + d.y, m_123343_ + d.z); }
}
