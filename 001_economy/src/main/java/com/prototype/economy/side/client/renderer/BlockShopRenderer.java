/*
 * Block renderer of the shop blocks, registered under Proxy.BLOCK_SHOP_RENDERER_ID. It draws the
 * variant's support block (ShopBlock.SUPPORT_BLOCKS by metadata) as a 2/16 high base and the shop
 * case above it within the block's bounds, in the world and as an inventory item.
 */
package com.prototype.economy.side.client.renderer;

import com.prototype.economy.common.block.ShopBlock;
import com.prototype.economy.common.proxy.Proxy;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public final class BlockShopRenderer implements ISimpleBlockRenderingHandler {

    private static final double BASE = 2.0 / 16.0;
    private static final double INSET = 1.0 / 16.0;

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        renderer.func_147782_a(0.0, 0.0, 0.0, 1.0, BASE, 1.0);
        drawFaces(renderer, supportOf(metadata), 0);
        renderer.func_147782_a(INSET, BASE, INSET, 1.0 - INSET, 1.0 - INSET, 1.0 - INSET);
        drawFaces(renderer, block, metadata);
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        // The support block is drawn with its own top texture, so the shop's metadata never picks
        // one of its subtypes.
        Block support = supportOf(world.func_72805_g(x, y, z));
        renderer.func_147757_a(support.func_149691_a(1, 0));
        renderer.func_147782_a(0.0, 0.0, 0.0, 1.0, BASE, 1.0);
        renderer.func_147784_q(support, x, y, z);
        renderer.func_147771_a();

        renderer.func_147782_a(INSET, BASE, INSET, 1.0 - INSET, 1.0 - INSET, 1.0 - INSET);
        renderer.func_147784_q(block, x, y, z);
        return true;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        return Proxy.BLOCK_SHOP_RENDERER_ID;
    }

    private static Block supportOf(int metadata) {
        return ShopBlock.SUPPORT_BLOCKS[metadata];
    }

    /**
     * Draws the six faces of the current render bounds with the block's icons for the metadata.
     */
    private static void drawFaces(RenderBlocks renderer, Block block, int metadata) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, -1.0F, 0.0F);
        renderer.func_147768_a(block, 0.0, 0.0, 0.0, renderer.func_147787_a(block, 0, metadata));
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        renderer.func_147806_b(block, 0.0, 0.0, 0.0, renderer.func_147787_a(block, 1, metadata));
        tessellator.func_78375_b(0.0F, 0.0F, -1.0F);
        renderer.func_147761_c(block, 0.0, 0.0, 0.0, renderer.func_147787_a(block, 2, metadata));
        tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
        renderer.func_147734_d(block, 0.0, 0.0, 0.0, renderer.func_147787_a(block, 3, metadata));
        tessellator.func_78375_b(-1.0F, 0.0F, 0.0F);
        renderer.func_147798_e(block, 0.0, 0.0, 0.0, renderer.func_147787_a(block, 4, metadata));
        tessellator.func_78375_b(1.0F, 0.0F, 0.0F);
        renderer.func_147764_f(block, 0.0, 0.0, 0.0, renderer.func_147787_a(block, 5, metadata));
        tessellator.func_78381_a();
    }
}
