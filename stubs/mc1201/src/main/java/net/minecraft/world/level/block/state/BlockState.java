/* Stand-in for Minecraft 1.20.1's BlockState (one per block). */
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class BlockState {
  private final Block block;

  public BlockState(Block block) { this.block = block; }
  public Block m_60734_() { return block; }
  public boolean m_60713_(Block b) { return block == b; }
  /**
   * Only the plain air block counts here; the game also treats cave air and void air as air.
   */
  public boolean m_60795_() { return block == Blocks.f_50016_; }
  public boolean m_155947_() { return block instanceof EntityBlock; }
  public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moving) { block.m_6810_(this, level, pos, newState, moving); }
  public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit); }
  @Override public String toString() { return block.toString(); }
}
