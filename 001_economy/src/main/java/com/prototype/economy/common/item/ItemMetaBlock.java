/*
 * Block item whose overridden method returns the damage value unchanged, so each recipe's damage
 * 0, 1, 2 and so on carries through as the block variant.
 */
package com.prototype.economy.common.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ItemMetaBlock extends ItemBlock {

    public ItemMetaBlock(Block block) {
        super(block);
        func_77656_e(0);
        func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

}
