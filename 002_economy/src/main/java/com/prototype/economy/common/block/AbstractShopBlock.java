/*
 * Shared base for the shop blocks. It builds the block with fixed properties and hands interaction
 * to ServerAbstractShopBlockHandler on the server only. It stores the placing player's name as the
 * shop entity's owner, and drops and clears the entity's contents when the block gives way to a
 * different block. Subclasses only supply their own block entity.
 */
package com.prototype.economy.common.block;

import com.prototype.economy.common.block.entity.AbstractShopBlockEntity;
import com.prototype.economy.side.server.block.ServerAbstractShopBlockHandler;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Clearable;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public abstract class AbstractShopBlock extends Block implements EntityBlock {
    public AbstractShopBlock() {
        // Unbreakable, immovable and no entity may spawn on it
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_278166_(PushReaction.BLOCK).m_60913_(-1.0F, 3600000.0F).m_60922_((state, getter, pos, entityType) -> false).m_60955_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Handling runs only when level.f_46443_ is false and the player is a ServerPlayer, so the
        // handler never receives a plain Player; when the flag is set, nothing happens here.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            ServerAbstractShopBlockHandler.use(state, level, pos, serverPlayer, hand, hit);
        }
        // The result comes from the same flag through InteractionResult.m_19078_, so both sides
        // return a result even though only one side does the work.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack itemStack) {
        super.m_6402_(level, pos, state, placer, itemStack);
        // The entity is looked up after super runs. The owner is set only when it is a shop entity
        // and the placer is a Player, so a null or non-player placer leaves the owner unset.
        final BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof AbstractShopBlockEntity abstractShopBlockEntity && placer instanceof Player player) {
            // The owner is stored as the plain name string taken from the player's m_36316_
            // profile.
            abstractShopBlockEntity.setOwner(player.m_36316_().getName());
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // This is skipped when newState is still the same block, for example a state change of
        // this shop, so its contents stay; only a switch to another block, air included, drops
        // them.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof AbstractShopBlockEntity abstractShopBlockEntity) {
                Containers.m_19002_(level, pos, abstractShopBlockEntity);
                // Clearing right after the drop leaves the entity with no items, so the same
                // stacks cannot be dropped a second time.
                Clearable.m_18908_(abstractShopBlockEntity);
            }
        }
        // Super runs last so the shop entity is still reachable through level.m_7702_ in the check
        // above.
        super.m_6810_(state, level, pos, newState, moving);
    }
}
