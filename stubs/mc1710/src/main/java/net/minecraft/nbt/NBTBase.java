/* Stand-in for Minecraft 1.7.10's NBTBase in the binary NBT format; Value holds the number and string tags. */
package net.minecraft.nbt;

import java.io.*;

public abstract class NBTBase {
	public abstract byte func_74732_a();
	public abstract NBTBase func_74737_b();
	abstract void write(DataOutput out) throws IOException;
	abstract void read(DataInput in) throws IOException;

	static NBTBase create(byte id) { return id == 10 ? new NBTTagCompound() : id == 9 ? new NBTTagList() : new Value(id, null); }

	static final class Value extends NBTBase {
		final byte id;
		Object value;

		Value(byte id, Object value) {
			this.id = id;
			this.value = value;
		}

		public byte func_74732_a() { return id; }

		public NBTBase func_74737_b() { return new Value(id, value); }

		void write(DataOutput out) throws IOException {
			switch (id) {
				case 1: out.writeByte((Byte)value); break;
				case 2: out.writeShort((Short)value); break;
				case 3: out.writeInt((Integer)value); break;
				case 4: out.writeLong((Long)value); break;
				case 5: out.writeFloat((Float)value); break;
				case 6: out.writeDouble((Double)value); break;
				default: out.writeUTF((String)value);
			}
		}

		void read(DataInput in) throws IOException {
			switch (id) {
				case 1: value = in.readByte(); break;
				case 2: value = in.readShort(); break;
				case 3: value = in.readInt(); break;
				case 4: value = in.readLong(); break;
				case 5: value = in.readFloat(); break;
				case 6: value = in.readDouble(); break;
				case 8: value = in.readUTF(); break;
				// Ids 7 and 11, the byte and int array tags, end in this throw in this stub, while
				// Minecraft reads both.
				default: throw new IOException("Unknown NBT tag type " + id);
			}
		}

		public boolean equals(Object o) { return o instanceof Value && ((Value)o).id == id && value.equals(((Value)o).value); }

		public int hashCode() { return id; }
	}
}
