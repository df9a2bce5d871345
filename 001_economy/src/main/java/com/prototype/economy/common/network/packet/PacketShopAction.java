/*
 * Carries a shop action and an int value, written as 5 bytes: a 1-byte ordinal, then a 4-byte int.
 * Its handler is registered for the server and forwards to NetworkManager.handleShopAction.
 */
package com.prototype.economy.common.network.packet;

import com.prototype.economy.common.network.NetworkManager;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lombok.Getter;

@Getter
public class PacketShopAction extends AbstractPacket {
    private ShopAction action;
    private int value;

    public PacketShopAction() {}
    public PacketShopAction(ShopAction action, int value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Decoding relies on both sides having the same enum order. A received byte is signed, so
        // it must fall in 0 to 5 to index values().
        action = ShopAction.values()[buf.readByte()];
        value = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(action.ordinal());
        buf.writeInt(value);
    }

    public static class Handler extends PacketHandler<PacketShopAction> {
        public Handler() {}
        public Handler(NetworkManager manager) {
            super(manager);
        }

        @Override
        public IMessage onMessage(PacketShopAction packet, MessageContext ctx) {
            return getNetworkManager().handleShopAction(packet, ctx);
        }
    }

    /**
     * Ordinals run from 0 (SET_COMMISSION) to 5 (SET_LOCK_ITEM). New constants go at the end so
     * existing ordinals stay unchanged.
     */
    public enum ShopAction {
        SET_COMMISSION,
        SET_PRICE,
        SET_LIMIT, TURN_LIMIT,
        TURN_COMMISSION,
        SET_LOCK_ITEM
    }
}
