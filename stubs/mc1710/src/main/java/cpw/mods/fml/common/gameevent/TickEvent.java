/* Stand-in for FML's tick events on the FML bus, fired by the stand-in server's tick(). */
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.*;
import net.minecraft.entity.player.*;

public class TickEvent extends Event {
	public enum Phase { START, END }

	public final Phase phase;

	public TickEvent(Phase phase) { this.phase = phase; }

	public static class PlayerTickEvent extends TickEvent {
		public final EntityPlayer player;

		public PlayerTickEvent(Phase phase, EntityPlayer player) {
			super(phase);
			this.player = player;
		}
	}
}
