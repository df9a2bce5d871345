/* Stand-in for Minecraft 1.20.1's Containers: a container's stacks dropped as item entities. */
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Containers {
  public static void m_19002_(Level level, BlockPos pos, Container c) { for (int i = 0; i < c.m_6643_(); i++) Block.m_49840_(level, pos, c.m_8020_(i).m_41620_(64)); }
}
