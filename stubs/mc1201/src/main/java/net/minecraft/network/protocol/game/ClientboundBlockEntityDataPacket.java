/* Stand-in for Minecraft 1.20.1's ClientboundBlockEntityDataPacket: a block entity's update tag. */
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.registries.*;

public record ClientboundBlockEntityDataPacket(BlockPos m_131704_, BlockEntityType<?> m_131707_, CompoundTag m_131708_) implements Packet<ClientGamePacketListener> {
  public ClientboundBlockEntityDataPacket(FriendlyByteBuf buf) { this(buf.m_130135_(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(buf.m_130281_()), buf.m_130260_()); }
  public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity be) { CompoundTag tag = be.m_5995_(); return new ClientboundBlockEntityDataPacket(be.m_58899_(), be.m_58903_(), tag.m_128456_() ? null : tag); }
  /**
   * The type goes as its registry name here; Minecraft writes it as a numeric registry id.
   */
  @Override public void m_5779_(FriendlyByteBuf buf) { buf.m_130064_(m_131704_).m_130085_(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(m_131707_)).m_130079_(m_131708_); }
}
