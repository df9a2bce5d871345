/* Stand-in for Minecraft's TextureManager: binding a texture only remembers which one is bound. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.*;

public class TextureManager {
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) { bound = texture; }
}
