/* Stand-in for Minecraft's TextureMap: registering an icon gives one that holds just its name. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.*;

public class TextureMap implements IIconRegister {
	public IIcon func_94245_a(String name) {
		return new IIcon() {
			public String func_94215_i() { return name; }
			public String toString() { return name; }
		};
	}
}
