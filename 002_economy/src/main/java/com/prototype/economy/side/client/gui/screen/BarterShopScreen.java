/*
 * Screen for the barter shop. On top of the shared backdrop it adds a commission text box, a
 * checkbox that turns that box on and off, and a lock box, all seeded from the shop block entity
 * each time m_7856_ runs. Changes reach the server only as PacketShopAction messages:
 * SET_COMMISSION carries the parsed number, and TURN_COMMISSION carries 1 or 0. The title is
 * lifted 20 pixels above the vertical middle, and the transaction line sits 104 below it.
 */
package com.prototype.economy.side.client.gui.screen;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.block.entity.BarterShopBlockEntity;
import com.prototype.economy.common.menu.BarterShopContainerMenu;
import com.prototype.economy.common.network.NetworkRegistry;
import com.prototype.economy.common.network.packet.PacketShopAction;
import com.prototype.economy.side.client.gui.component.ShopCheckbox;
import com.prototype.economy.side.client.gui.component.ShopLimitBox;
import com.prototype.economy.side.client.gui.component.ShopLockBox;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public final class BarterShopScreen extends
        AbstractShopScreen<BarterShopContainerMenu> {
    private static final ResourceLocation TEXTURE_BACKGROUND_BARTER = new ResourceLocation("economy","textures/gui/screen/barter_shop.png");

    public BarterShopScreen(BarterShopContainerMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        // recenter elements
        this.f_97728_ = this.f_97726_ / 2;
        // With a 176 by 166 area, for example, the title lands at (88, 83 - 20 = 63). This is
        // computed once here, so later changes to f_97726_ or f_97727_ would not move it.
        this.f_97729_ = this.f_97727_ / 2 - 20;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The shop values are read once per m_7856_ call, and fresh widgets are built from them
        // each time.
        BarterShopBlockEntity shop = f_97732_.getShop();

        int commission = shop.getCommission();
        boolean commissionEnabled = shop.isCommissionEnabled();
        boolean locked = shop.isItemLocked();

        ShopLimitBox commissionBox = new ShopLimitBox(this.f_96547_, this.f_97735_ + 64,
                this.f_97736_ - 12, 83, 11);

        commissionBox.m_94144_(Integer.toString(commission));
        // The box gets the same commissionEnabled flag the checkbox starts with, so the two agree
        // when the screen opens.
        commissionBox.m_94186_(commissionEnabled);
        commissionBox.m_94151_(text -> {
            // parse int
            try {
                // Blank text sends nothing, so clearing the box leaves the server value unchanged.
                // Text such as "12a", or a number above Integer.MAX_VALUE, makes parseInt throw;
                // the error is logged and no packet is sent.
                if (text.isBlank()) return;
                // send packet to server
                NetworkRegistry.CHANNEL.sendToServer(new PacketShopAction(PacketShopAction.ShopAction.SET_COMMISSION,
                        Integer.parseInt(text)));
            } catch (Exception e) {
                EconomyMod.LOGGER.error("Exception when send ShopAction=SET_COMMISSION to server",e);
            }
        });

        ShopCheckbox commissionCheckBox = new ShopCheckbox(this.f_97735_ + 12,
                this.f_97736_ - 16, 15, 15,
                Component.m_237115_("gui.shop.label.price"), commissionEnabled, true);
        commissionCheckBox.setResponder(enabled -> {
            // The box is updated locally before the packet goes out, so it follows the checkbox
            // without waiting for the server. true is sent as 1 and false as 0.
            commissionBox.m_94186_(enabled);
            NetworkRegistry.CHANNEL.sendToServer(new PacketShopAction(PacketShopAction.ShopAction.TURN_COMMISSION,enabled ? 1 : 0));
        });

        // The lock box only receives the current lock state; no responder is set on it in this
        // screen.
        ShopLockBox lockCheckBox = new ShopLockBox(this.f_97735_ + 151,
                this.f_97736_ + 50, 15, 15,
                locked);

        this.m_142416_(commissionBox);
        this.m_142416_(commissionCheckBox);
        this.m_142416_(lockCheckBox);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Differs from the base version only in the transaction line's offset, 104 here instead of
        // 161.
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 0xFFDEC2);
        graphics.m_280653_(
                this.f_96547_,
                Component.m_237110_("gui.shop.transactions", this.f_97732_.getShop().getTransactions()),
                this.f_97728_,
                this.f_97729_ + 104,
                0xFFDEC2);
    }

    @NotNull
    @Override
    public ResourceLocation getBackground() {
        // Read by the inherited m_7286_ to fill the backdrop.
        return TEXTURE_BACKGROUND_BARTER;
    }
}
