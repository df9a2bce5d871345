/* Stand-in for Minecraft 1.20.1's ClientboundBlockUpdatePacket (the block travels by registry id). */
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public record ClientboundBlockUpdatePacket(BlockPos m_131749_, BlockState m_131747_) implements Packet<ClientGamePacketListener> {
  /**
   * Reads back the block's default state; Minecraft sends the full state by numeric id.
   */
  public ClientboundBlockUpdatePacket(FriendlyByteBuf buf) { this(buf.m_130135_(), ForgeRegistries.BLOCKS.getValue(buf.m_130281_()).m_49966_()); }
  @Override public void m_5779_(FriendlyByteBuf buf) { buf.m_130064_(m_131749_).m_130085_(ForgeRegistries.BLOCKS.getKey(m_131747_.m_60734_())); }
}
