/* Stand-in for Forge's PacketDistributor: PLAYER sends to one player. */
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.network.protocol.*;
import net.minecraft.server.level.*;

public class PacketDistributor<T> {
  public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

  public PacketTarget with(Supplier<ServerPlayer> player) { return packet -> player.get().f_8906_.m_9829_(packet); }

  public interface PacketTarget { void send(Packet<?> packet); }
}
