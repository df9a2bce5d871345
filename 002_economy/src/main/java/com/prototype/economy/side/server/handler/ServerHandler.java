/*
 * Pushes each player's balance over NetworkRegistry.CHANNEL as PacketSetBalance. A login always
 * sends. At the end of each player tick a send happens only if the account is dirty, and every
 * send clears the flag, so each change goes out once. The handlers are registered only on the
 * dedicated server dist.
 */
package com.prototype.economy.side.server.handler;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.api.Account;
import com.prototype.economy.api.Economy;
import com.prototype.economy.common.network.NetworkRegistry;
import com.prototype.economy.common.network.packet.PacketSetBalance;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * Sends each player their balance when they log in and whenever their account is dirty.
 */
@Mod.EventBusSubscriber(modid = "economy", value = Dist.DEDICATED_SERVER)
public final class ServerHandler {
    private ServerHandler() {
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            sendBalance(player, false);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase runs, so each player is checked once per tick instead of twice.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            sendBalance(player, true);
        }
    }

    private static void sendBalance(ServerPlayer player, boolean onlyDirty) {
        final Economy economy = EconomyMod.getEconomy();
        // Without an economy, nothing is sent and no flag changes.
        if (economy == null) return;

        final Account account = economy.getAccount(player.m_36316_().getName());
        if (onlyDirty && !account.isDirty()) return;

        NetworkRegistry.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new PacketSetBalance(account.getBalance()));
        // Cleared after sending, so later ticks skip the account until something marks it dirty
        // again.
        account.setDirty(false);
    }
}
