/* Stand-in for Forge's RenderGameOverlayEvent: Post is posted after each overlay element. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.*;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType { ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG }

	public final ElementType type;

	public RenderGameOverlayEvent(ElementType type) { this.type = type; }

	public static class Post extends RenderGameOverlayEvent {
		/**
		 * Ignores parent; Forge copies its ticks, resolution and mouse position.
		 */
		public Post(RenderGameOverlayEvent parent, ElementType type) { super(type); }
	}
}
