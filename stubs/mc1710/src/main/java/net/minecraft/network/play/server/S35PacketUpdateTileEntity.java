/* Stand-in for Minecraft's S35PacketUpdateTileEntity: a tile entity's NBT, given to the client's tile entity. */
package net.minecraft.network.play.server;

import net.minecraft.client.network.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.tileentity.*;

public class S35PacketUpdateTileEntity extends Packet {
	private int field_148863_a, field_148861_b, field_148862_c;
	private NBTTagCompound field_148859_d;

	public S35PacketUpdateTileEntity() {}

	/**
	 * The action argument is dropped here, while Minecraft keeps it in the packet for the
	 * receiving side.
	 */
	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
		field_148863_a = x;
		field_148861_b = y;
		field_148862_c = z;
		field_148859_d = tag;
	}

	public NBTTagCompound func_148857_g() { return field_148859_d; }

	public void func_148833_a(INetHandler net) {
		TileEntity te = ((NetHandlerPlayClient)net).field_147300_g.func_147438_o(field_148863_a, field_148861_b, field_148862_c);
		if (te != null)
			te.onDataPacket(((NetHandlerPlayClient)net).field_147302_e, this);
	}
}
