/*
 * Numeric edit box that sends each non-blank value it reports to the server as a SET_LIMIT
 * PacketShopAction. It passes 12 to m_94199_ and uses the gui.shop.label.limit translation key as
 * its default label.
 */
package com.prototype.economy.side.client.gui.component;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.network.NetworkRegistry;
import com.prototype.economy.common.network.packet.PacketShopAction;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public class ShopLimitBox extends NumberEditBox {
    public ShopLimitBox(Font font, int x, int y, int width, int height) {
        this(font, x, y, width, height, null, Component.m_237115_("gui.shop.label.limit"));
    }

    public ShopLimitBox(Font font, int x, int y, int width, int height, @Nullable EditBox box, Component component) {
        super(font, x, y, width, height, box, component);
        this.m_94199_(12);
        this.m_94151_(value -> {
            try {
                // Blank text is skipped because the filter lets "" through and parseInt("") would
                // throw.
                if (value.isBlank()) return;
                NetworkRegistry.CHANNEL.sendToServer(new PacketShopAction(PacketShopAction.ShopAction.SET_LIMIT, Integer.parseInt(value)));
            } catch (Exception ex) {
                EconomyMod.LOGGER.error("Exception when send ShopAction=SET_LIMIT to server", ex);
            }
        });
    }
}
