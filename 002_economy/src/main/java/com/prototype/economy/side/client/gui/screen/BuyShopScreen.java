/*
 * Screen for the buy shop. It shows a price box and a limit box seeded from the shop block entity,
 * plus a checkbox whose state is sent to the server as TURN_LIMIT with 1 or 0. The checkbox also
 * switches the limit box locally. The price and limit boxes get no responder in this file, so in
 * this file only the checkbox sends a packet.
 */
package com.prototype.economy.side.client.gui.screen;

import com.prototype.economy.common.block.entity.BuyShopBlockEntity;
import com.prototype.economy.common.menu.BuyShopContainerMenu;
import com.prototype.economy.common.network.NetworkRegistry;
import com.prototype.economy.common.network.packet.PacketShopAction;
import com.prototype.economy.side.client.gui.component.ShopCheckbox;
import com.prototype.economy.side.client.gui.component.ShopLimitBox;
import com.prototype.economy.side.client.gui.component.ShopPriceBox;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public final class BuyShopScreen extends AbstractShopScreen<BuyShopContainerMenu> {
    private static final ResourceLocation TEXTURE_BACKGROUND_BUY = new ResourceLocation("economy","textures/gui/screen/buy_shop.png");

    public BuyShopScreen(BuyShopContainerMenu menu, Inventory playerInv, Component title)  {
        super(menu, playerInv, title);
        // Only the title's x is moved, to half of f_97726_. f_97729_ keeps the value inherited
        // from AbstractContainerScreen, so unlike the barter screen both text lines stay at their
        // inherited height.
        this.f_97728_ = this.f_97726_ / 2;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        BuyShopBlockEntity shop = this.f_97732_.getShop();

        int price = shop.getPrice();
        int limit = shop.getLimit();
        boolean limitEnabled = shop.isLimitEnabled();

        // The price box is 56 wide and 47 below the top edge, wider and lower than the sell
        // screen's 39-wide box at 20.
        ShopPriceBox priceBox = new ShopPriceBox(this.f_96547_,
                this.f_97735_ + 6, this.f_97736_ + 47, 56, 13);
        priceBox.m_94144_(Integer.toString(price));

        // Same position and size as the limit box on the sell screen and the commission box on the
        // barter screen.
        ShopLimitBox limitBox = new ShopLimitBox(this.f_96547_, this.f_97735_ + 64,
                this.f_97736_ - 12, 83, 11);
        limitBox.m_94144_(Integer.toString(limit));
        limitBox.m_94186_(limitEnabled);

        ShopCheckbox limitCheckBox = new ShopCheckbox(this.f_97735_ + 12,
                this.f_97736_ - 16, 15, 15,
                Component.m_237115_("gui.shop.label.limit"),
                limitEnabled, true);
        limitCheckBox.setResponder(enabled -> {
            // The limit box follows the checkbox immediately, before the server hears of the
            // change.
            limitBox.m_94186_(enabled);
            NetworkRegistry.CHANNEL.sendToServer(new PacketShopAction(PacketShopAction.ShopAction.TURN_LIMIT,enabled ? 1 : 0));
        });

        this.m_142416_(priceBox);
        this.m_142416_(limitBox);
        this.m_142416_(limitCheckBox);
    }

    @NotNull
    @Override
    public ResourceLocation getBackground() {
        // Read by the inherited m_7286_ to fill the backdrop.
        return TEXTURE_BACKGROUND_BUY;
    }
}
