/*
 * Server-side right-click on a shop block by a real player. The owner holding the wrench
 * dismantles the shop: removing the block spills its contents as breaking does, the block drops
 * as an item of its variant and the wrench takes 1 damage. Otherwise the owner opens the owner GUI
 * and anyone else trades at the shop.
 */
package com.prototype.economy.side.server.block;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.helper.ItemHelper;
import com.prototype.economy.common.registry.ContentRegistry;
import com.prototype.economy.common.tileentity.TileEntityShop;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public final class ServerShopBlock {

    private ServerShopBlock() {}

    public static void onBlockActivated(World world, EntityPlayerMP player, int x, int y, int z) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);

        if (!(tileEntity instanceof TileEntityShop))
            return;

        TileEntityShop shop = (TileEntityShop) tileEntity;
        boolean owner = player.func_146103_bH().getName().equals(shop.getOwner());
        ItemStack held = player.func_71045_bC();

        if (owner && held != null && held.func_77973_b() == ContentRegistry.ITEM_WRENCH) {
            Block block = world.func_147439_a(x, y, z);
            // Read before the block goes, because removing it clears the metadata.
            ItemStack drop = new ItemStack(block, 1, block.func_149692_a(world.func_72805_g(x, y, z)));

            // Removing the block runs ShopBlock.func_149749_a, which drops the shop's contents.
            world.func_147468_f(x, y, z);
            ItemHelper.spawnItemStack(world, x, y, z, drop);
            held.func_77972_a(1, player);
        } else if (owner) {
            player.openGui(EconomyMod.INSTANCE, 0, world, x, y, z);
        } else {
            shop.onTrade(player);
        }
    }
}
