/* Stand-in for Minecraft's ContainerPlayer: the player's own container (no slots needed here). */
package net.minecraft.inventory;

import net.minecraft.entity.player.*;

public class ContainerPlayer extends Container {
	public boolean func_75145_c(EntityPlayer player) { return true; }
}
