/*
 * Draws the item a shop sells as a slowly spinning pile above the shop block. Each frame the
 * render method reseeds a shared random source from the item and takes the number of copies from
 * getRenderAmount. Flat models are lined up and centred along z, while gui3d models are scattered
 * by random offsets, which shouldSpreadItems can switch off. Pose entries are opened and closed in
 * matching pairs, so transforms do not carry over to other block entities.
 */
package com.prototype.economy.side.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.prototype.economy.common.block.entity.AbstractShopBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShopRenderer implements BlockEntityRenderer<AbstractShopBlockEntity> {
    private static final int ITEM_COUNT_FOR_5_BUNDLE = 48;
    private static final int ITEM_COUNT_FOR_4_BUNDLE = 32;
    private static final int ITEM_COUNT_FOR_3_BUNDLE = 16;
    private static final int ITEM_COUNT_FOR_2_BUNDLE = 1;
    /**
     * Maps the stack's m_41613_ value to 1 to 5 copies using strict comparisons: 1 or less gives
     * 1, 2–16 gives 2, 17–32 gives 3, 33–48 gives 4, and above 48 gives 5; for example, 20 passes
     * >16 but not >32, so it gives 3.
     */
    protected int getRenderAmount(ItemStack pStack){
        int amount = 1;
        if (pStack.m_41613_() > ITEM_COUNT_FOR_5_BUNDLE) {
            amount = 5;
        }
        else if (pStack.m_41613_() > ITEM_COUNT_FOR_4_BUNDLE) {
            amount = 4;
        }
        else if (pStack.m_41613_() > ITEM_COUNT_FOR_3_BUNDLE) {
            amount = 3;
        }
        else if (pStack.m_41613_() > ITEM_COUNT_FOR_2_BUNDLE) {
            amount = 2;
        }

        return amount;
    }
    private final ItemRenderer itemRenderer;
    /**
     * Shared across every shop this renderer draws, and reseeded at the start of each render so
     * its draws depend only on the seed.
     */
    private final RandomSource random = RandomSource.m_216327_();
    public ShopRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.m_234447_();
    }
    @Override
    public void m_6922_(AbstractShopBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {

        poseStack.m_85836_();
        ItemStack itemstack = blockEntity.getSoldItem();
        // Empty stacks use the fixed seed 187; otherwise the item and the stack's m_41773_ value
        // set the seed, so a given stack scatters the same way every frame instead of jittering.
        int seed = itemstack.m_41619_() ? 187 : Item.m_41393_(itemstack.m_41720_()) + itemstack.m_41773_();
        this.random.m_188584_(seed);
        BakedModel bakedmodel = this.itemRenderer.m_174264_(itemstack, blockEntity.m_58904_(), null, (int) blockEntity.m_58899_().m_121878_());
        boolean gui3d = bakedmodel.m_7539_();
        int amount = this.getRenderAmount(itemstack);
        float groundScale = bakedmodel.m_7442_().m_269404_(ItemDisplayContext.GROUND).f_111757_.y();
        // Centres the item on the block's x and z and lifts it by 0.75 of the GROUND transform's
        // f_111757_ y, so models with a larger ground scale sit higher.
        poseStack.m_252880_(0.5F, 0.75F * groundScale, 0.5F);
        // slow spin around the vertical axis, one radian per second
        float angle = (Minecraft.m_91087_().f_91074_.f_19797_ + partialTick)/ 20.0F;
        poseStack.m_252781_(Axis.f_252436_.m_252961_(angle));
        // Each flat copy is drawn 0.09375 further along z, so the start is pulled back by half the
        // row; with 3 copies that is -0.09375, giving copies at -0.09375, 0 and 0.09375. The x and
        // y terms are multiplied by zero and stay 0.
        if (!gui3d) {
            float offsetX = -0.0F * (amount - 1) * 0.5F;
            float offsetY = -0.0F * (amount - 1) * 0.5F;
            float offsetZ = -0.09375F * (amount - 1) * 0.5F;
            poseStack.m_252880_(offsetX, offsetY, offsetZ);
        }

        for (int i = 0; i < amount; ++i) {
            poseStack.m_85836_();
            // The first copy stays at the centre, and later copies get offsets inside their own
            // pose entry, so the offsets do not add up.
            if (i > 0) {
                if (gui3d) {
                    // Each draw r becomes (2r-1)*0.15, for example r=0.75 gives 0.075; all draws
                    // happen even with spreading off, so the random sequence is the same either
                    // way.
                    float spreadX = (this.random.m_188501_() * 2.0F - 1.0F) * 0.15F;
                    float spreadY = (this.random.m_188501_() * 2.0F - 1.0F) * 0.15F;
                    float spreadZ = (this.random.m_188501_() * 2.0F - 1.0F) * 0.15F;
                    poseStack.m_252880_(this.shouldSpreadItems() ? spreadX : 0.0F, this.shouldSpreadItems() ? spreadY : 0.0F, this.shouldSpreadItems() ? spreadZ : 0.0F);
                } else {
                    // Flat copies scatter half as far (r=0.75 gives 0.0375) and only in x and y,
                    // since z already separates them.
                    float spreadX = (this.random.m_188501_() * 2.0F - 1.0F) * 0.15F * 0.5F;
                    float spreadY = (this.random.m_188501_() * 2.0F - 1.0F) * 0.15F * 0.5F;
                    poseStack.m_85837_(this.shouldSpreadItems() ? spreadX : 0.0D, this.shouldSpreadItems() ? spreadY : 0.0D, 0.0D);
                }
            }

            this.itemRenderer.m_115143_(itemstack, ItemDisplayContext.GROUND, false, poseStack, multiBufferSource, packedLight, OverlayTexture.f_118083_, bakedmodel);
            poseStack.m_85849_();
            // Applied after the inner entry is closed, so the shift builds up in the outer entry
            // and moves each following flat copy one step along the row.
            if (!gui3d) {
                poseStack.m_85837_(0.0D, 0.0D, 0.09375D);
            }
        }

        poseStack.m_85849_();
    }

    /**
     * Always true here; since it is public and non-final, a subclass can override it to stack
     * copies without scatter.
     */
    public boolean shouldSpreadItems() {
        return true;
    }
}
