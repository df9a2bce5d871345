/*
 * Shop block whose only own behaviour is creating a BarterShopBlockEntity; use, placement and
 * removal come from AbstractShopBlock.
 */
package com.prototype.economy.common.block;

import com.prototype.economy.common.block.entity.BarterShopBlockEntity;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

@ParametersAreNonnullByDefault
public final class BarterShopBlock extends AbstractShopBlock {
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // A new entity is created for each position and state passed in.
        return new BarterShopBlockEntity(pos, state);
    }
}
