/* Stand-in for Minecraft 1.20.1's BlockEntity with Forge's onDataPacket: level, position, state, saving through saveAdditional, loading, update tag and packet. */
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  public Level f_58857_;
  protected final BlockPos f_58858_;
  private final BlockState blockState;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos; blockState = state; }
  public BlockEntityType<?> m_58903_() { return type; }
  public Level m_58904_() { return f_58857_; }
  public BlockPos m_58899_() { return f_58858_; }
  public BlockState m_58900_() { return blockState; }
  public void m_142466_(CompoundTag tag) {}
  protected void m_183515_(CompoundTag tag) {}
  public final CompoundTag m_187482_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
  /**
   * Empty here, whereas the game marks the chunk as needing a save and updates the comparators
   * next to it.
   */
  public void m_6596_() {}
  public Packet<ClientGamePacketListener> m_58483_() { return null; }
  public CompoundTag m_5995_() { return new CompoundTag(); }
  public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) { if (pkt.m_131708_() != null) m_142466_(pkt.m_131708_()); }
}
