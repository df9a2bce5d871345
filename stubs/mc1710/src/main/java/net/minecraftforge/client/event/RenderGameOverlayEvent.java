/* Stand-in for Forge's RenderGameOverlayEvent: posted before (Pre) and after (Post) each overlay element. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType { ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG }

	public final float partialTicks;
	public final ScaledResolution resolution;
	public final ElementType type;

	public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type) {
		this.partialTicks = partialTicks;
		this.resolution = resolution;
		this.type = type;
	}

	public static class Pre extends RenderGameOverlayEvent {
		public Pre(RenderGameOverlayEvent parent, ElementType type) { super(parent.partialTicks, parent.resolution, type); }
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(RenderGameOverlayEvent parent, ElementType type) { super(parent.partialTicks, parent.resolution, type); }
	}
}
