/*
 * Barter variant of the shop block entity, built with EconomyMod.BARTER_SHOP_BLOCK_ENTITY_TYPE and
 * ShopType.BARTER, which also makes getSoldItem read slot 19 instead of 18. m_6555_ opens a
 * BarterShopContainerMenu bound to this entity, and m_6820_ supplies the translation key
 * container.barter_shop.
 */
package com.prototype.economy.common.block.entity;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.menu.BarterShopContainerMenu;
import com.prototype.economy.common.shop.ShopType;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The Barter Shop Block Entity
 */
public final class BarterShopBlockEntity extends AbstractShopBlockEntity {
    public BarterShopBlockEntity(BlockPos pPos, BlockState blockState) {
        super(EconomyMod.BARTER_SHOP_BLOCK_ENTITY_TYPE.get(), pPos, blockState, ShopType.BARTER);
    }

    @Nonnull
    @Override
    public AbstractContainerMenu m_6555_(int pContainerId, @Nonnull Inventory pInventory) {
        return new BarterShopContainerMenu(pContainerId, pInventory, this);
    }

    @Nonnull
    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.barter_shop");
    }
}
