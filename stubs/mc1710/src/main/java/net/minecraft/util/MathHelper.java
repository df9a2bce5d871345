/* Stand-in for Minecraft's MathHelper: the helpers the mod calls. */
package net.minecraft.util;

public class MathHelper {
	public static float func_76126_a(float v) { return (float)Math.sin(v); }
	public static float func_76134_b(float v) { return (float)Math.cos(v); }
	public static int func_76128_c(double v) { return (int)Math.floor(v); }
}
