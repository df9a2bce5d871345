/*
 * Draws the item a shop sells above the block's centre. It does this by wrapping the item in a
 * temporary EntityItem and passing it to one RenderItem that is reused for every shop.
 */
package com.prototype.economy.side.client.renderer;

import com.prototype.economy.common.tileentity.TileEntityShop;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class TileEntityShopRenderer extends TileEntitySpecialRenderer {
    RenderItem renderer;

    public TileEntityShopRenderer() {
        this.renderer = new RenderItem();
        // Bound once to RenderManager's static instance and then shared by all shop renders.
        this.renderer.func_76976_a(RenderManager.field_78727_a);
    }

    @Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks) {
        // The cast relies on this renderer being bound only to TileEntityShop.
        TileEntityShop shop = (TileEntityShop) tileentity;

        if (shop == null || shop.func_145837_r()) {
            return;
        }

        GL11.glPushMatrix();

        float renderTranslateY = 0.35f;

        // Centres the item on the block in x and z and lifts it 0.35 above the block's base.
        GL11.glTranslatef((float) x + 0.5F, (float) y + renderTranslateY, (float) z + 0.5F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        ItemStack itemStack = shop.getSoldItem();

        if (itemStack != null) {
            // The entity has no world and is only a carrier for the stack. It is drawn at 0,0,0
            // relative to the already translated matrix, not at the x, y, z passed in.
            EntityItem entity = new EntityItem(null, x, y, z, shop.getSoldItem());
            entity.field_70290_d = 0.0f;

            // Sync the item's bobbing/rotation with the local player's tick counter
            if (Minecraft.func_71410_x() != null && Minecraft.func_71410_x().field_71439_g != null)
                entity.field_70292_b = Minecraft.func_71410_x().field_71439_g.field_70173_aa;

            // An exception is printed and swallowed, so the GL cleanup and matrix pop below still
            // run.
            try {
                this.renderer.func_76986_a(entity, 0.0, 0.0, 0.0, partialTicks, partialTicks);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }
}
