/* Stand-in for Minecraft's C0DPacketCloseWindow: the client closed its screen; the server closes the container. */
package net.minecraft.network.play.client;

import net.minecraft.network.*;

public class C0DPacketCloseWindow extends Packet {
	public int windowId;

	public C0DPacketCloseWindow() {}

	public C0DPacketCloseWindow(int windowId) { this.windowId = windowId; }

	public void func_148833_a(INetHandler net) { ((NetHandlerPlayServer)net).field_147369_b.func_71128_l(); }
}
