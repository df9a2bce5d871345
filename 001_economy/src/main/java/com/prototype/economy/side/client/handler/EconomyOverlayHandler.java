/*
 * Draws the player's balance in the bottom-right corner of the HUD on each TEXT overlay pass. It
 * first draws a 256x64 background from the balance texture at 0.24 scale, then restores the matrix
 * and draws the balance number as white text at 0.9 scale. Positions are worked out in screen
 * units divided by the scale factor, so after glScalef they land relative to the screen's
 * bottom-right corner. The balance comes from the ClientAccount singleton. The two vertical
 * offsets are public static fields, so the config can overwrite them.
 */
package com.prototype.economy.side.client.handler;

import com.prototype.economy.side.client.economy.account.ClientAccount;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public final class EconomyOverlayHandler extends Gui
{

    /**
     * Distance, in 0.9-scaled units, from the bottom screen edge up to the top of the balance
     * text.
     */
    public static int Y_BALANCE_LABEL = 23;
    /**
     * Distance, in 0.24-scaled units, from the bottom screen edge up to the top of the background.
     */
    public static int Y_BALANCE_BACK = 105;

    private final ResourceLocation balanceTexture;
    private final Minecraft mc;

    public EconomyOverlayHandler(Minecraft minecraft)
    {
        mc = minecraft;
        balanceTexture = new ResourceLocation("economy", "textures/gui/balance.png");
    }

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent event)
    {
        // Every other element type returns before any GL state is pushed or changed.
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) return;

        GL11.glPushMatrix();

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_LIGHTING);

        mc.field_71446_o.func_110577_a(balanceTexture);

        ScaledResolution scaledResolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

        double scale = 0.24;

        // Dividing by the scale turns screen units into scaled units, e.g. width 427 gives 1779,
        // so left is 1479, which is back at about 355 on screen, leaving about 10.6 screen units
        // to the right edge.
        int width = (int) (scaledResolution.func_78326_a() / scale);
        int height = (int) (scaledResolution.func_78328_b() / scale);

        GL11.glScalef((float) scale, (float) scale, 1.0F);

        int left = width - 256 - 44;
        int top = height - Y_BALANCE_BACK;

        func_73729_b(left, top, 0, 0, 256, 64);

        // Popping here keeps the 0.24 scale from shrinking the text drawn next.
        GL11.glPopMatrix();

        GL11.glPushMatrix();

        scale = 0.9;

        GL11.glScalef((float) scale, (float) scale, 1.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_LIGHTING);

        String balanceString = String.valueOf(ClientAccount.INSTANCE.getBalance());

        // Balance text is centered horizontally around the background's label area
        left = (int) (scaledResolution.func_78326_a() / scale) - 38 - mc.field_71466_p.func_78256_a(balanceString) / 2;
        // With a scaled height of 240, top is 266 - 23 = 243, which is about 219 on screen after
        // the 0.9 scale.
        top = (int) (scaledResolution.func_78328_b() / scale) - Y_BALANCE_LABEL;

        mc.field_71466_p.func_78276_b(balanceString, left, top, 0xFFFFFF);

        GL11.glPopMatrix();
    }
}
