/*
 * Barter-shop menu that binds the barter menu type to the shared shop menu. One constructor takes
 * the server's block entity and the other reads it on the client.
 */
package com.prototype.economy.common.menu;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.block.entity.BarterShopBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public final class BarterShopContainerMenu extends AbstractShopContainerMenu<BarterShopBlockEntity> {
    /**
     * On the client, the position in the buffer picks the shop.
     */
    public BarterShopContainerMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
        this(containerId, inventory, AbstractShopContainerMenu.<BarterShopBlockEntity>readShop(inventory, buf));
    }

    public BarterShopContainerMenu(int containerId, Inventory inventory, BarterShopBlockEntity shop) {
        super(EconomyMod.BARTER_MENU_TYPE.get(), containerId, inventory, shop);
    }
}
