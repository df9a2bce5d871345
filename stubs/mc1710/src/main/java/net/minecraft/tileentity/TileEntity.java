/* Stand-in for Minecraft 1.7.10's TileEntity: world, position, validity, id mapping, NBT and Forge's onDataPacket. */
package net.minecraft.tileentity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.play.server.*;
import net.minecraft.world.*;

public class TileEntity {
	public static final Map<String, Class<?>> field_145855_i = new LinkedHashMap<>();
	public static final Map<Class<?>, String> field_145853_j = new HashMap<>();
	protected World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;
	protected boolean field_145846_f;

	public static void func_145826_a(Class<?> type, String id) {
		// A duplicate id silently replaces the earlier class here, while Minecraft throws
		// IllegalArgumentException.
		field_145855_i.put(id, type);
		field_145853_j.put(type, id);
	}

	public static TileEntity func_145827_c(NBTTagCompound tag) {
		try {
			TileEntity te = (TileEntity)field_145855_i.get(tag.func_74779_i("id")).getDeclaredConstructor().newInstance();
			te.func_145839_a(tag);
			return te;
		} catch (ReflectiveOperationException | NullPointerException e) {
			return null;
		}
	}

	public World func_145831_w() { return field_145850_b; }
	public void func_145834_a(World world) { field_145850_b = world; }
	public boolean func_145830_o() { return field_145850_b != null; }
	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { field_145846_f = true; }
	public void func_145829_t() { field_145846_f = false; }
	/**
	 * Empty here, while Minecraft marks the chunk as changed and updates nearby comparators.
	 */
	public void func_70296_d() {}
	public double func_145833_n() { return 4096.0; }

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag) {
		// An unregistered class gets a null id here, while Minecraft throws a RuntimeException at
		// once.
		tag.func_74778_a("id", field_145853_j.get(getClass()));
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public Packet func_145844_m() { return null; }
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {}
}
