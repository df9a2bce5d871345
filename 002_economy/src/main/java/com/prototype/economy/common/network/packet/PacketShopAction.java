/*
 * Carries an owner's edit of a shop from client to server. handle runs on the server's game thread
 * and finds the shop through the sender's open menu, not through a position in the message. It
 * then checks ownership, calls the setter chosen by the action and finally markUpdated. encode and
 * decode must keep the same field order, the byte before the int.
 */
package com.prototype.economy.common.network.packet;

import com.prototype.economy.common.block.entity.AbstractShopBlockEntity;
import com.prototype.economy.common.menu.AbstractShopContainerMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * An owner's edit of the shop whose menu they have open: an action (1-byte ordinal) and an int value.
 */
public class PacketShopAction {
    private final ShopAction action;
    private final int value;

    public PacketShopAction(ShopAction action, int value) {
        this.action = action;
        this.value = value;
    }

    public static void encode(PacketShopAction packet, FriendlyByteBuf buf) {
        buf.writeByte(packet.action.ordinal());
        buf.writeInt(packet.value);
    }

    public static PacketShopAction decode(FriendlyByteBuf buf) {
        // The byte is used as an index into values(), so ShopAction's declaration order is the
        // wire format: reordering its constants changes which action each byte selects.
        return new PacketShopAction(ShopAction.values()[buf.readByte()], buf.readInt());
    }

    public static void handle(PacketShopAction packet, Supplier<NetworkEvent.Context> supplier) {
        final NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            final ServerPlayer sender = context.getSender();
            // Applied only for the owner, on the shop whose menu they have open
            if (sender != null && sender.f_36096_ instanceof AbstractShopContainerMenu<?> menu
                    && sender.m_36316_().getName().equals(menu.getShop().getOwner())) {
                final AbstractShopBlockEntity shop = menu.getShop();
                switch (packet.action) {
                    case SET_COMMISSION -> shop.setCommission(packet.value);
                    case SET_PRICE -> shop.setPrice(packet.value);
                    case SET_LIMIT -> shop.setLimit(packet.value);
                    // The three flag actions read the value as a boolean: 0 turns the flag off,
                    // and any other number, such as 1 or -1, turns it on.
                    case TURN_LIMIT -> shop.setLimitEnabled(packet.value != 0);
                    case TURN_COMMISSION -> shop.setCommissionEnabled(packet.value != 0);
                    case SET_LOCK_ITEM -> shop.setItemLocked(packet.value != 0);
                }
                shop.markUpdated();
            }
        });
        context.setPacketHandled(true);
    }

    /**
     * Ordinals run from 0 (SET_COMMISSION) to 5 (SET_LOCK_ITEM), as in the 1.7.10 port.
     */
    public enum ShopAction {
        SET_COMMISSION,
        SET_PRICE,
        SET_LIMIT,
        TURN_LIMIT,
        TURN_COMMISSION,
        SET_LOCK_ITEM
    }
}
