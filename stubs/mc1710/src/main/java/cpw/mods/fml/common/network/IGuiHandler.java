/* Stand-in for FML's IGuiHandler: builds a mod's server container and client screen for a GUI id. */
package cpw.mods.fml.common.network;

import net.minecraft.entity.player.*;
import net.minecraft.world.*;

public interface IGuiHandler {
	Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
	Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
}
