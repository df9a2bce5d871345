/*
 * Lets a block's owner remove it with this item. If the player is sneaking and their name equals
 * the owner passed in, a stack of the block at the position goes to Block.m_49840_, the block is
 * removed, and m_41622_ is applied to the used stack with 1.
 */
package com.prototype.economy.side.server.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * The wrench on the server: the owner, sneaking, dismantles the shop.
 */
public final class ServerWrenchItem {
    private ServerWrenchItem() {
    }

    public static void useOn(UseOnContext context, String owner) {
        final Player player = context.m_43723_();

        if (player != null && player.m_6144_() && player.m_36316_().getName().equals(owner)) {
            final Level level = context.m_43725_();
            final BlockPos pos = context.m_8083_();

            // The stack is built before removal, while the block state at pos still holds the shop
            // block.
            Block.m_49840_(level, pos, new ItemStack(level.m_8055_(pos).m_60734_()));
            // Removing the block drops the shop's contents (AbstractShopBlock.onRemove)
            level.m_7471_(pos, false);
            context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
    }
}
