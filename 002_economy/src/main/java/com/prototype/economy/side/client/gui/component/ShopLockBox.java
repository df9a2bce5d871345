/*
 * Padlock toggle with no label that sends SET_LOCK_ITEM to the server each time its responder
 * fires. It replaces the parent's drawing with lockbox.png, picking one of six 20x20 icons by lock
 * state and by disabled, hover or normal state.
 */
package com.prototype.economy.side.client.gui.component;

import com.mojang.blaze3d.systems.RenderSystem;
import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.network.NetworkRegistry;
import com.prototype.economy.common.network.packet.PacketShopAction;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShopLockBox extends ShopCheckbox {
    private static final ResourceLocation TEXTURE = new ResourceLocation("economy", "textures/gui/component/lockbox.png");

    public ShopLockBox(int x, int y, int width, int height, boolean selected) {
        // The final false is forwarded as showLabel.
        super(x, y, width, height, Component.m_237115_("selectWorld.locked"), selected, false);
        this.setResponder(value -> {
            try {
                // The boolean travels as the int payload: true sends 1, false sends 0.
                NetworkRegistry.CHANNEL.sendToServer(new PacketShopAction(PacketShopAction.ShopAction.SET_LOCK_ITEM, value ? 1 : 0));
            } catch (Exception ex) {
                // Send failures are logged, not rethrown, so the click handling continues.
                EconomyMod.LOGGER.error("Exception when send ShopAction=SET_LOCK_ITEM to server", ex);
            }
        });
    }

    @Override
    public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        RenderSystem.enableDepthTest();
        graphics.m_280246_(1.0F, 1.0F, 1.0F, this.f_93625_);
        RenderSystem.enableBlend();
        Icon icon;
        // Disabled takes priority over hover: when f_93623_ is false, a DISABLED icon is used
        // whatever m_198029_() returns.
        if (!this.f_93623_) {
            icon = this.m_93840_() ? Icon.LOCKED_DISABLED : Icon.UNLOCKED_DISABLED;
        } else if (this.m_198029_()) {
            icon = this.m_93840_() ? Icon.LOCKED_HOVER : Icon.UNLOCKED_HOVER;
        } else {
            icon = this.m_93840_() ? Icon.LOCKED : Icon.UNLOCKED;
        }
        // Samples from a 256x256 sheet. Example: an active, hovered box with m_93840_() true draws
        // LOCKED_HOVER from (0,166).
        graphics.m_280411_(
                TEXTURE, this.m_252754_(), this.m_252907_(), this.f_93618_, this.f_93619_, icon.getX(), icon.getY(), 20, 20, 256, 256
        );
    }

    /**
     * Column x is 0 for locked and 20 for unlocked. Rows y 146, 166 and 186 are normal, hover and
     * disabled, 20 pixels apart to match the 20x20 draw size.
     */
    @OnlyIn(Dist.CLIENT)
    public enum Icon {
        LOCKED(0, 146),
        LOCKED_HOVER(0, 166),
        LOCKED_DISABLED(0, 186),
        UNLOCKED(20, 146),
        UNLOCKED_HOVER(20, 166),
        UNLOCKED_DISABLED(20, 186);

        private final int x;
        private final int y;

        Icon(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return this.x;
        }

        public int getY() {
            return this.y;
        }
    }
}
