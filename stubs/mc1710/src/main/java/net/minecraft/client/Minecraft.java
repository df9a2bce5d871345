/* Stand-in for Minecraft 1.7.10's client Minecraft: player, world, font, textures, display size and screen; frame() draws the overlay and the screen. */
package net.minecraft.client;

import net.minecraft.client.entity.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraftforge.client.*;

public class Minecraft {
	private static Minecraft field_71432_P;
	public WorldClient field_71441_e;
	public EntityClientPlayerMP field_71439_g;
	public FontRenderer field_71466_p = new FontRenderer();
	public TextureManager field_71446_o = new TextureManager();
	public int field_71443_c = 854, field_71440_d = 480;
	public GuiScreen field_71462_r;
	public GuiIngameForge field_71456_v = new GuiIngameForge(this);

	public Minecraft() { field_71432_P = this; }

	public static Minecraft func_71410_x() { return field_71432_P; }

	public TextureManager func_110434_K() { return field_71446_o; }

	/**
	 * A null screen only clears the current one here; the game shows the main menu when there is
	 * no world and the game-over screen for a dead player.
	 */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
		if (screen != null)
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
	}

	public void frame(int mouseX, int mouseY) {
		field_71456_v.func_73830_a(1.0f, field_71462_r != null, mouseX, mouseY);
		if (field_71462_r != null)
			field_71462_r.func_73863_a(mouseX, mouseY, 1.0f);
	}
}
