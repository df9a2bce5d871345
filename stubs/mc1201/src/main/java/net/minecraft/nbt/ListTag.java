/* Stand-in for Minecraft 1.20.1's ListTag: tags of one type. */
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
  private final List<Tag> list = new ArrayList<>();

  @Override public byte m_7060_() { return 9; }
  public byte m_7264_() { return list.isEmpty() ? 0 : list.get(0).m_7060_(); }
  @Override public Tag get(int i) { return list.get(i); }
  @Override public int size() { return list.size(); }
  @Override public Tag set(int i, Tag tag) { check(tag); return list.set(i, tag); }
  @Override public void add(int i, Tag tag) { check(tag); list.add(i, tag); }
  @Override public Tag remove(int i) { return list.remove(i); }
  private void check(Tag tag) { if (!list.isEmpty() && tag.m_7060_() != m_7264_()) throw new UnsupportedOperationException("Trying to add tag of type " + tag.m_7060_() + " to list of " + m_7264_()); }
  public CompoundTag m_128728_(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }

  @Override
  public void m_6434_(DataOutput out) throws IOException {
    out.writeByte(m_7264_());
    out.writeInt(list.size());
    for (Tag t : list) t.m_6434_(out);
  }

  @Override
  public ListTag m_6426_() {
    ListTag copy = new ListTag();
    for (Tag t : list) copy.add(t.m_6426_());
    return copy;
  }

  /**
   * Returns the list's toString, not the game's SNBT text.
   */
  @Override public String m_7916_() { return toString(); }
}
