/* Stand-in for Minecraft 1.20.1's ClientboundCustomPayloadPacket: a channel's message bytes under the channel's name. */
package net.minecraft.network.protocol.game;

import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.resources.*;

public record ClientboundCustomPayloadPacket(ResourceLocation m_132042_, byte[] m_132045_) implements Packet<ClientGamePacketListener> {
  public ClientboundCustomPayloadPacket(FriendlyByteBuf buf) { this(buf.m_130281_(), buf.bytes()); }
  @Override public void m_5779_(FriendlyByteBuf buf) { buf.m_130085_(m_132042_).writeBytes(m_132045_); }
}
