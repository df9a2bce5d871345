/*
 * Toggle box with a text label, drawn from the stock button texture and holding its own checked
 * state. The press check flips that state before returning true. The owning screen's action
 * handler runs after a successful press, so it already sees the new value.
 */
package com.prototype.economy.side.client.gui.component;

import cpw.mods.fml.client.config.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiCheckBoxCustom extends GuiButton {
    private boolean isChecked;
    private final int boxWidth;

    public GuiCheckBoxCustom(int id, int xPos, int yPos, String displayString, boolean isChecked) {
        super(id, xPos, yPos, displayString);
        this.isChecked = isChecked;
        // The box is 11×11. The overall width adds 2 pixels plus the label's rendered width, so
        // clicking the label also toggles the box.
        this.boxWidth = 11;
        this.field_146121_g = 11;
        this.field_146120_f = this.boxWidth + 2
                + Minecraft.func_71410_x().field_71466_p.func_78256_a(displayString);
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            // Hover covers only the box, while the press check below uses the full width including
            // the label.
            this.field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h
                    + this.boxWidth && mouseY < field_146129_i + field_146121_g;

            // Stretches the 200×20 texture region at (0, 46) to the box size, keeping borders of 2
            // pixels at the top, 3 at the bottom and 2 on each side.
            GuiUtils.drawContinuousTexturedBox(field_146122_a, field_146128_h, field_146129_i, 0, 46, this.boxWidth,
                    this.field_146121_g, 200, 20, 2, 3, 2, 2, this.field_73735_i);
            func_146119_b(mc, mouseX, mouseY);
            int color = 14737632;

            if (packedFGColour != 0) {
                color = packedFGColour;
            } else if (!this.field_146124_l) {
                color = 10526880;
            }

            if (this.isChecked) {
                // The mark always uses the fixed default colour, whatever label colour was chosen
                // above.
                func_73732_a(mc.field_71466_p, "x", this.field_146128_h + this.boxWidth / 2 + 1, this.field_146129_i
                        + 1, 14737632);
            }

            func_73731_b(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.boxWidth + 2,
                    this.field_146129_i + 2, color);
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
                && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i
                + this.field_146121_g) {
            // Only an enabled, visible button toggles. A press outside its bounds leaves the state
            // unchanged and returns false.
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
