/* Stand-in for Minecraft 1.20.1's ClientboundOpenScreenPacket, carrying Forge's extra menu data (the title as its text). */
package net.minecraft.network.protocol.game;

import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.inventory.*;
import net.minecraftforge.registries.*;

public record ClientboundOpenScreenPacket(int m_132203_, MenuType<?> m_132208_, Component m_132209_, byte[] extraData) implements Packet<ClientGamePacketListener> {
  /**
   * The title comes back as literal text of its translated string; Minecraft sends the component
   * itself.
   */
  public ClientboundOpenScreenPacket(FriendlyByteBuf buf) { this(buf.m_130242_(), ForgeRegistries.MENU_TYPES.getValue(buf.m_130281_()), Component.m_237113_(buf.m_130277_()), buf.bytes()); }
  @Override public void m_5779_(FriendlyByteBuf buf) { buf.m_130130_(m_132203_).m_130085_(ForgeRegistries.MENU_TYPES.getKey(m_132208_)).m_130070_(m_132209_.getString()).writeBytes(extraData); }
}
