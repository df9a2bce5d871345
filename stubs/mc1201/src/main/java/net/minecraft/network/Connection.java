/* Stand-in for Minecraft 1.20.1's Connection: the byte pipe to the other side; a packet travels as [var-int position in PACKETS][its bytes]. */
package net.minecraft.network;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;

public class Connection {
  private static final List<Class<?>> PACKETS = List.of(ClientboundBlockUpdatePacket.class, ClientboundBlockEntityDataPacket.class,
      ClientboundOpenScreenPacket.class, ClientboundCustomPayloadPacket.class, ServerboundCustomPayloadPacket.class, ServerboundContainerClosePacket.class);
  private final Consumer<byte[]> out;

  /** out gets the bytes of each packet sent (null: dropped). */
  public Connection(Consumer<byte[]> out) { this.out = out; }
  public void m_129512_(Packet<?> packet) { if (out != null) out.accept(encode(packet)); }

  public static byte[] encode(Packet<?> packet) {
    FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130130_(PACKETS.indexOf(packet.getClass()));
    packet.m_5779_(buf);
    return buf.bytes();
  }

  public static Packet<?> decode(byte[] bytes) {
    FriendlyByteBuf buf = FriendlyByteBuf.wrap(bytes);
    try {
      return (Packet<?>) PACKETS.get(buf.m_130242_()).getConstructor(FriendlyByteBuf.class).newInstance(buf);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
