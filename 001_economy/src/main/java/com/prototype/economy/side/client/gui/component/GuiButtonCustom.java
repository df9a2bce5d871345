/*
 * Button drawn from its own texture sheet with a tint and a half-size label instead of the stock
 * look. The draw method picks a texture row from the hover state, stitches the left and right
 * halves of that row to fit the button's width, then draws the label at half scale.
 */
package com.prototype.economy.side.client.gui.component;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiButtonCustom extends GuiButton {
    protected static final ResourceLocation newButtonTextures = new ResourceLocation(
            "economy:textures/gui/buttons.png");

    public GuiButtonCustom(int id, int xPos, int yPos, int width, int height, String displayString) {
        super(id, xPos, yPos, width, height, displayString);
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (field_146125_m) {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(newButtonTextures);
            // The tint and 0.5 alpha take effect only because blending is enabled just below,
            // before the texture is drawn.
            GL11.glColor4f(1.0F, 0.9F, 0.9F, 0.5F);
            this.field_146123_n = (mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h
                    + field_146120_f && mouseY < field_146129_i + field_146121_g);
            int hoverState = func_146114_a(this.field_146123_n);

            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(770, 771, 1, 0);
            GL11.glBlendFunc(770, 771);

            // Each hover state has a 20-texel row starting at v 46. The left half is taken from
            // the start of a 200-texel-wide row and the right half from its end, so both edges
            // show at any width up to 200. For the 58-pixel set-price button, the two 29-pixel
            // halves come from u 0 and u 171.
            func_73729_b(field_146128_h, field_146129_i, 0, 46 + hoverState * 20, field_146120_f / 2, field_146121_g);
            func_73729_b(field_146128_h + field_146120_f / 2, field_146129_i, 200 - field_146120_f / 2,
                    46 + hoverState * 20, field_146120_f / 2, field_146121_g);
            func_146119_b(mc, mouseX, mouseY);
            // Label colour precedence: an explicit packedFGColour wins, then the disabled colour,
            // then the hover colour, otherwise the default.
            int color = 14737632;

            if (packedFGColour != 0) {
                color = packedFGColour;
            } else if (!this.field_146124_l) {
                color = 10526880;
            } else if (this.field_146123_n) {
                color = 16777120;
            }

            GL11.glPushMatrix();
            GL11.glScalef(0.5f, 0.5f, 1f);
            // The translation comes after the half scale, so text drawn at (x + 18, y + 8) ends at
            // (x + 9, y + 4) on screen.
            GL11.glTranslatef(field_146128_h, field_146129_i, 0f);
            fontrenderer.func_78276_b(field_146126_j, field_146128_h + 18, field_146129_i + 8, color);
            GL11.glPopMatrix();
        }
    }
}
