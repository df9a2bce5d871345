/* Stand-in for Minecraft 1.20.1's CompoundTag: named tags; getters give 0/""/empty when missing; binary form. */
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
  /**
   * Keeps keys sorted, so writing follows key order, where the game keeps a hash map.
   */
  private final Map<String, Tag> tags = new TreeMap<>();

  @Override public byte m_7060_() { return 10; }

  @Override
  public void m_6434_(DataOutput out) throws IOException {
    for (Map.Entry<String, Tag> e : tags.entrySet()) {
      out.writeByte(e.getValue().m_7060_());
      out.writeUTF(e.getKey());
      e.getValue().m_6434_(out);
    }
    out.writeByte(0);
  }

  public Tag m_128365_(String key, Tag tag) { return tags.put(key, Objects.requireNonNull(tag)); }
  public void m_128344_(String key, byte v) { m_128365_(key, new ByteTag(v)); }
  public void m_128405_(String key, int v) { m_128365_(key, new IntTag(v)); }
  public void m_128359_(String key, String v) { m_128365_(key, StringTag.m_129297_(v)); }
  public void m_128379_(String key, boolean v) { m_128344_(key, (byte) (v ? 1 : 0)); }
  public byte m_128445_(String key) { return tags.get(key) instanceof NumericTag n ? n.m_7063_() : 0; }
  public int m_128451_(String key) { return tags.get(key) instanceof NumericTag n ? n.m_7047_() : 0; }
  public boolean m_128471_(String key) { return m_128445_(key) != 0; }
  public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.m_7916_() : ""; }
  public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
  public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag(); }
  public boolean m_128425_(String key, int type) { Tag t = tags.get(key); return t != null && (t.m_7060_() == type || type == 99 && t instanceof NumericTag); }
  public boolean m_128456_() { return tags.isEmpty(); }

  @Override
  public CompoundTag m_6426_() {
    CompoundTag copy = new CompoundTag();
    tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
    return copy;
  }

  /**
   * Returns the map's toString, not the game's SNBT text.
   */
  @Override public String m_7916_() { return toString(); }
  @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
  @Override public int hashCode() { return tags.hashCode(); }
  @Override public String toString() { return tags.toString(); }
}
