/* Stand-in for FML's RenderingRegistry: block render ids (from 42) and their handlers. */
package cpw.mods.fml.client.registry;

import java.util.*;

public class RenderingRegistry {
	private static int nextRenderId = 42;
	public static final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new LinkedHashMap<>();

	public static int getNextAvailableRenderId() { return nextRenderId++; }

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) { blockRenderers.put(handler.getRenderId(), handler); }
}
