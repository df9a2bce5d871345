/*
 * Checkbox with an optional Boolean responder that is called each time the inherited m_5691_ runs,
 * with the current f_93822_ value. It draws itself as a 20x20 cell from a 64x64 texture, plus an
 * optional label. ShopLockBox builds on it by installing a responder and replacing the drawing.
 */
package com.prototype.economy.side.client.gui.component;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShopCheckbox extends Checkbox {
    @Nullable
    private Consumer<Boolean> responder;

    public ShopCheckbox(int x, int y, int width, int height, Component component, boolean selected) {
        this(x, y, width, height, component, selected, true);
    }

    public ShopCheckbox(int x, int y, int width, int height, Component component, boolean selected, boolean showLabel) {
        super(x, y, width, height, component, selected, showLabel);
    }

    @Override
    public void m_5691_() {
        // super runs first, so the responder receives f_93822_ as the inherited m_5691_ left it.
        super.m_5691_();
        onValueChanged();
    }

    /**
     * Does nothing when no responder is set; being public, it can also be called without m_5691_.
     */
    public void onValueChanged() {
        if (this.responder != null) {
            this.responder.accept(this.f_93822_);
        }
    }

    @Override
    public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        RenderSystem.enableDepthTest();
        graphics.m_280246_(1.0F, 1.0F, 1.0F, this.f_93625_);
        RenderSystem.enableBlend();
        // u is 20 when m_274382_() is true, else 0; v is 20 when m_93840_() is true, else 0.
        // Example: both true samples the cell at (20,20).
        graphics.m_280411_(this.f_93821_, this.m_252754_(), this.m_252907_(), this.f_93618_, this.f_93619_, this.m_274382_() ? 20.0F : 0.0F, this.m_93840_() ? 20.0F : 0.0F, 20, 20, 64, 64);
        graphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
        if (this.f_93823_) {
            // The label sits 18 pixels right, with y offset (height - 8) / 2, so a height of 20
            // gives 6. f_93625_ scaled to 0..255 goes into the top byte, so 1.0 gives 255 << 24.
            graphics.m_280430_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_() + 18, this.m_252907_() + (this.f_93619_ - 8) / 2, 14737632 | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
        }
    }

    /**
     * Passing null removes the responder.
     */
    public void setResponder(@Nullable Consumer<Boolean> responder) {
        this.responder = responder;
    }
}
