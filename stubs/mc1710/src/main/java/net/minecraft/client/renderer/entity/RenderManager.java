/* Stand-in for Minecraft's RenderManager: the shared instance entity renderers are bound to. */
package net.minecraft.client.renderer.entity;

public class RenderManager {
	public static RenderManager field_78727_a = new RenderManager();
}
