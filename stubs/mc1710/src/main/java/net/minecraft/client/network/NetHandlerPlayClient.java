/* Stand-in for Minecraft's NetHandlerPlayClient: the client end of the connection to the server. */
package net.minecraft.client.network;

import net.minecraft.client.multiplayer.*;
import net.minecraft.network.*;

public class NetHandlerPlayClient implements INetHandler {
	public final NetworkManager field_147302_e;
	public final WorldClient field_147300_g;

	public NetHandlerPlayClient(NetworkManager manager, WorldClient world) {
		field_147302_e = manager;
		field_147300_g = world;
		manager.func_150719_a(this);
	}

	public void func_147297_a(Packet packet) { field_147302_e.func_150725_a(packet); }
}
