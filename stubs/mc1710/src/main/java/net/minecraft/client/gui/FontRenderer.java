/* Stand-in for Minecraft's FontRenderer: 6 pixels per character; drawing records the strings in drawn. */
package net.minecraft.client.gui;

import java.util.*;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	public int func_78256_a(String s) { return s == null ? 0 : s.length() * 6; }

	public int func_78276_b(String s, int x, int y, int color) {
		drawn.add(s);
		return x + func_78256_a(s);
	}

	public int func_78261_a(String s, int x, int y, int color) { return func_78276_b(s, x, y, color); }
}
