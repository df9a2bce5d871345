/*
 * Base type for the mod's messages; its nested handler base holds the NetworkManager that concrete
 * handlers forward to.
 */
package com.prototype.economy.common.network.packet;

import com.prototype.economy.common.network.NetworkManager;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;

import lombok.Getter;

public abstract class AbstractPacket implements IMessage {
    public static abstract class PacketHandler<T extends AbstractPacket> implements IMessageHandler<T, IMessage> {
        @Getter private final NetworkManager networkManager;

        public PacketHandler(NetworkManager networkManager) {
            this.networkManager = networkManager;
        }

        /**
         * A handler built this way has no manager to forward to; registration in NetworkManager
         * always uses the other constructor.
         */
        public PacketHandler() {
            networkManager = null;
        }
    }
}
