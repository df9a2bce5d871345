/* Stand-in for Minecraft 1.20.1's ServerGamePacketListenerImpl: sends packets to the client as bytes (keeping each, decoded again from its bytes, in sent; channel messages as the mod's objects) and handles the client's bytes. */
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class ServerGamePacketListenerImpl {
  public final ServerPlayer f_9743_;
  public final Connection f_9742_;
  public final List<Object> sent = new ArrayList<>();

  public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) { f_9742_ = connection; f_9743_ = player; }

  public void m_9829_(Packet<?> packet) {
    Packet<?> copy = Connection.decode(Connection.encode(packet));
    sent.add(copy instanceof ClientboundCustomPayloadPacket p ? NetworkRegistry.CHANNELS.get(p.m_132042_()).decode(p.m_132045_()) : copy);
    f_9742_.m_129512_(packet);
  }

  /** Handles one packet's bytes from the client, then sends the changed blocks. */
  public void receive(byte[] bytes) {
    Packet<?> packet = Connection.decode(bytes);
    if (packet instanceof ServerboundCustomPayloadPacket p) NetworkRegistry.CHANNELS.get(p.m_134156_()).receive(p.m_134159_(), NetworkDirection.PLAY_TO_SERVER, f_9743_);
    else f_9743_.m_9230_();
    f_9743_.m_284548_().broadcastChanges();
  }
}
