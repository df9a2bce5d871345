/*
 * Carries a single int balance, written as 4 bytes. Its handler is registered for the client and
 * forwards to NetworkManager.handleUpdateBalance.
 */
package com.prototype.economy.common.network.packet;

import com.prototype.economy.common.network.NetworkManager;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lombok.Getter;

@Getter
public class PacketSetBalance extends AbstractPacket {
    private int balance;

    /**
     * The framework needs the no-arg constructor to build an empty instance before filling it
     * through fromBytes.
     */
    public PacketSetBalance() {}
    public PacketSetBalance(int balance) {
        this.balance = balance;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        balance = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(balance);
    }

    public static class Handler extends PacketHandler<PacketSetBalance> {
        public Handler() {}
        public Handler(NetworkManager manager) {
            super(manager);
        }

        @Override
        public IMessage onMessage(PacketSetBalance packet, MessageContext ctx) {
            return getNetworkManager().handleUpdateBalance(packet, ctx);
        }
    }
}
