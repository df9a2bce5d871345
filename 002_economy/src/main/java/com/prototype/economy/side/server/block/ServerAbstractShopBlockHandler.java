package com.prototype.economy.side.server.block;

import com.prototype.economy.common.block.entity.AbstractShopBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * A player's use of a shop block on the server: the owner opens the shop's menu, anyone else trades.
 */
public final class ServerAbstractShopBlockHandler {
    private ServerAbstractShopBlockHandler() {
    }

    public static void use(BlockState state, Level level, BlockPos pos, ServerPlayer player, InteractionHand hand, BlockHitResult hit) {
        if (level.m_7702_(pos) instanceof AbstractShopBlockEntity shop) {
            if (player.m_36316_().getName().equals(shop.getOwner())) {
                // The position is written for the menu's client constructor
                NetworkHooks.openScreen(player, shop, pos);
            } else {
                shop.onTrade(player);
            }
        }
    }
}
