/* Stand-in for FML's config GuiUtils: the bordered texture box, which draws nothing. */
package cpw.mods.fml.client.config;

import net.minecraft.util.*;

public class GuiUtils {
	public static void drawContinuousTexturedBox(ResourceLocation res, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight, int topBorder, int bottomBorder, int leftBorder, int rightBorder, float zLevel) {}
}
