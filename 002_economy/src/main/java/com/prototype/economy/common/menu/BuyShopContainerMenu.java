/*
 * Buy-shop menu that binds the buy menu type to the shared shop menu. The shop comes directly on
 * the server, or from the buffer's position on the client.
 */
package com.prototype.economy.common.menu;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.block.entity.BuyShopBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public final class BuyShopContainerMenu extends AbstractShopContainerMenu<BuyShopBlockEntity> {
    public BuyShopContainerMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
        this(containerId, inventory, AbstractShopContainerMenu.<BuyShopBlockEntity>readShop(inventory, buf));
    }

    public BuyShopContainerMenu(int containerId, Inventory inventory, BuyShopBlockEntity shop) {
        super(EconomyMod.BUY_MENU_TYPE.get(), containerId, inventory, shop);
    }
}
