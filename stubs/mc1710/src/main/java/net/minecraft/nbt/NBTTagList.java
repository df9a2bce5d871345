/* Stand-in for Minecraft 1.7.10's NBTTagList: tags of one type, in order. */
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();
	private byte type;

	public byte func_74732_a() { return 9; }

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		tags.forEach(t -> copy.func_74742_a(t.func_74737_b()));
		return copy;
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(type);
		out.writeInt(tags.size());
		for (NBTBase t : tags)
			t.write(out);
	}

	void read(DataInput in) throws IOException {
		type = in.readByte();
		for (int i = in.readInt(); i > 0; i--) {
			NBTBase t = create(type);
			t.read(in);
			tags.add(t);
		}
	}

	public void func_74742_a(NBTBase tag) {
		if (tags.isEmpty())
			type = tag.func_74732_a();
		if (type == tag.func_74732_a())
			tags.add(tag);
	}

	public int func_74745_c() { return tags.size(); }
	public int func_150303_d() { return type; }
	/**
	 * A negative index throws here, while Minecraft returns an empty compound for it.
	 */
	public NBTTagCompound func_150305_b(int i) { return i < tags.size() && type == 10 ? (NBTTagCompound)tags.get(i) : new NBTTagCompound(); }

	public boolean equals(Object o) { return o instanceof NBTTagList && tags.equals(((NBTTagList)o).tags); }

	public int hashCode() { return tags.hashCode(); }
}
