/* Stand-in for Minecraft's ChatAllowedCharacters: which typed characters may go into text. */
package net.minecraft.util;

public class ChatAllowedCharacters {
	public static boolean func_71566_a(char c) { return c != 167 && c >= ' ' && c != 127; }
}
