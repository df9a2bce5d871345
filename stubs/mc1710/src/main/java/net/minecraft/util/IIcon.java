/* Stand-in for Minecraft's IIcon: a texture sprite, here only its name. */
package net.minecraft.util;

public interface IIcon {
	String func_94215_i();
}
