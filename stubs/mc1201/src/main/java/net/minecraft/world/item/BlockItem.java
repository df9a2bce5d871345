/* Stand-in for Minecraft 1.20.1's BlockItem: places its block where used and tells the block who placed it. */
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
  private final Block block;

  public BlockItem(Block block, Properties properties) { super(properties); this.block = block; f_41373_.put(block, this); }
  @Override public InteractionResult m_6225_(UseOnContext context) { return m_40576_(new BlockPlaceContext(context)); }

  public InteractionResult m_40576_(BlockPlaceContext context) {
    Level level = context.m_43725_();
    BlockPos pos = context.m_8083_();
    // Unlike the game, this places the block's default state without asking the block for a
    // placement state, checking collisions, playing the place sound or sparing a creative player's
    // stack.
    if (!level.m_8055_(pos).m_60795_() || !level.m_7731_(pos, block.m_49966_(), 11)) return InteractionResult.FAIL;
    block.m_6402_(level, pos, block.m_49966_(), context.m_43723_(), context.m_43722_());
    context.m_43722_().m_41774_(1);
    return InteractionResult.m_19078_(level.f_46443_);
  }

  @Override public String m_5524_() { return block.m_7705_(); }
}
