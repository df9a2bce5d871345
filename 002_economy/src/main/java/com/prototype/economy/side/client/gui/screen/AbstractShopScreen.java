/*
 * Shared base for the shop screens. Each screen holds the menu of a shop block entity and fills
 * its backdrop with three textures: a background chosen by the subclass through getBackground,
 * plus a common header and footer. It then writes the title and the shop's transaction count.
 * Subclasses move the text by changing f_97728_ and f_97729_ in their constructors. The
 * transaction line is placed at a fixed offset below the title, so moving the title moves both
 * lines.
 */
package com.prototype.economy.side.client.gui.screen;

import com.prototype.economy.common.block.entity.AbstractShopBlockEntity;
import com.prototype.economy.common.menu.AbstractShopContainerMenu;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
@ParametersAreNonnullByDefault
public abstract class AbstractShopScreen<T extends AbstractShopContainerMenu<? extends AbstractShopBlockEntity>>
        extends AbstractContainerScreen<T> {
    /**
     * The header and footer are the same for every subclass; only the middle texture returned by
     * getBackground differs.
     */
    private static final ResourceLocation TEXTURE_POPUP_HEADER = new ResourceLocation("economy","textures/gui/screen/header_shop.png");
    private static final ResourceLocation TEXTURE_POPUP_FOOTER = new ResourceLocation("economy","textures/gui/screen/footer_shop.png");

    public AbstractShopScreen(T menu, Inventory playerInv, Component title)  {
        super(menu, playerInv, title);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int x, int y, float partialTick) {
        // The super call runs first, so m_280072_ works on top of whatever the inherited method
        // produced.
        super.m_88315_(graphics, x, y, partialTick);
        this.m_280072_(graphics, x, y);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        graphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);

        // BACKGROUND
        graphics.m_280218_(getBackground(), f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        // The header is 159 by 20 and starts 20 pixels above f_97736_, so its bottom edge meets
        // the top of the background. The footer starts at f_97736_ + 166 and one pixel further
        // right, at x + 9.
        graphics.m_280218_(TEXTURE_POPUP_HEADER, f_97735_ + 8, f_97736_ - 20, 0, 0, 159, 20);
        graphics.m_280218_(TEXTURE_POPUP_FOOTER, f_97735_ + 9, f_97736_ + 166, 0, 0, 159, 12);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 0xFFDEC2);
        // The transaction count is read from the shop on every call, so the text follows the value
        // the client-side block entity currently holds. BarterShopScreen replaces this method only
        // to change the offset from 161 to 104.
        graphics.m_280653_(
                this.f_96547_,
                Component.m_237110_("gui.shop.transactions", this.f_97732_.getShop().getTransactions()),
                this.f_97728_,
                this.f_97729_ + 161,
                0xFFDEC2);
    }

    /**
     * Must not return null, since m_7286_ passes the result straight in as the texture sized
     * f_97726_ by f_97727_.
     */
    @Nonnull
    public abstract ResourceLocation getBackground();

}
