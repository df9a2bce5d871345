/*
 * Creates the mod's network channel and registers the two message types it carries, each with its
 * encoder, decoder, handler and one allowed direction. CHANNEL is a static field that register
 * fills on the single INSTANCE, so it stays null until register has run, and every sender depends
 * on that call coming first.
 */
package com.prototype.economy.common.network;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.network.packet.PacketSetBalance;
import com.prototype.economy.common.network.packet.PacketShopAction;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's channel: PacketShopAction to the server, PacketSetBalance to the client.
 */
public final class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private static final String PROTOCOL_VERSION = "1";

    public static SimpleChannel CHANNEL;

    private NetworkRegistry() {
    }

    public void register() {
        // The version supplier and both acceptance checks use the same "1", so a peer is accepted
        // only if it reports exactly that string.
        CHANNEL = net.minecraftforge.network.NetworkRegistry.newSimpleChannel(new ResourceLocation(EconomyMod.MOD_ID, "main"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

        // Ids follow registration order, the same on both sides
        int id = 0;
        CHANNEL.registerMessage(id++, PacketShopAction.class, PacketShopAction::encode, PacketShopAction::decode, PacketShopAction::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, PacketSetBalance.class, PacketSetBalance::encode, PacketSetBalance::decode, PacketSetBalance::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
