/* Stand-in for Minecraft 1.7.10's GuiScreen: size, font, buttons, and input through click() and type() (the game reads LWJGL): a left click presses buttons, Esc closes. */
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {}
	public void func_146281_b() {}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (Object button : List.copyOf(field_146292_n))
			((GuiButton)button).func_146112_a(field_146297_k, mouseX, mouseY);
	}

	protected void func_73869_a(char c, int key) {
		if (key == 1)
			field_146297_k.func_147108_a(null);
	}

	// Unlike the game, a press plays no click sound and records no selected button.
	protected void func_73864_a(int mouseX, int mouseY, int button) {
		for (Object b : List.copyOf(field_146292_n))
			if (button == 0 && ((GuiButton)b).func_146116_c(field_146297_k, mouseX, mouseY))
				func_146284_a((GuiButton)b);
	}

	protected void func_146284_a(GuiButton button) {}

	// These three helpers are absent from the game's GuiScreen, which reads input itself.
	public void click(int x, int y, int button) { func_73864_a(x, y, button); }
	public void type(char c, int key) { func_73869_a(c, key); }
	public List buttons() { return field_146292_n; }
}
