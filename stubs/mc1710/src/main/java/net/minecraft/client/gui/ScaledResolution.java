/* Stand-in for Minecraft's ScaledResolution: the automatic GUI scale (the largest keeping 320x240 scaled pixels). */
package net.minecraft.client.gui;

import net.minecraft.client.*;

public class ScaledResolution {
	private final int width, height;

	public ScaledResolution(Minecraft mc, int displayWidth, int displayHeight) {
		int scale = 1;
		while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240)
			scale++;
		width = (displayWidth + scale - 1) / scale;
		height = (displayHeight + scale - 1) / scale;
	}

	public int func_78326_a() { return width; }
	public int func_78328_b() { return height; }
}
