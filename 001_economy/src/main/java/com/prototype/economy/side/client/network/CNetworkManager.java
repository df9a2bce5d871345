/*
 * Client-side handler for balance packets: it stores the received balance in the ClientAccount
 * singleton, which the HUD overlay reads every frame.
 */
package com.prototype.economy.side.client.network;

import com.prototype.economy.common.network.NetworkManager;
import com.prototype.economy.common.network.packet.PacketSetBalance;
import com.prototype.economy.side.client.economy.account.ClientAccount;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class CNetworkManager extends NetworkManager
{
    @Override
    public IMessage handleUpdateBalance(PacketSetBalance packet, MessageContext context) {
        // Replaces the stored balance outright with the packet's value instead of adding to it.
        ClientAccount.INSTANCE.setBalance(packet.getBalance());
        return null;
    }
}
