/*
 * Sell-shop menu that binds the sell menu type to the shared shop menu. The shop comes directly on
 * the server, or from the buffer's position on the client.
 */
package com.prototype.economy.common.menu;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.block.entity.SellShopBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public final class SellShopContainerMenu extends AbstractShopContainerMenu<SellShopBlockEntity> {
    public SellShopContainerMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
        this(containerId, inventory, AbstractShopContainerMenu.<SellShopBlockEntity>readShop(inventory, buf));
    }

    public SellShopContainerMenu(int containerId, Inventory inventory, SellShopBlockEntity shop) {
        super(EconomyMod.SELL_MENU_TYPE.get(), containerId, inventory, shop);
    }
}
