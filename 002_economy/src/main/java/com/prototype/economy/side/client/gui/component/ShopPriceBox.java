/*
 * Numeric edit box that sends each non-blank value it reports to the server as a SET_PRICE
 * PacketShopAction. It passes 5 to m_94199_ and uses the gui.shop.label.price translation key as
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
public class ShopPriceBox extends NumberEditBox {
    public ShopPriceBox(Font font, int x, int y, int width, int height) {
        this(font, x, y, width, height, null, Component.m_237115_("gui.shop.label.price"));
    }

    public ShopPriceBox(Font font, int x, int y, int width, int height, @Nullable EditBox box, Component component) {
        super(font, x, y, width, height, box, component);
        this.m_94199_(5);
        this.m_94151_(value -> {
            try {
                // Blank text is skipped because the filter lets "" through and parseInt("") would
                // throw.
                if (value.isBlank()) return;
                NetworkRegistry.CHANNEL.sendToServer(new PacketShopAction(PacketShopAction.ShopAction.SET_PRICE, Integer.parseInt(value)));
            } catch (Exception ex) {
                EconomyMod.LOGGER.error("Exception when send ShopAction=SET_PRICE to server", ex);
            }
        });
    }
}
