/*
 * Screen for the sell shop. It combines a price box, a limit box with its enabling checkbox, and a
 * lock box, all seeded from the shop block entity whenever m_7856_ runs. Only the checkbox talks
 * to the server, sending TURN_LIMIT with 1 when enabled and 0 when disabled, and it also switches
 * the limit box locally. The title stays at its inherited height and is moved only sideways, to
 * half of f_97726_.
 */
package com.prototype.economy.side.client.gui.screen;

import com.prototype.economy.common.block.entity.SellShopBlockEntity;
import com.prototype.economy.common.menu.SellShopContainerMenu;
import com.prototype.economy.common.network.NetworkRegistry;
import com.prototype.economy.common.network.packet.PacketShopAction;
import com.prototype.economy.side.client.gui.component.ShopCheckbox;
import com.prototype.economy.side.client.gui.component.ShopLimitBox;
import com.prototype.economy.side.client.gui.component.ShopLockBox;
import com.prototype.economy.side.client.gui.component.ShopPriceBox;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class SellShopScreen extends AbstractShopScreen<SellShopContainerMenu> {
    private static final ResourceLocation TEXTURE_BACKGROUND_SELL = new ResourceLocation("economy","textures/gui/screen/sell_shop.png");

    public SellShopScreen(SellShopContainerMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        // recenter elements
        this.f_97728_ = this.f_97726_ / 2;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Price, limit and lock state are read once here, and fresh widgets are built from them on
        // each call.
        SellShopBlockEntity shop = this.f_97732_.getShop();

        int price = shop.getPrice();
        final int limit = shop.getLimit();
        final boolean limitEnabled = shop.isLimitEnabled();
        boolean locked = shop.isItemLocked();

        // The price box is 39 wide, starting at x + 6 and 20 below the top edge, so it ends at x +
        // 45.
        ShopPriceBox priceBox = new ShopPriceBox(this.f_96547_,
                this.f_97735_ + 6, this.f_97736_ + 20, 39, 13);
        priceBox.m_94144_(Integer.toString(price));

        ShopLimitBox limitBox = new ShopLimitBox(this.f_96547_, this.f_97735_ + 64,
                this.f_97736_ - 12, 83, 11);
        limitBox.m_94144_(Integer.toString(limit));
        // The limit box starts enabled exactly when the checkbox starts ticked, since both use
        // limitEnabled.
        limitBox.m_94186_(limitEnabled);

        ShopCheckbox limitCheckBox = new ShopCheckbox(this.f_97735_ + 12,
                this.f_97736_ - 16, 15, 15,
                Component.m_237115_("gui.shop.label.limit"), limitEnabled, true);
        limitCheckBox.setResponder(enabled -> {
            // The box is switched locally first, then the server is told, with true sent as 1 and
            // false as 0.
            limitBox.m_94186_(enabled);
            NetworkRegistry.CHANNEL.sendToServer(new PacketShopAction(PacketShopAction.ShopAction.TURN_LIMIT,enabled ? 1 : 0));
        });

        // 4 + 41 = 45 places the lock box right where the price box ends (6 + 39), and 4 pixels
        // higher, at 16 instead of 20.
        ShopLockBox lockCheckBox = new ShopLockBox(this.f_97735_ + 4 + 41,
                this.f_97736_ + 16, 15, 15,
                locked);

        this.m_142416_(priceBox);
        this.m_142416_(limitBox);
        this.m_142416_(limitCheckBox);
        // The lock box is added without a responder, so this screen sends no packet when it
        // changes.
        this.m_142416_(lockCheckBox);
    }

    @NotNull
    @Override
    public ResourceLocation getBackground() {
        // Read by the inherited m_7286_ to fill the backdrop.
        return TEXTURE_BACKGROUND_SELL;
    }

}
