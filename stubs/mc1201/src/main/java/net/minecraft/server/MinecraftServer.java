/* Stand-in for Minecraft 1.20.1's MinecraftServer: one level, the players (a new one gets the level's blocks, then PlayerLoggedInEvent), and a tick firing Forge's tick events, closing menus no longer valid and sending changed blocks. */
package net.minecraft.server;

import com.mojang.authlib.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;

public class MinecraftServer {
  private final ServerLevel overworld = new ServerLevel(this);
  public final List<ServerPlayer> players = new ArrayList<>();

  public ServerLevel m_129783_() { return overworld; }

  /** One server tick. */
  public void tick() {
    MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
    for (ServerPlayer player : players) {
      MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
      if (!player.f_36096_.m_6875_(player)) player.m_6915_();
      MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }
    MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    overworld.broadcastChanges();
  }

  /** Logs in a player of this name at (0.5, 0, 0.5) whose packets go to toClient as bytes (null: only recorded in f_8906_.sent). */
  public ServerPlayer join(String name, Consumer<byte[]> toClient) {
    ServerPlayer player = new ServerPlayer(this, overworld, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
    player.f_8906_ = new ServerGamePacketListenerImpl(new Connection(toClient), player);
    players.add(player);
    for (BlockPos pos : List.copyOf(overworld.states.keySet())) overworld.sendBlock(player, pos);
    MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    overworld.broadcastChanges();
    return player;
  }

  public ServerPlayer join(String name) { return join(name, null); }

  /** The player right-clicks the top of the block at pos with the main hand item, as ServerPlayerGameMode.useItemOn does:
    the block's use unless sneaking with an item in hand, then the item's useOn; then the changed blocks are sent. */
  public InteractionResult use(ServerPlayer player, BlockPos pos) {
    BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
    InteractionResult result = player.m_36341_() && !player.m_21205_().m_41619_() ? InteractionResult.PASS : overworld.m_8055_(pos).m_60664_(overworld, player, InteractionHand.MAIN_HAND, hit);
    if (!result.m_19077_() && !player.m_21205_().m_41619_()) result = player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    overworld.broadcastChanges();
    return result;
  }
}
