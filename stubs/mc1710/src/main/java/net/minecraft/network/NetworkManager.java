/* Stand-in for Minecraft 1.7.10's NetworkManager: one end of a connection; packets go as bytes to the link, or without one are recorded in sent as the other end would decode them. */
package net.minecraft.network;

import cpw.mods.fml.common.network.*;
import cpw.mods.fml.common.network.internal.*;
import java.util.*;
import java.util.function.*;

public class NetworkManager {
	public Consumer<byte[]> link;
	public final List<Object> sent = new ArrayList<>();
	private INetHandler handler;

	public NetworkManager(Consumer<byte[]> link) { this.link = link; }

	public void func_150719_a(INetHandler handler) { this.handler = handler; }

	public void func_150725_a(Packet packet) {
		byte[] bytes = Packet.encode(packet);
		if (link != null) {
			link.accept(bytes);
			return;
		}
		Packet p = Packet.decode(bytes);
		sent.add(p instanceof FMLProxyPacket ? NetworkRegistry.INSTANCE.channels.get(((FMLProxyPacket)p).channel).decode(((FMLProxyPacket)p).payload) : p);
	}

	public void receive(byte[] bytes) { Packet.decode(bytes).func_148833_a(handler); }

	@SuppressWarnings("unchecked")
	public <T> List<T> sent(Class<T> type) {
		List<T> out = new ArrayList<>();
		sent.stream().filter(type::isInstance).forEach(o -> out.add((T)o));
		return out;
	}
}
