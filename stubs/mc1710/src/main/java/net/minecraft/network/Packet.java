/* Stand-in for Minecraft 1.7.10's Packet: written as its type index and its fields in name order, processed by the receiving end's handler. */
package net.minecraft.network;

import cpw.mods.fml.common.network.internal.*;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.block.*;
import net.minecraft.nbt.*;
import net.minecraft.network.play.client.*;
import net.minecraft.network.play.server.*;

/**
 * Every packet is written as its index in TYPES, then each instance field in name order, by
 * reflection; Minecraft instead gives each packet its own id and its own readPacketData and
 * writePacketData layout.
 */
public abstract class Packet {
	private static final List<Class<?>> TYPES = List.of(FMLProxyPacket.class, FMLMessage.OpenGui.class, S23PacketBlockChange.class,
		S35PacketUpdateTileEntity.class, C0DPacketCloseWindow.class);

	public abstract void func_148833_a(INetHandler handler);

	private static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<>();
		for (Field f : type.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers())) {
				f.setAccessible(true);
				fields.add(f);
			}
		fields.sort(Comparator.comparing(Field::getName));
		return fields;
	}

	public static byte[] encode(Packet packet) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (DataOutputStream out = new DataOutputStream(bytes)) {
			out.writeByte(TYPES.indexOf(packet.getClass()));
			for (Field f : fields(packet.getClass())) {
				Object v = f.get(packet);
				if (v instanceof Integer) out.writeInt((Integer)v);
				else if (v instanceof Float) out.writeFloat((Float)v);
				else if (v instanceof Boolean) out.writeBoolean((Boolean)v);
				else if (v instanceof String) out.writeUTF((String)v);
				else if (v instanceof byte[]) { out.writeInt(((byte[])v).length); out.write((byte[])v); }
				else if (v instanceof NBTTagCompound) CompressedStreamTools.func_74800_a((NBTTagCompound)v, out);
				else out.writeShort(Block.func_149682_b((Block)v));
			}
		} catch (IOException | IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return bytes.toByteArray();
	}

	public static Packet decode(byte[] bytes) {
		try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
			Packet packet = (Packet)TYPES.get(in.readByte()).getDeclaredConstructor().newInstance();
			for (Field f : fields(packet.getClass())) {
				Class<?> t = f.getType();
				if (t == int.class) f.set(packet, in.readInt());
				else if (t == float.class) f.set(packet, in.readFloat());
				else if (t == boolean.class) f.set(packet, in.readBoolean());
				else if (t == String.class) f.set(packet, in.readUTF());
				else if (t == byte[].class) { byte[] b = new byte[in.readInt()]; in.readFully(b); f.set(packet, b); }
				else if (t == NBTTagCompound.class) f.set(packet, CompressedStreamTools.func_74794_a(in));
				else f.set(packet, Block.func_149729_e(in.readShort()));
			}
			return packet;
		} catch (IOException | ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
