/*
 * Opens the "economy" channel, registers the two message types, and sends messages over that
 * channel. Each handler calls back into the handle method for its message. Those methods throw
 * here, so a subclass must override the one its receiving side handles. The channel field stays
 * null until initialize runs, so both send methods need it to run first.
 */
package com.prototype.economy.common.network;

import com.prototype.economy.common.network.packet.PacketSetBalance;
import com.prototype.economy.common.network.packet.PacketShopAction;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import javax.annotation.Nonnull;

import lombok.Getter;

import net.minecraft.entity.player.EntityPlayerMP;

public abstract class NetworkManager {
    @Getter private SimpleNetworkWrapper channel;

    public void initialize() {
        channel = NetworkRegistry.INSTANCE.newSimpleChannel("economy");

        // Ids come from registration order (PacketSetBalance 0, PacketShopAction 1), so both sides
        // must register in the same order.
        int id = 0;
        channel.registerMessage(new PacketSetBalance.Handler(this), PacketSetBalance.class, id++, Side.CLIENT);
        channel.registerMessage(new PacketShopAction.Handler(this), PacketShopAction.class, id++, Side.SERVER);
    }

    // Common side
    public IMessage handleUpdateBalance(PacketSetBalance packet, MessageContext ctx) {
        throw new IllegalStateException();
    }

    public IMessage handleShopAction(PacketShopAction packetShopAction, MessageContext ctx) {
        throw new IllegalStateException();
    }

    // Client side
    public void sendToServer(@Nonnull IMessage packet) {
        channel.sendToServer(packet);
    }

    // Server side
    public void sendTo(@Nonnull EntityPlayerMP player, @Nonnull IMessage packet) {
        channel.sendTo(packet, player);
    }
}
