/* Stand-in for Minecraft 1.20.1's NbtIo: the binary NBT form (an unnamed root compound). */
package net.minecraft.nbt;

import java.io.*;

public class NbtIo {
  public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
    out.writeByte(10);
    out.writeUTF("");
    tag.m_6434_(out);
  }

  public static CompoundTag m_128928_(DataInput in) throws IOException {
    if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
    in.readUTF();
    return (CompoundTag) read(10, in);
  }

  private static Tag read(int id, DataInput in) throws IOException {
    switch (id) {
      case 1: return new ByteTag(in.readByte());
      case 3: return new IntTag(in.readInt());
      case 8: return StringTag.m_129297_(in.readUTF());
      case 9:
        ListTag list = new ListTag();
        byte type = in.readByte();
        for (int n = in.readInt(); n > 0; n--) list.add(read(type, in));
        return list;
      case 10:
        CompoundTag tag = new CompoundTag();
        for (byte t; (t = in.readByte()) != 0; ) tag.m_128365_(in.readUTF(), read(t, in));
        return tag;
      // Only byte, int, string, list and compound ids are read here; Minecraft's NbtIo reads every
      // tag type.
      default: throw new IOException("Unsupported tag type " + id);
    }
  }
}
