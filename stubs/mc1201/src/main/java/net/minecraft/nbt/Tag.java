/* Stand-in for Minecraft 1.20.1's Tag: an NBT value with its type id and binary form. */
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
  byte m_7060_();
  void m_6434_(DataOutput out) throws IOException;
  Tag m_6426_();
  String m_7916_();
}
