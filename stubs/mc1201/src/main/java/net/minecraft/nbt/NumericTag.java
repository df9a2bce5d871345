/* Stand-in for Minecraft 1.20.1's NumericTag: the immutable byte (id 1) and int (id 3) tags. */
package net.minecraft.nbt;

import java.io.*;

public abstract class NumericTag implements Tag {
  private final Number value;

  NumericTag(Number value) { this.value = value; }
  @Override public byte m_7060_() { return (byte) (value instanceof Byte ? 1 : 3); }
  public int m_7047_() { return value.intValue(); }
  public byte m_7063_() { return value.byteValue(); }
  @Override public void m_6434_(DataOutput out) throws IOException { if (value instanceof Byte) out.writeByte(value.byteValue()); else out.writeInt(value.intValue()); }
  @Override public Tag m_6426_() { return this; }
  /**
   * Gives the bare number, while Minecraft's getAsString on a byte tag adds a b suffix.
   */
  @Override public String m_7916_() { return value.toString(); }
  @Override public boolean equals(Object o) { return o instanceof NumericTag t && t.value.equals(value); }
  @Override public int hashCode() { return value.hashCode(); }
  @Override public String toString() { return value + (value instanceof Byte ? "b" : ""); }
}
