/* Stand-in for Minecraft's PlayerCapabilities: whether the player is in creative mode. */
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
}
