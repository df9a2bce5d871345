/* Stand-in for FML's SimpleNetworkWrapper: each message goes as its discriminator and toBytes to the other side's channel, where a new instance's fromBytes reads it for the handler registered for that side. */
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.network.internal.*;
import cpw.mods.fml.relauncher.*;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleNetworkWrapper {
	public final String name;
	public final Map<Integer, Object[]> messages = new TreeMap<>();

	public SimpleNetworkWrapper(String name) { this.name = name; }

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int discriminator, Side side) {
		messages.computeIfAbsent(discriminator, d -> new Object[] {type, null, null})[side.ordinal() + 1] = handler;
	}

	public Packet getPacketFrom(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		// A message class that was never registered gets no discriminator byte here, while FML's
		// codec refuses to encode it.
		messages.forEach((d, m) -> { if (m[0] == message.getClass()) buf.writeByte(d); });
		message.toBytes(buf);
		return new FMLProxyPacket(Arrays.copyOf(buf.array(), buf.writerIndex()), name);
	}

	public void sendToServer(IMessage message) { Minecraft.func_71410_x().field_71439_g.field_71174_a.func_147297_a(getPacketFrom(message)); }
	public void sendTo(IMessage message, EntityPlayerMP player) { player.field_71135_a.func_147359_a(getPacketFrom(message)); }

	public IMessage decode(byte[] bytes) {
		ByteBuf buf = Unpooled.wrappedBuffer(bytes);
		try {
			// An unknown discriminator fails here with a NullPointerException from the map lookup,
			// where FML's codec raises its own error.
			IMessage message = (IMessage)((Class)messages.get((int)buf.readUnsignedByte())[0]).getDeclaredConstructor().newInstance();
			message.fromBytes(buf);
			return message;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void receive(byte[] bytes, Side side, INetHandler net) {
		IMessage message = decode(bytes);
		for (Object[] m : messages.values())
			if (m[0] == message.getClass() && m[side.ordinal() + 1] != null) {
				IMessage reply = ((IMessageHandler)m[side.ordinal() + 1]).onMessage(message, new MessageContext(net, side));
				if (reply != null && net instanceof NetHandlerPlayServer)
					((NetHandlerPlayServer)net).func_147359_a(getPacketFrom(reply));
				else if (reply != null)
					((net.minecraft.client.network.NetHandlerPlayClient)net).func_147297_a(getPacketFrom(reply));
			}
	}
}
