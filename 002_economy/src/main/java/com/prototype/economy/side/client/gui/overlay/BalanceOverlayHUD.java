/*
 * Draws the player's balance in the bottom-right corner of the HUD: a 64 by 16 background from
 * TEXTURE, then ClientAccount's balance as text, both placed from the screen edges by ClientConfig
 * offsets read on every call.
 */
package com.prototype.economy.side.client.gui.overlay;

import com.prototype.economy.side.client.config.ClientConfig;
import com.prototype.economy.side.client.economy.account.ClientAccount;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class BalanceOverlayHUD {
    public static final IGuiOverlay OVERLAY = BalanceOverlayHUD::render;
    public static final ResourceLocation TEXTURE = new ResourceLocation("economy", "textures/gui/overlay/balance.png");

    public static void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int screenWidth, int screenHeight) {
        graphics.m_280411_(TEXTURE, screenWidth - (64 + ClientConfig.getXBalanceBackground()), screenHeight - (16 + ClientConfig.getYBalanceBackground()), 64, 16, 0, 0, 256, 64, 256, 256);

        String value = Integer.toString(ClientAccount.INSTANCE.getBalance());
        // The x subtracts half of m_92895_ for the text from a point getXBalanceLabel in from the
        // right edge, so the number stays centred there however many digits it has.
        graphics.m_280488_(gui.m_93082_(), value, screenWidth - ClientConfig.getXBalanceLabel() - gui.m_93082_().m_92895_(value) / 2, screenHeight - (16 + ClientConfig.getYBalanceLabel()), 0xFFFFFF);
    }
}
