/* Stand-in for Minecraft 1.20.1's LocalPlayer: closing a menu tells the server. */
package net.minecraft.client.player;

import com.mojang.authlib.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
  private final Minecraft minecraft;
  public ClientPacketListener f_108617_;

  public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile) { super(level, BlockPos.f_121853_, 0, profile); this.minecraft = minecraft; }

  @Override
  public void m_6915_() {
    // Sends nothing without a connection, where the game always sends.
    if (f_108617_ != null) f_108617_.m_104955_(new ServerboundContainerClosePacket(f_36096_.f_38840_));
    super.m_6915_();
    minecraft.m_91152_(null);
  }
}
