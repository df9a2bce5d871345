/* Stand-in for Minecraft's WorldClient: the client's copy of the world, filled by the server's packets. */
package net.minecraft.client.multiplayer;

import net.minecraft.world.*;

public class WorldClient extends World {
	public WorldClient() { super(true); }
}
