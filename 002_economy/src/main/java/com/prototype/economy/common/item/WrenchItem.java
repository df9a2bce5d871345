/*
 * Wrench item built with m_41487_(1), m_41503_(10) and no repair. When it is used on any shop
 * block entity, it passes the use context and that shop's owner to ServerWrenchItem.useOn, on the
 * side where f_46443_ is false. On other blocks it returns PASS.
 */
package com.prototype.economy.common.item;

import com.prototype.economy.common.block.entity.AbstractShopBlockEntity;
import com.prototype.economy.side.server.item.ServerWrenchItem;

import javax.annotation.Nonnull;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class WrenchItem extends Item {
    public WrenchItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41503_(10)
                .setNoRepair()
        );
    }

    @Nonnull
    @Override
    public InteractionResult m_6225_(@Nonnull UseOnContext context) {
        final Level level = context.m_43725_();
        final BlockEntity entity = level.m_7702_(context.m_8083_());

        // The pattern matches every subclass of AbstractShopBlockEntity, so barter, buy and sell
        // shops all take this path.
        if (entity instanceof final AbstractShopBlockEntity shop) {
            if (!level.f_46443_) {
                ServerWrenchItem.useOn(context, shop.getOwner());
            }

            // Reached on both sides with f_46443_ passed to m_19078_, so the result differs
            // between the side that calls useOn and the side that does not.
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return InteractionResult.PASS;
    }
}
