/* Stand-in for Minecraft 1.20.1's Packet: written to a FriendlyByteBuf; each packet class reads itself back in a constructor. */
package net.minecraft.network.protocol;

import net.minecraft.network.*;

public interface Packet<T> {
  void m_5779_(FriendlyByteBuf buf);
}
