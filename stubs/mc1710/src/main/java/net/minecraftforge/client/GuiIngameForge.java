/* Stand-in for Forge's GuiIngameForge: posts the Post event of each overlay element on the Forge bus. */
package net.minecraftforge.client;

import net.minecraft.client.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.event.RenderGameOverlayEvent.*;
import net.minecraftforge.common.*;

public class GuiIngameForge {
	public GuiIngameForge(Minecraft mc) {}

	public void func_73830_a(float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		RenderGameOverlayEvent parent = new RenderGameOverlayEvent(ElementType.ALL);
		for (ElementType type : ElementType.values())
			MinecraftForge.EVENT_BUS.post(new Post(parent, type));
	}
}
