/* Stand-in for Minecraft 1.20.1's ServerboundContainerClosePacket. */
package net.minecraft.network.protocol.game;

import net.minecraft.network.*;
import net.minecraft.network.protocol.*;

public record ServerboundContainerClosePacket(int containerId) implements Packet<Object> {
  public ServerboundContainerClosePacket(FriendlyByteBuf buf) { this(buf.readByte()); }
  @Override public void m_5779_(FriendlyByteBuf buf) { buf.writeByte(containerId); }
}
