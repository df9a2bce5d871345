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
    protected int getRenderAmount(ItemStack pStack){
        int i = 1;
        if (pStack.m_41613_() > ITEM_COUNT_FOR_5_BUNDLE) {
            i = 5;
        }
        else if (pStack.m_41613_() > ITEM_COUNT_FOR_4_BUNDLE) {
            i = 4;
        }
        else if (pStack.m_41613_() > ITEM_COUNT_FOR_3_BUNDLE) {
            i = 3;
        }
        else if (pStack.m_41613_() > ITEM_COUNT_FOR_2_BUNDLE) {
            i = 2;
        }

        return i;
    }
    private final ItemRenderer itemRenderer;
    private final RandomSource random = RandomSource.m_216327_();
    public ShopRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.m_234447_();
    }
    @Override
    public void m_6922_(AbstractShopBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {

        poseStack.m_85836_();
        ItemStack itemstack = blockEntity.getSoldItem();
        int j = itemstack.m_41619_() ? 187 : Item.m_41393_(itemstack.m_41720_()) + itemstack.m_41773_();
        this.random.m_188584_(j);
        BakedModel bakedmodel = this.itemRenderer.m_174264_(itemstack, blockEntity.m_58904_(), null, (int) blockEntity.m_58899_().m_121878_());
        boolean flag = bakedmodel.m_7539_();
        int k = this.getRenderAmount(itemstack);
        float f1 = 0.75F;
        float f2 = bakedmodel.m_7442_().m_269404_(ItemDisplayContext.GROUND).f_111757_.y();
        poseStack.m_252880_(0.5F, f1 * f2, 0.5F);
        // slow spin around the vertical axis, one radian per second
        float f6 = (Minecraft.m_91087_().f_91074_.f_19797_ + partialTick)/ 20.0F;
        poseStack.m_252781_(Axis.f_252436_.m_252961_(f6));
        if (!flag) {
            float f7 = -0.0F * (float)(k - 1) * 0.5F;
            float f8 = -0.0F * (float)(k - 1) * 0.5F;
            float f9 = -0.09375F * (float)(k - 1) * 0.5F;
            poseStack.m_252880_(f7, f8, f9);
        }

        for(int l = 0; l < k; ++l) {
            poseStack.m_85836_();
            if (l > 0) {
                if (flag) {
                    float f11 = (this.random.m_188501_() * 2.0F - 1.0F) * 0.15F;
                    float f13 = (this.random.m_188501_() * 2.0F - 1.0F) * 0.15F;
                    float f10 = (this.random.m_188501_() * 2.0F - 1.0F) * 0.15F;
                    poseStack.m_252880_(this.shouldSpreadItems() ? f11 : 0.0F, this.shouldSpreadItems() ? f13 : 0.0F, this.shouldSpreadItems() ? f10 : 0.0F);
                } else {
                    float f12 = (this.random.m_188501_() * 2.0F - 1.0F) * 0.15F * 0.5F;
                    float f14 = (this.random.m_188501_() * 2.0F - 1.0F) * 0.15F * 0.5F;
                    poseStack.m_85837_(this.shouldSpreadItems() ? f12 : 0.0D, this.shouldSpreadItems() ? f14 : 0.0D, 0.0D);
                }
            }

            this.itemRenderer.m_115143_(itemstack, ItemDisplayContext.GROUND, false, poseStack, multiBufferSource, packedLight, OverlayTexture.f_118083_, bakedmodel);
            poseStack.m_85849_();
            if (!flag) {
                poseStack.m_85837_(0.0D, 0.0D, 0.09375D);
            }
        }

        poseStack.m_85849_();
    }

    public boolean shouldSpreadItems() {
        return true;
    }
}
