/* Stand-in for Minecraft 1.20.1's ServerLevel: changed blocks (setBlock, sendBlockUpdated) are sent to every player on broadcastChanges, as a block update and the block entity's update packet. */
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
  private final MinecraftServer server;
  private final Set<BlockPos> changed = new LinkedHashSet<>();

  public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
  @Override public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { changed.add(pos); }

  /** Sends the blocks changed since the last call to every player. */
  public void broadcastChanges() {
    List<BlockPos> positions = List.copyOf(changed);
    changed.clear();
    for (BlockPos pos : positions) for (ServerPlayer player : server.players) sendBlock(player, pos);
  }

  public void sendBlock(ServerPlayer player, BlockPos pos) {
    player.f_8906_.m_9829_(new ClientboundBlockUpdatePacket(pos, m_8055_(pos)));
    BlockEntity be = m_7702_(pos);
    Packet<?> packet = be == null ? null : be.m_58483_();
    if (packet != null) player.f_8906_.m_9829_(packet);
  }
}
