/* Stand-in for Forge's SimpleChannel: a message is encoded by its registered encoder as [var-int id][bytes] into a custom payload packet; the other side decodes it with the registered decoder and calls the consumer. */
package net.minecraftforge.network.simple;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

/**
 * Unlike Forge, receive runs the consumer, and any work it passes to enqueueWork, at once on the
 * calling thread, where Forge moves enqueued work onto the main thread when called off it;
 * setPacketHandled has no effect.
 */
public class SimpleChannel {
  public record Message<M>(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
               BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {}

  public final ResourceLocation name;
  public final String version;
  public final Map<Integer, Message<?>> messages = new TreeMap<>();

  public SimpleChannel(ResourceLocation name, String version) { this.name = name; this.version = version; }

  public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
    if (messages.putIfAbsent(id, new Message<>(id, type, encoder, decoder, consumer, direction)) != null) throw new IllegalArgumentException("Duplicate message id " + id);
  }

  @SuppressWarnings("unchecked")
  private byte[] encode(Object message) {
    Message<Object> m = (Message<Object>) messages.values().stream().filter(e -> e.type == message.getClass()).findFirst().orElseThrow(() -> new IllegalArgumentException("Invalid message " + message.getClass().getName()));
    FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130130_(m.id);
    m.encoder.accept(message, buf);
    return buf.bytes();
  }

  public Object decode(byte[] data) { FriendlyByteBuf buf = FriendlyByteBuf.wrap(data); return messages.get(buf.m_130242_()).decoder.apply(buf); }

  /** Decodes a message and hands it to its consumer; returns it. */
  @SuppressWarnings("unchecked")
  public Object receive(byte[] data, NetworkDirection direction, ServerPlayer sender) {
    FriendlyByteBuf buf = FriendlyByteBuf.wrap(data);
    Message<Object> m = (Message<Object>) messages.get(buf.m_130242_());
    if (m.direction.isPresent() && m.direction.get() != direction) throw new IllegalStateException(m.type.getName() + " received in the wrong direction " + direction);
    Object message = m.decoder.apply(buf);
    NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
    m.consumer.accept(message, () -> context);
    return message;
  }

  /** Sent through the client's connection; dropped while the client is not connected. */
  public <M> void sendToServer(M message) {
    if (Minecraft.m_91087_() != null && Minecraft.m_91087_().m_91403_() != null) Minecraft.m_91087_().m_91403_().m_104955_(new ServerboundCustomPayloadPacket(name, encode(message)));
  }

  public <M> void send(PacketDistributor.PacketTarget target, M message) { target.send(new ClientboundCustomPayloadPacket(name, encode(message))); }
}
