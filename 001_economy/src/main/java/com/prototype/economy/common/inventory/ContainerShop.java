/*
 * Lays out a shop container's slots from the shop type, then calls an entity method when it is
 * built and the paired one when it closes. On close it also passes the entity and player to
 * ServerTileEntityShop, but only when the world flag checked there is false.
 */
package com.prototype.economy.common.inventory;

import com.prototype.economy.common.shop.ShopType;
import com.prototype.economy.common.tileentity.TileEntityShop;
import com.prototype.economy.side.server.tileentity.ServerTileEntityShop;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerShop extends ContainerTileEntity<TileEntityShop> {
    public ContainerShop(EntityPlayer player, TileEntityShop entity) {
        super(player.field_71071_by, entity, 8, 84);
        // Non-barter shops get a 6x3 grid for inventory indexes 0 to 17, plus a single slot at
        // index 18.
        if (entity.getShopType() != ShopType.BARTER) {
            for (int y = 0; y < 3; y++)
                for (int x = 0; x < 6; x++)
                    func_75146_a(new Slot(entity, y * 6 + x, 62 + x * 18, 17 + y * 18));
            // Index 18 sits at y 37 for BUY shops and at y 21 for SELL.
            func_75146_a(new Slot(entity, 18, 24, entity.getShopType() == ShopType.BUY ? 37 : 21));
        } else {
            // Barter shops use two 3x3 grids for indexes 0 to 8 and 9 to 17, plus two single slots
            // at indexes 18 and 19.
            for (int y = 0; y < 3; y++)
                for (int x = 0; x < 3; x++)
                    func_75146_a(new Slot(entity, 0 + y * 3 + x, 35 + x * 18, 9 + y * 18));
            for (int y = 0; y < 3; y++)
                for (int x = 0; x < 3; x++)
                    func_75146_a(new Slot(entity, 9 + y * 3 + x, 35 + x * 18 + 6 * 9, 9 + y * 18));
            func_75146_a(new Slot(entity, 18, 10, 27));
            func_75146_a(new Slot(entity, 19, 150, 27));
        }

        // Paired with the entity call in the close handler below.
        entity.func_70295_k_();
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        entity.func_70305_f();
        if (!player.field_70170_p.field_72995_K)
            ServerTileEntityShop.onContainerClose(entity, player);
    }
}
