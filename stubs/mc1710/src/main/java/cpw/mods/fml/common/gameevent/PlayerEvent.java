/* Stand-in for FML's player events on the FML bus: the stand-in server fires PlayerLoggedInEvent on login. */
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.*;
import net.minecraft.entity.player.*;

public class PlayerEvent extends Event {
	public final EntityPlayer player;

	private PlayerEvent(EntityPlayer player) { this.player = player; }

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(EntityPlayer player) { super(player); }
	}
}
