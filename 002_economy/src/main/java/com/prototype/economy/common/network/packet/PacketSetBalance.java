/*
 * Carries one int balance from server to client: encode writes it, decode reads it back in the
 * same order, and handle stores it in ClientAccount.INSTANCE on the game thread.
 */
package com.prototype.economy.common.network.packet;

import com.prototype.economy.side.client.economy.account.ClientAccount;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * The player's balance, sent by the server; the client keeps it in ClientAccount for the HUD.
 */
public class PacketSetBalance {
    private final int balance;

    public PacketSetBalance(int balance) {
        this.balance = balance;
    }

    public static void encode(PacketSetBalance packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.balance);
    }

    public static PacketSetBalance decode(FriendlyByteBuf buf) {
        return new PacketSetBalance(buf.readInt());
    }

    public static void handle(PacketSetBalance packet, Supplier<NetworkEvent.Context> supplier) {
        final NetworkEvent.Context context = supplier.get();
        // enqueueWork defers the write to the game thread, and DistExecutor runs the inner lambda
        // only on the client dist, so a server that receives this message changes nothing.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientAccount.INSTANCE.setBalance(packet.balance)));
        context.setPacketHandled(true);
    }

    public int getBalance() {
        return balance;
    }
}
