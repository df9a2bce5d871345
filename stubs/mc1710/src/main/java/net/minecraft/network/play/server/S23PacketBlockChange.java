/* Stand-in for Minecraft's S23PacketBlockChange: a block and metadata at a position, set in the client's world. */
package net.minecraft.network.play.server;

import net.minecraft.block.*;
import net.minecraft.client.network.*;
import net.minecraft.network.*;
import net.minecraft.world.*;

public class S23PacketBlockChange extends Packet {
	public int field_148887_a, field_148885_b, field_148886_c, field_148884_e;
	public Block field_148883_d;

	public S23PacketBlockChange() {}

	public S23PacketBlockChange(int x, int y, int z, World world) {
		field_148887_a = x;
		field_148885_b = y;
		field_148886_c = z;
		field_148883_d = world.func_147439_a(x, y, z);
		field_148884_e = world.func_72805_g(x, y, z);
	}

	/**
	 * Vanilla hands this packet to the client handler; here the packet sets the block in that
	 * handler's world itself.
	 */
	public void func_148833_a(INetHandler net) {
		((NetHandlerPlayClient)net).field_147300_g.func_147465_d(field_148887_a, field_148885_b, field_148886_c, field_148883_d, field_148884_e, 3);
	}
}
