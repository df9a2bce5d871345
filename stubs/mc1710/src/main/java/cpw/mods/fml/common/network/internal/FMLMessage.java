/* Stand-in for FML's internal messages: OpenGui opens a mod GUI on the client. */
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.*;
import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.*;

public abstract class FMLMessage {
	/**
	 * OpenGui is a game packet itself here; in FML it is an FMLMessage sent on the FML channel.
	 */
	public static class OpenGui extends Packet {
		public int windowId, modGuiId, x, y, z;
		public String modId;

		public OpenGui() {}

		public OpenGui(int windowId, String modId, int modGuiId, int x, int y, int z) {
			this.windowId = windowId;
			this.modId = modId;
			this.modGuiId = modGuiId;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public void func_148833_a(INetHandler net) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			player.openGui(Loader.mods.get(modId), modGuiId, player.field_70170_p, x, y, z);
			player.field_71070_bA.field_75152_c = windowId;
		}
	}
}
