/* Stand-in for Minecraft 1.20.1's ServerboundCustomPayloadPacket: a channel's message bytes under the channel's name. */
package net.minecraft.network.protocol.game;

import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.resources.*;

public record ServerboundCustomPayloadPacket(ResourceLocation m_134156_, byte[] m_134159_) implements Packet<Object> {
  public ServerboundCustomPayloadPacket(FriendlyByteBuf buf) { this(buf.m_130281_(), buf.bytes()); }
  @Override public void m_5779_(FriendlyByteBuf buf) { buf.m_130085_(m_134156_).writeBytes(m_134159_); }
}
