/* Stand-in for Minecraft's OpenGlHelper: GL state calls that do nothing. */
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static void func_148821_a(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {}
}
