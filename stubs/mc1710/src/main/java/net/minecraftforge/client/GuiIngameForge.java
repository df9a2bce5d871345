/* Stand-in for Forge's GuiIngameForge: posts Pre and Post of each overlay element on the Forge bus. */
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.*;
import net.minecraftforge.common.MinecraftForge;

public class GuiIngameForge {
	private final Minecraft mc;

	public GuiIngameForge(Minecraft mc) { this.mc = mc; }

	public void func_73830_a(float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		RenderGameOverlayEvent parent = new RenderGameOverlayEvent(partialTicks, new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d), null);
		for (ElementType type : ElementType.values())
			if (!MinecraftForge.EVENT_BUS.post(new Pre(parent, type)))
				MinecraftForge.EVENT_BUS.post(new Post(parent, type));
	}
}
