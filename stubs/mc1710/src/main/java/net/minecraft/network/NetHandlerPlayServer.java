/* Stand-in for Minecraft's NetHandlerPlayServer: the server end of a player's connection. */
package net.minecraft.network;

import net.minecraft.entity.player.*;

public class NetHandlerPlayServer implements INetHandler {
	public final NetworkManager field_147371_a;
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(NetworkManager manager, EntityPlayerMP player) {
		field_147371_a = manager;
		field_147369_b = player;
		player.field_71135_a = this;
		manager.func_150719_a(this);
	}

	public void func_147359_a(Packet packet) { field_147371_a.func_150725_a(packet); }
}
