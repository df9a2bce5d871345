/* Stand-in for Minecraft 1.20.1's ServerPlayer: connection, container counter, closing menus. */
package net.minecraft.server.level;

import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
  public ServerGamePacketListenerImpl f_8906_;
  public final MinecraftServer f_8924_;
  public int f_8940_;

  public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, BlockPos.f_121853_, 0, profile); f_8924_ = server; }
  public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
  public void m_9217_() { f_8940_ = f_8940_ % 100 + 1; }
  /** The client is not told: the stand-in has no clientbound close packet. */
  @Override public void m_6915_() { m_9230_(); }
  public void m_9230_() { f_36096_.m_6877_(this); f_36096_ = f_36095_; }
}
