/*
 * Client-side owner screen for a shop tile entity. It lays out controls whose kind and position
 * depend on the shop's type, draws a background for that type, and pushes each edit to the server.
 * The init method rebuilds every control from the shop's current values. Key presses, clicks and
 * button actions then change the local TileEntityShop first and send a PacketShopAction with the
 * new value, reverting both when a number does not parse. BUY and SELL shops get a limit field and
 * a set-price button, BARTER shops get a commission field instead, so every handler branches on
 * getShopType() to reach the one that exists.
 */
package com.prototype.economy.side.client.gui;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.inventory.ContainerShop;
import com.prototype.economy.common.network.packet.PacketShopAction;
import com.prototype.economy.common.shop.ShopType;
import com.prototype.economy.common.tileentity.TileEntityShop;
import com.prototype.economy.side.client.gui.component.GuiButtonCustom;
import com.prototype.economy.side.client.gui.component.GuiCheckBoxCustom;
import com.prototype.economy.side.client.gui.component.GuiCheckBoxLock;
import com.prototype.economy.side.client.gui.component.GuiCustomTextField;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public final class GuiShopOwner extends GuiContainer {

    /**
     * These are created in the init method and stay null until it runs. limitField is built only
     * for non-BARTER shops and commissionField only for BARTER shops.
     */
    private GuiCustomTextField priceField, limitField, commissionField;
    /**
     * One checkbox with id 2 serves both modes: it toggles the limit for BUY and SELL, and the
     * commission (labelled as price) for BARTER.
     */
    private GuiCheckBoxCustom limitCheckBox;
    private GuiCheckBoxLock lockItemBox;
    private final TileEntityShop shop;

    public GuiShopOwner(@Nonnull EntityPlayer player, @Nonnull TileEntityShop shop) {
        super(new ContainerShop(player, shop));
        this.shop = shop;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        FontRenderer fontRenderer = field_146289_q;

        // Only the BARTER title sits lower, at y 65 instead of 5. All three titles are centred on
        // half the panel width.
        switch (shop.getShopType()) {
            case SELL:
                func_73732_a(fontRenderer, I18n.func_135052_a("container.sell_shop"), field_146999_f / 2, 5,
                        0xffdec2);
                break;
            case BUY:
                func_73732_a(fontRenderer, I18n.func_135052_a("container.buy_shop"), field_146999_f / 2, 5, 0xffdec2);
                break;
            case BARTER:
                func_73732_a(fontRenderer, I18n.func_135052_a("container.barter_shop"), field_146999_f / 2, 65,
                        0xffdec2);
                break;
            default:
                break;
        }

        // Scale down the font
        GL11.glPushMatrix();
        // Halving the scale puts the coordinates below in half-pixel units, so the transactions
        // label at (180, 338) lands at (90, 169) in the panel's own coordinates.
        GL11.glScalef(0.5f, 0.5f, 1f);

        // Transactions
        drawCenteredLabel(fontRenderer, I18n.func_135052_a("gui.shop.transactions", shop.getTransactions()), 180, 338,
                0xffdec2);

        // Restore font size
        GL11.glPopMatrix();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The list is cleared after the superclass setup so it holds only the controls added
        // below, even when this runs again for the same screen.
        field_146292_n.clear();

        // Price field
        priceField = new GuiCustomTextField(field_146289_q, (field_146294_l - field_146999_f) / 2 + 6,
                (field_146295_m - field_147000_g) / 2 + (shop.getShopType() == ShopType.BUY ? 20 : 47), 39, 10);

        priceField.setFocused(false);
        priceField.setText(Integer.toString(shop.getPrice()));
        // At most five characters are allowed, so any numeric text fits the int parse done by the
        // set-price action.
        priceField.setMaxStringLength(5);

        // Limit & Commission field
        if (shop.getShopType() != ShopType.BARTER) {
            limitField = new GuiCustomTextField(field_146289_q, (field_146294_l - field_146999_f) / 2 + 65,
                    (field_146295_m - field_147000_g) / 2 - 12, 80, 10);
            limitField.setText(Long.toString(shop.getLimit()));
            // The field starts disabled whenever the shop's limit flag is off. The checkbox action
            // keeps the two in step afterwards.
            limitField.setEnabled(shop.isLimitEnabled());
            limitField.setMaxStringLength(12);
        } else {
            commissionField = new GuiCustomTextField(field_146289_q, (field_146294_l - field_146999_f) / 2 + 65,
                    (field_146295_m - field_147000_g) / 2 - 12, 80, 10);
            commissionField.setText(Long.toString(shop.getCommission()));
            commissionField.setEnabled(shop.isCommissionEnabled());
            commissionField.setMaxStringLength(12);
        }

        // Its initial tick mirrors whichever flag the shop type uses: commission for BARTER, limit
        // otherwise.
        limitCheckBox = new GuiCheckBoxCustom(2, (field_146294_l - field_146999_f) / 2 + 14,
                (field_146295_m - field_147000_g) / 2 - 14,
                shop.getShopType() == ShopType.BARTER ? I18n.func_135052_a("gui.shop.label.price")
                        : I18n.func_135052_a("gui.shop.label.limit"), shop.getShopType() == ShopType.BARTER
                        ? shop.isCommissionEnabled() : shop.isLimitEnabled());

        // Lock Item box
        if (shop.getShopType() != ShopType.BARTER) {

            // Id 3 routes presses to the lock branch of the action handler. BARTER shops put this
            // box at offset (151, 50) instead.
            lockItemBox = new GuiCheckBoxLock(3, (field_146294_l - field_146999_f) / 2 + 46,
                    (field_146295_m - field_147000_g) / 2 + 24, "", shop.isItemLocked());

            // Set price button
            field_146292_n.add(new GuiButtonCustom(1, (field_146294_l - field_146999_f) / 2 + 3,
                    (field_146295_m - field_147000_g) / 2 + 58, 58, 12,
                    I18n.func_135052_a("gui.shop.button.set.price")));
        } else {
            lockItemBox = new GuiCheckBoxLock(3, (field_146294_l - field_146999_f) / 2 + 151,
                    (field_146295_m - field_147000_g) / 2 + 50, "", shop.isItemLocked());
        }

        // Lock Item box and Limit box
        field_146292_n.add(limitCheckBox);
        // BUY shops never show the lock box, although it is still created with the shop's locked
        // state.
        if (shop.getShopType() != ShopType.BUY) {
            field_146292_n.add(lockItemBox);
        }

    }

    @Override
    protected void func_73869_a(char key, int keycode) {
        // Price
        priceField.textboxKeyTyped(key, keycode);

        if (shop.getShopType() != ShopType.BARTER) {
            // Limit
            limitField.textboxKeyTyped(key, keycode);
            // A nonzero keycode while this field has focus commits the field on every keystroke:
            // the text is parsed, stored in the shop and sent to the server. If parsing fails,
            // both the text and the shop revert. For example, backspacing "5" to "" fails the
            // parse and restores 5, so the field never stays empty.
            if (keycode != 0 && limitField.isFocused()) {
                int oldLimit = shop.getLimit();
                try {
                    shop.setLimit(Integer.parseInt(limitField.getText()));
                    EconomyMod.getNetworkManager().sendToServer(
                            new PacketShopAction(PacketShopAction.ShopAction.SET_LIMIT, shop.getLimit()));
                } catch (Exception ignored) {
                    limitField.setText(Integer.toString(oldLimit));
                    shop.setLimit(oldLimit);
                }
            }
        } else {
            // Commission
            commissionField.textboxKeyTyped(key, keycode);
            // Same per-keystroke commit and revert as the limit field, applied to the commission.
            if (keycode != 0 && commissionField.isFocused()) {
                int oldCommission = shop.getCommission();
                try {
                    shop.setCommission(Integer.parseInt(commissionField.getText()));
                    EconomyMod.getNetworkManager().sendToServer(
                            new PacketShopAction(PacketShopAction.ShopAction.SET_COMMISSION, shop.getCommission()));
                } catch (Exception ignored) {
                    commissionField.setText(Integer.toString(oldCommission));
                    shop.setCommission(oldCommission);
                }
            }
        }

        // Super: keys that no shown field takes, and Esc
        if (keycode <= 1 || (shop.getShopType() != ShopType.BARTER ? !priceField.isFocused() && !limitField.isFocused()
                : !commissionField.isFocused())) {
            super.func_73869_a(key, keycode);
        }
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // The superclass runs first, so button presses and checkbox toggles from this click are
        // handled before the text fields update their focus.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        priceField.mouseClicked(mouseX, mouseY, mouseButton);

        // Only the field that exists for this shop type receives the click, because the other
        // reference is null.
        if (shop.getShopType() != ShopType.BARTER) {
            limitField.mouseClicked(mouseX, mouseY, mouseButton);
        } else {
            commissionField.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    private static final ResourceLocation SHOP_BUY_TEXTURE = new ResourceLocation("economy",
            "textures/gui/shop-gui-money.png");

    private static final ResourceLocation SHOP_SELL_TEXTURE = new ResourceLocation("economy",
            "textures/gui/shop-owner-gui.png");

    private static final ResourceLocation SHOP_BARTER_TEXTURE = new ResourceLocation("economy",
            "textures/gui/shop-owner-gui-trade.png");

    private static final ResourceLocation SHOP_HEADER_TEXTURE = new ResourceLocation("economy",
            "textures/gui/shop-owner-gui-header.png");

    private static final ResourceLocation SHOP_FOOTER_TEXTURE = new ResourceLocation("economy",
            "textures/gui/shop-owner-gui-footer.png");

    private static final ResourceLocation MONEY_TEXTURE = new ResourceLocation("economy",
            "textures/gui/money_gui.png");


    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // The colour is reset to opaque white so the background textures draw untinted.
        GL11.glColor4f(1f, 1f, 1f, 1f);

        switch (shop.getShopType()) {
            case SELL:
                field_146297_k.func_110434_K().func_110577_a(SHOP_SELL_TEXTURE);
                break;
            case BUY:
                field_146297_k.func_110434_K().func_110577_a(SHOP_BUY_TEXTURE);
                break;
            case BARTER:
                field_146297_k.func_110434_K().func_110577_a(SHOP_BARTER_TEXTURE);
                break;
            default:
                break;
        }

        // The background fills the full panel at its centred origin. The header and footer bars
        // below sit 20 pixels above and 166 pixels below that origin.
        func_73729_b(((field_146294_l - field_146999_f) / 2), (field_146295_m - field_147000_g) / 2, 0, 0,
                field_146999_f, field_147000_g);

        // Draw header
        field_146297_k.func_110434_K().func_110577_a(SHOP_HEADER_TEXTURE);
        func_73729_b(((field_146294_l - field_146999_f) / 2) + 8, ((field_146295_m - field_147000_g) / 2) - 20, 0, 0,
                159, 20);

        // Draw footer
        field_146297_k.func_110434_K().func_110577_a(SHOP_FOOTER_TEXTURE);
        func_73729_b(((field_146294_l - field_146999_f) / 2) + 9, ((field_146295_m - field_147000_g) / 2) + 166, 0, 0,
                159, 12);


        // Draw money texture
        GL11.glPushMatrix();

        // The translation is applied after the half scale, so each drawn point p ends at (p + x) /
        // 2 horizontally and (p + y) / 2 vertically. The coin drawn at (x, y + 90) lands at (x, y
        // + 45) on screen and shows 11.5 pixels square.
        int x = (field_146294_l - field_146999_f) / 2 + 47;
        int y = (field_146295_m - field_147000_g) / 2;
        GL11.glScalef(0.5f, 0.5f, 1f);
        GL11.glTranslatef(x, y, 0f);

        field_146297_k.func_110434_K().func_110577_a(MONEY_TEXTURE);

        if (shop.getShopType() != ShopType.BARTER) {
            // BUY shops draw this coin at +36 (y + 18 on screen) instead of +90 (y + 45). That
            // 27-pixel shift matches the price field's shift.
            func_73729_b(x, y + (shop.getShopType() == ShopType.BUY ? 36 : 90), 0, 0, 23, 23);
        }

        // Money icon
        func_73729_b(x + 201, y - 29, 0, 0, 23, 23);

        GL11.glPopMatrix();

        // Text fields
        if (shop.getShopType() != ShopType.BARTER) {
            priceField.drawTextBox();
            limitField.drawTextBox();
        } else {
            commissionField.drawTextBox();
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Set price
        if (button.field_146127_k == 1) {
            int oldPrice = shop.getPrice();
            try {
                shop.setPrice(Integer.parseInt(priceField.getText()));
                EconomyMod.getNetworkManager()
                        .sendToServer(new PacketShopAction(PacketShopAction.ShopAction.SET_PRICE, shop.getPrice()));
            } catch (Exception ignored) {
                priceField.setText(Integer.toString(oldPrice));
                shop.setPrice(oldPrice);
            }
        }

        // Enable or disable limit or commission
        if (button.field_146127_k == 2) {
            // The checkbox has already flipped its own state in its press check before this runs,
            // so isChecked() returns the new value. That value is copied to the shop, to the
            // matching field's enabled state, and to the server as 1 or 0.
            if (shop.getShopType() == ShopType.BARTER) {
                shop.setCommissionEnabled(limitCheckBox.isChecked());
                commissionField.setEnabled(shop.isCommissionEnabled());
                EconomyMod.getNetworkManager().sendToServer(
                        new PacketShopAction(PacketShopAction.ShopAction.TURN_COMMISSION, shop.isCommissionEnabled()
                                ? 1 : 0));
            } else {
                shop.setLimitEnabled(limitCheckBox.isChecked());
                limitField.setEnabled(shop.isLimitEnabled());
                EconomyMod.getNetworkManager().sendToServer(
                        new PacketShopAction(PacketShopAction.ShopAction.TURN_LIMIT, shop.isLimitEnabled() ? 1 : 0));
            }
        }

        // Lock item
        if (button.field_146127_k == 3) {
            // Same order as the checkbox: the lock box has already toggled itself, and the new
            // state is sent as 1 or 0.
            shop.setItemLocked(lockItemBox.isChecked());
            EconomyMod.getNetworkManager().sendToServer(
                    new PacketShopAction(PacketShopAction.ShopAction.SET_LOCK_ITEM, shop.isItemLocked() ? 1 : 0));
        }
    }

    /**
     * Centres the label by starting half its rendered width left of x. For example, a 60-pixel
     * label at x 180 starts at 150.
     */
    public void drawCenteredLabel(FontRenderer fontRenderer, String label, int x, int y, int color) {
        fontRenderer.func_78276_b(label, x - fontRenderer.func_78256_a(label) / 2, y, color);
    }
}
