/* Stand-in for Minecraft 1.7.10's NBTTagCompound: named tags; a missing key reads as 0, "" or an empty tag. */
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagCompound extends NBTBase {
	/**
	 * This map keeps insertion order, so written bytes follow put order; Minecraft's compound uses
	 * a HashMap with no set order.
	 */
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();

	public byte func_74732_a() { return 10; }

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		tags.forEach((k, v) -> copy.tags.put(k, v.func_74737_b()));
		return copy;
	}

	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	void read(DataInput in) throws IOException {
		for (byte id; (id = in.readByte()) != 0; ) {
			String key = in.readUTF();
			NBTBase tag = create(id);
			tag.read(in);
			tags.put(key, tag);
		}
	}

	public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }
	/**
	 * Type 99 matches no tag in this stub, while Minecraft treats 99 as any numeric tag type from
	 * 1 to 6.
	 */
	public boolean func_150297_b(String key, int type) { return tags.containsKey(key) && tags.get(key).func_74732_a() == type; }

	private void put(String key, int id, Object value) { tags.put(key, new Value((byte)id, value)); }
	public void func_74774_a(String key, byte v) { put(key, 1, v); }
	public void func_74777_a(String key, short v) { put(key, 2, v); }
	public void func_74768_a(String key, int v) { put(key, 3, v); }
	public void func_74778_a(String key, String v) { put(key, 8, v); }
	public void func_74757_a(String key, boolean v) { put(key, 1, (byte)(v ? 1 : 0)); }

	private Object val(String key, Class<?> type, Object fallback) {
		NBTBase t = tags.get(key);
		return t instanceof Value && type.isInstance(((Value)t).value) ? ((Value)t).value : fallback;
	}

	private Number num(String key) { return (Number)val(key, Number.class, 0); }
	public byte func_74771_c(String key) { return num(key).byteValue(); }
	public short func_74765_d(String key) { return num(key).shortValue(); }
	public int func_74762_e(String key) { return num(key).intValue(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public String func_74779_i(String key) { return (String)val(key, String.class, ""); }

	public NBTTagCompound func_74775_l(String key) { return tags.get(key) instanceof NBTTagCompound ? (NBTTagCompound)tags.get(key) : new NBTTagCompound(); }

	public NBTTagList func_150295_c(String key, int type) {
		NBTBase t = tags.get(key);
		return t instanceof NBTTagList && (((NBTTagList)t).func_74745_c() == 0 || ((NBTTagList)t).func_150303_d() == type) ? (NBTTagList)t : new NBTTagList();
	}

	public boolean equals(Object o) { return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound)o).tags); }

	public int hashCode() { return tags.hashCode(); }
}
