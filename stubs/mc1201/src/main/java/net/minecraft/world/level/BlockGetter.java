/* Stand-in for Minecraft 1.20.1's BlockGetter. */
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;

public interface BlockGetter {
  BlockEntity m_7702_(BlockPos pos);
}
