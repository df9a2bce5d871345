/*
 * Lock toggle that shows a closed or open padlock icon inside a bordered box, with an optional
 * label. It holds its own checked state, which the press check flips before the owning screen's
 * action handler reads it. It works like the plain checkbox but is larger and uses an icon instead
 * of a text mark.
 */
package com.prototype.economy.side.client.gui.component;

import cpw.mods.fml.client.config.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public class GuiCheckBoxLock extends GuiButton {
    private boolean isChecked;
    private int boxWidth;
    protected static final ResourceLocation checkLockTextures = new ResourceLocation("economy:textures/gui/checklock.png");

    public GuiCheckBoxLock(int id, int xPos, int yPos, String displayString, boolean isChecked) {
        super(id, xPos, yPos, displayString);
        this.isChecked = isChecked;
        // The box is 14×13. The overall width adds 2 pixels plus the label's rendered width, and
        // that full width is the press area.
        this.boxWidth = 14;
        this.field_146121_g = 13;
        this.field_146120_f = this.boxWidth + 2
                + Minecraft.func_71410_x().field_71466_p.func_78256_a(displayString);
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            // Hover covers only the box, not the label.
            this.field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h
                    + boxWidth && mouseY < field_146129_i + field_146121_g;
            // The frame comes from checklock.png, using the same 200×20 region at (0, 46) and the
            // same border sizes as the plain checkbox.
            GuiUtils.drawContinuousTexturedBox(checkLockTextures, field_146128_h, field_146129_i, 0, 46, this.boxWidth, this.field_146121_g , 200, 20, 2, 3, 2, 2, this.field_73735_i);
            func_146119_b(mc, mouseX, mouseY);
            int color = 14737632;

            if (packedFGColour != 0) {
                color = packedFGColour;
            } else if (!this.field_146124_l) {
                color = 10526880;
            }

            // The 9×9 icon sits at (+3, +2), leaving 2 pixels to its right and 2 below inside the
            // 14×13 box. Binding LOCK or OPEN replaces the frame texture, so the frame must be
            // drawn before this step.
            if (this.isChecked) {
                mc.func_110434_K().func_110577_a(LOCK);
                func_73729_b(field_146128_h + 3, field_146129_i + 2, 0, 0, 9, 9);
            } else {
                mc.func_110434_K().func_110577_a(OPEN);
                func_73729_b(field_146128_h + 3, field_146129_i + 2, 0, 0, 9, 9);
            }

            func_73731_b(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.boxWidth + 2,
                    this.field_146129_i + 2, color);
        }
    }

    /**
     * Icons for the checked (locked) state and the unchecked (open) state.
     */
    public static final ResourceLocation LOCK = new ResourceLocation("economy",
            "textures/gui/lock.png");
    public static final ResourceLocation OPEN = new ResourceLocation("economy",
            "textures/gui/open.png");

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // Only an enabled, visible button toggles. A press outside its bounds returns false and
        // keeps the state.
        if (this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g) {
            this.isChecked = !this.isChecked;
            return true;
        } else {
            return false;
        }
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
