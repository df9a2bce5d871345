/*
 * Builds the three shop blocks and the wrench item when the class loads. register then adds them
 * and the shop tile entity to the game registry and adds recipes for whatever CommonConfig allows.
 * The registry name of the sell block ("shopBlockSell") differs from its other name string
 * ("shopBlock").
 */
package com.prototype.economy.common.registry;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.block.ShopBlock;
import com.prototype.economy.common.config.CommonConfig;
import com.prototype.economy.common.item.ItemMetaBlock;
import com.prototype.economy.common.shop.ShopType;
import com.prototype.economy.common.tileentity.TileEntityShop;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

public final class ContentRegistry {
    /**
     * These fields are built when the class is first loaded, before register adds them to the
     * registry.
     */
    public static final Block SELL_SHOP_BLOCK = new ShopBlock(ShopType.SELL).func_149663_c("shopBlock");
    public static final Block BUY_SHOP_BLOCK = new ShopBlock(ShopType.BUY).func_149663_c("shopBlockBought");
    public static final Block BARTER_SHOP_BLOCK = new ShopBlock(ShopType.BARTER).func_149663_c("shopBlockBarter");

    public static final Item ITEM_WRENCH = new Item()
            .func_77655_b("economyShopWrench")
            .func_77637_a(EconomyMod.ECONOMY_TAB)
            .func_111206_d("economy:wrench")
            .func_77625_d(1)
            .func_77656_e(10)
            .setNoRepair();

    public static void register() {
        // Blocks, items and tile entities
        GameRegistry.registerBlock(SELL_SHOP_BLOCK, ItemMetaBlock.class, "shopBlockSell");
        GameRegistry.registerBlock(BUY_SHOP_BLOCK, ItemMetaBlock.class, "shopBlockBought");
        GameRegistry.registerBlock(BARTER_SHOP_BLOCK, ItemMetaBlock.class, "shopBlockBarter");
        GameRegistry.registerItem(ITEM_WRENCH, "economyShopWrench");
        GameRegistry.registerTileEntity(TileEntityShop.class, "shopBlockEntity");

        // Recipes
        Object[] reagents = new Object[] {Blocks.field_150348_b, Blocks.field_150347_e, Blocks.field_150417_aV, Blocks.field_150344_f,
                Blocks.field_150462_ai, Blocks.field_150351_n, Blocks.field_150323_B, Blocks.field_150322_A,
                Items.field_151043_k, Items.field_151042_j, Blocks.field_150336_V, Blocks.field_150341_Y,
                Blocks.field_150343_Z, Items.field_151045_i, Items.field_151166_bC, Blocks.field_150368_y};

        // For each variant i, every enabled shop type gets the same shaped pattern producing
        // damage value i. For example, i = 3 puts reagents[3] in both bottom corners. The shop
        // types differ only in the centre ingredient G.
        for (int i = 0; i < ShopBlock.SUPPORT_BLOCKS.length; i++) {
            if (CommonConfig.SUPPORT_CRAFT_SELL_SHOP)
                CraftingManager.func_77594_a().func_92103_a(new ItemStack(SELL_SHOP_BLOCK, 1, i), "XXX", "XGX", "*R*", 'X', Blocks.field_150359_w, 'G', Items.field_151045_i, 'R', Blocks.field_150486_ae, '*', reagents[i]);
            if (CommonConfig.SUPPORT_CRAFT_BUY_SHOP)
                CraftingManager.func_77594_a().func_92103_a(new ItemStack(BUY_SHOP_BLOCK, 1, i), "XXX", "XGX", "*R*", 'X', Blocks.field_150359_w, 'G', Items.field_151043_k, 'R', Blocks.field_150486_ae, '*', reagents[i]);
            if (CommonConfig.SUPPORT_CRAFT_BARTER_SHOP)
                CraftingManager.func_77594_a().func_92103_a(new ItemStack(BARTER_SHOP_BLOCK, 1, i), "XXX", "XGX", "*R*", 'X', Blocks.field_150359_w, 'G', Items.field_151042_j, 'R', Blocks.field_150486_ae, '*', reagents[i]);
        }

        // The wrench recipe is added once, outside the variant loop.
        if (CommonConfig.SUPPORT_CRAFT_WRENCH)
                CraftingManager.func_77594_a().func_92103_a(new ItemStack(ITEM_WRENCH), "X#X", "#G#", "#X#", 'X', Items.field_151042_j, 'G', Items.field_151045_i);
    }
}
