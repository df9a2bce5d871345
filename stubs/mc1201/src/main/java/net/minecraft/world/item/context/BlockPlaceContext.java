/* Stand-in for Minecraft 1.20.1's BlockPlaceContext: the clicked block if it is air, else the one next to the clicked face. */
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
  public BlockPlaceContext(UseOnContext c) { super(c.m_43725_(), c.m_43723_(), c.m_43724_(), c.m_43722_(), c.hitResult); }
  @Override public BlockPos m_8083_() { BlockPos p = super.m_8083_(); return m_43725_().m_8055_(p).m_60795_() ? p : p.m_121945_(m_43719_()); }
}
