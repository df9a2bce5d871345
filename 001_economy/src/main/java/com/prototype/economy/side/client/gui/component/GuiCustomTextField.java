/*
 * Single-line text field of the owner GUI. A click inside it gives it focus and a click outside
 * takes focus away. While it is focused and enabled, typed printable characters are appended up
 * to the maximum length and backspace removes the last one. It draws a framed dark box with the
 * text, grey when disabled, and a trailing cursor while focused.
 */
package com.prototype.economy.side.client.gui.component;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ChatAllowedCharacters;

@SideOnly(Side.CLIENT)
public class GuiCustomTextField extends Gui {
    private static final int KEY_BACK = 14;

    private final FontRenderer fontRenderer;
    private final int x, y, width, height;

    @Getter
    @Setter
    private boolean focused;
    @Setter
    private boolean enabled = true;
    @Getter
    private String text = "";
    /**
     * Applies to later typing and setText calls; text already held is not cut.
     */
    @Setter
    private int maxStringLength = 32;

    public GuiCustomTextField(FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setText(String text) {
        this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
    }

    public void textboxKeyTyped(char key, int keycode) {
        if (!focused || !enabled)
            return;

        if (keycode == KEY_BACK) {
            if (!text.isEmpty())
                text = text.substring(0, text.length() - 1);
        } else if (ChatAllowedCharacters.func_71566_a(key) && text.length() < maxStringLength)
            text += key;
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void drawTextBox() {
        // A light one-pixel frame around a black box, like the stock text field.
        func_73734_a(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
        func_73734_a(x, y, x + width, y + height, 0xFF000000);
        fontRenderer.func_78261_a(text + (focused && enabled ? "_" : ""), x + 4, y + (height - 8) / 2, enabled ? 14737632 : 7368816);
    }
}
