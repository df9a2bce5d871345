/* Stand-in for Minecraft 1.20.1's FriendlyByteBuf: a netty ByteBuf wrapper with the game's var-ints, strings, positions, NBT, ids and components. */
package net.minecraft.network;

import io.netty.buffer.*;
import io.netty.util.internal.logging.*;
import java.io.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf {
  static { InternalLoggerFactory.setDefaultFactory(JdkLoggerFactory.INSTANCE); }

  private final ByteBuf source;

  public FriendlyByteBuf(ByteBuf source) { this.source = source; }
  public static FriendlyByteBuf wrap(byte[] bytes) { return new FriendlyByteBuf(Unpooled.wrappedBuffer(bytes)); }
  /** The unread bytes, consumed. */
  public byte[] bytes() { byte[] b = new byte[source.readableBytes()]; source.readBytes(b); return b; }
  public FriendlyByteBuf writeBytes(byte[] b) { source.writeBytes(b); return this; }
  public FriendlyByteBuf writeByte(int v) { source.writeByte(v); return this; }
  public byte readByte() { return source.readByte(); }
  public FriendlyByteBuf writeInt(int v) { source.writeInt(v); return this; }
  public int readInt() { return source.readInt(); }
  public FriendlyByteBuf writeLong(long v) { source.writeLong(v); return this; }
  public long readLong() { return source.readLong(); }

  public FriendlyByteBuf m_130130_(int v) {
    for (; (v & -128) != 0; v >>>= 7) source.writeByte(v & 127 | 128);
    return writeByte(v);
  }

  public int m_130242_() {
    int v = 0;
    for (int shift = 0; ; shift += 7) {
      byte b = source.readByte();
      v |= (b & 127) << shift;
      if ((b & 128) == 0) return v;
      if (shift >= 28) throw new RuntimeException("VarInt too big");
    }
  }

  /**
   * No length limit is checked, unlike Minecraft's writeUtf and readUtf, which reject strings over
   * 32767 characters.
   */
  public FriendlyByteBuf m_130070_(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); return m_130130_(b.length).writeBytes(b); }
  public String m_130277_() { byte[] b = new byte[m_130242_()]; source.readBytes(b); return new String(b, StandardCharsets.UTF_8); }
  public FriendlyByteBuf m_130064_(BlockPos pos) { return writeLong(pos.m_121878_()); }
  public BlockPos m_130135_() { return BlockPos.m_122022_(readLong()); }
  public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }
  public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }

  public FriendlyByteBuf m_130079_(CompoundTag tag) {
    try {
      if (tag == null) writeByte(0); else NbtIo.m_128941_(tag, new ByteBufOutputStream(source));
      return this;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public CompoundTag m_130260_() {
    try {
      // No size limit applies here, unlike Minecraft's readNbt, which caps the tag at 2 MiB.
      if (source.getByte(source.readerIndex()) != 0) return NbtIo.m_128928_(new ByteBufInputStream(source));
      readByte();
      return null;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
