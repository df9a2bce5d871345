/* Stand-in for Minecraft's WorldServer: block updates go to its players with the tile entity's packet. */
package net.minecraft.world;

import java.util.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.play.server.*;

public class WorldServer extends World {
	public WorldServer() { super(false); }

	/**
	 * Sends at once to all players; Minecraft queues it for players watching the chunk.
	 */
	public void func_147471_g(int x, int y, int z) {
		for (Object player : field_73010_i)
			sendBlock((EntityPlayerMP)player, x, y, z);
	}

	public void sendBlock(EntityPlayerMP player, int x, int y, int z) {
		player.field_71135_a.func_147359_a(new S23PacketBlockChange(x, y, z, this));
		if (func_147438_o(x, y, z) != null && func_147438_o(x, y, z).func_145844_m() != null)
			player.field_71135_a.func_147359_a(func_147438_o(x, y, z).func_145844_m());
	}

	public void sendAll(EntityPlayerMP player) {
		for (List<Integer> p : List.copyOf(blocks.keySet()))
			sendBlock(player, p.get(0), p.get(1), p.get(2));
	}
}
