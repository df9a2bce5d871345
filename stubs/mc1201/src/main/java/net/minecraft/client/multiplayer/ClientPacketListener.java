/* Stand-in for Minecraft 1.20.1's ClientPacketListener: applies the server's packets (blocks, block entity data, menus, channel messages), keeping each in received (channel messages as the mod's objects), and sends the client's. */
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.network.*;

public class ClientPacketListener implements ClientGamePacketListener {
  private final Minecraft minecraft;
  private final Connection connection;
  public final List<Object> received = new ArrayList<>();

  public ClientPacketListener(Minecraft minecraft, Connection connection) { this.minecraft = minecraft; this.connection = connection; }
  public void m_104955_(Packet<?> packet) { connection.m_129512_(packet); }

  /** Handles one packet's bytes from the server. */
  public void receive(byte[] bytes) {
    Packet<?> packet = Connection.decode(bytes);
    received.add(packet instanceof ClientboundCustomPayloadPacket p ? NetworkRegistry.CHANNELS.get(p.m_132042_()).receive(p.m_132045_(), NetworkDirection.PLAY_TO_CLIENT, null) : packet);
    if (packet instanceof ClientboundBlockUpdatePacket p) minecraft.f_91073_.m_7731_(p.m_131749_(), p.m_131747_(), 19);
    BlockEntity be = packet instanceof ClientboundBlockEntityDataPacket p ? minecraft.f_91073_.m_7702_(p.m_131704_()) : null;
    if (be != null && be.m_58903_() == ((ClientboundBlockEntityDataPacket) packet).m_131707_()) be.onDataPacket(connection, (ClientboundBlockEntityDataPacket) packet);
    if (packet instanceof ClientboundOpenScreenPacket p) MenuScreens.open(p.m_132208_(), minecraft, p.m_132203_(), p.m_132209_(), p.extraData().length == 0 ? null : FriendlyByteBuf.wrap(p.extraData()));
  }
}
