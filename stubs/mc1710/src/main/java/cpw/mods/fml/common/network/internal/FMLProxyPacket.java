/* Stand-in for FML's FMLProxyPacket: a named channel's payload bytes carried as a game packet. */
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.*;
import cpw.mods.fml.relauncher.*;
import net.minecraft.network.*;

public class FMLProxyPacket extends Packet {
	public String channel;
	public byte[] payload;

	public FMLProxyPacket() {}

	public FMLProxyPacket(byte[] payload, String channel) {
		this.payload = payload;
		this.channel = channel;
	}

	public void func_148833_a(INetHandler net) {
		NetworkRegistry.INSTANCE.channels.get(channel).receive(payload, net instanceof NetHandlerPlayServer ? Side.SERVER : Side.CLIENT, net);
	}
}
