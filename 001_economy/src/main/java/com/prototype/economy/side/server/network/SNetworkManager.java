/*
 * Server-side network manager. It applies the shop edits an owner sends from the owner GUI, and
 * keeps each player's HUD balance current: the balance is pushed when the player logs in and on
 * every player tick whose Account is dirty, after which the dirty flag is cleared. Both listeners
 * sit on FML's bus and are registered in initialize.
 */
package com.prototype.economy.side.server.network;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.api.Account;
import com.prototype.economy.api.Economy;
import com.prototype.economy.common.inventory.ContainerShop;
import com.prototype.economy.common.network.NetworkManager;
import com.prototype.economy.common.network.packet.PacketSetBalance;
import com.prototype.economy.common.network.packet.PacketShopAction;
import com.prototype.economy.common.tileentity.TileEntityShop;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;

public final class SNetworkManager extends NetworkManager {

    @Override
    public void initialize() {
        super.initialize();

        FMLCommonHandler.instance().bus().register(this);
    }

    @Override
    public IMessage handleShopAction(PacketShopAction packet, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

        // The edit goes to the shop whose container the sender has open, and only its owner may
        // change it.
        if (!(player.field_71070_bA instanceof ContainerShop))
            return null;
        TileEntityShop shop = ((ContainerShop) player.field_71070_bA).getEntity();
        if (!player.func_146103_bH().getName().equals(shop.getOwner()))
            return null;

        int value = packet.getValue();
        switch (packet.getAction()) {
            case SET_PRICE:
                shop.setPrice(value);
                break;
            case SET_LIMIT:
                shop.setLimit(value);
                break;
            case SET_COMMISSION:
                shop.setCommission(value);
                break;
            case TURN_LIMIT:
                shop.setLimitEnabled(value != 0);
                break;
            case TURN_COMMISSION:
                shop.setCommissionEnabled(value != 0);
                break;
            case SET_LOCK_ITEM:
                shop.setItemLocked(value != 0);
                break;
        }
        shop.markUpdated();
        return null;
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.player instanceof EntityPlayerMP)
            sendBalance((EntityPlayerMP) event.player, false);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof EntityPlayerMP)
            sendBalance((EntityPlayerMP) event.player, true);
    }

    /**
     * Sends the player's balance, or only a changed one when onlyDirty is set, and clears the
     * flag. Nothing is sent while no economy is set.
     */
    private void sendBalance(EntityPlayerMP player, boolean onlyDirty) {
        Economy economy = EconomyMod.getEconomy();
        if (economy == null)
            return;

        Account account = economy.getAccount(player.func_146103_bH().getName());
        if (!onlyDirty || account.isDirty()) {
            sendTo(player, new PacketSetBalance(account.getBalance()));
            account.setDirty(false);
        }
    }
}
