/*
 * Renders a hint panel for the shop block under the crosshair, showing its owner, traded items and
 * price or commission. render looks up the block entity at the hit position each frame and
 * dispatches on getShopType to one of three layout methods, which share the same panel sizing and
 * the drawing helpers below. When f_91074_.m_6047_() is true the panel widens and lists each
 * item's tooltip lines under it. Nothing is kept between frames; every value is recomputed from
 * the shop entity and the font.
 */
package com.prototype.economy.side.client.gui.overlay;

import com.mojang.blaze3d.vertex.PoseStack;
import com.prototype.economy.common.block.entity.AbstractShopBlockEntity;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class ShopOverlayHint {
    public static final IGuiOverlay OVERLAY = ShopOverlayHint::render;

    // Texture
    private static final ResourceLocation TEXTURE_ARROW_LEFT = new ResourceLocation("economy", "textures/gui/hint/left.png");
    private static final ResourceLocation TEXTURE_ARROW_RIGHT = new ResourceLocation("economy", "textures/gui/hint/right.png");
    private static final ResourceLocation TEXTURE_USER = new ResourceLocation("economy", "textures/gui/hint/user.png");
    private static final ResourceLocation TEXTURE_MONEY = new ResourceLocation("economy", "textures/gui/hint/money.png");

    /**
     * Returns without drawing when f_91073_ is null, when f_91077_ is not a block hit, or when the
     * block entity there is not a shop; only BUY, SELL and BARTER have a layout.
     */
    public static void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int screenWidth, int screenHeight) {
        Minecraft mc = gui.getMinecraft();

        if (mc.f_91073_ == null) return;
        if (mc.f_91077_ instanceof BlockHitResult result) {
            if (mc.f_91073_.m_7702_(result.m_82425_()) instanceof AbstractShopBlockEntity entity) {
                switch (entity.getShopType()) {
                case BUY:
                    drawBought(gui, graphics, entity, screenWidth, screenHeight);
                    break;
                case SELL:
                    drawSell(gui, graphics, entity, screenWidth, screenHeight);
                    break;
                case BARTER:
                    drawBarter(gui, graphics, entity, screenWidth, screenHeight);
                    break;
                }
            }
        }
    }

    /**
     * Lays out a barter shop: the barter item on the left, the sold item on the right and the
     * total commission below them, or all on one row in desc mode. It returns when either item is
     * empty. lengthSold becomes the widest tooltip line across both items and lines the larger of
     * their non-empty line counts, so both columns and the panel height fit the longer tooltip.
     */
    private static void drawBarter(ForgeGui gui, GuiGraphics graphics, AbstractShopBlockEntity entity, int width, int height) {
        ItemStack barterItem = entity.getBarterItem();
        ItemStack sellingItem = entity.getSoldItem();
        if (barterItem.m_41619_() || sellingItem.m_41619_()) return;

        Minecraft minecraft = gui.getMinecraft();
        Font font = gui.m_93082_();

        int lines = 0, barterLines = 0;
        int linesBought = 0, lengthBought = 0;
        int linesSold = 0, lengthSold = 0;

        for (Component component : sellingItem.m_41651_(minecraft.f_91074_, TooltipFlag.f_256752_)) {
            String tooltip = component.getString();
            if (!tooltip.isEmpty()) lines++;
            lengthSold = Math.max(lengthSold, font.m_92852_(component));
        }

        for (Component component : barterItem.m_41651_(minecraft.f_91074_, TooltipFlag.f_256752_)) {
            String tooltip = component.getString();
            if (!tooltip.isEmpty()) barterLines++;
            lengthSold = Math.max(lengthSold, font.m_92852_(component));
        }

        if (barterLines > lines) lines = barterLines;
        linesSold = Math.max(linesSold, lines);

        boolean drawDesc = minecraft.f_91074_.m_6047_();
        // Ten pixels per non-empty tooltip line, the same step drawItemsWithLabel uses; a 3-line
        // tooltip gives 30.
        int descHeight = Math.max(linesBought, linesSold) * 10;
        int w = 120;
        if (drawDesc) { w = 300; }
        int h = 44 + (drawDesc ? descHeight : 0) + 16;
        int centerYOff = -80 + (drawDesc ? descHeight / 2 : 0) + 8;

        // These adjustments keep the panel top fixed: with descHeight 30, h is 80 and centerYOff
        // -62, so on a 270-high screen y is 135 - 40 - 62 = 33; without the description h is 60
        // and centerYOff -72, and y is again 135 - 30 - 72 = 33, so the panel only grows downward.
        if (drawDesc) { h -= 10; centerYOff -= 5; }

        final int cx = width / 2;
        final int x = cx - w / 2;
        final int y = height / 2 - h / 2 + centerYOff;

        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        // The -100 z offset applies until m_85849_ at the end of the method; a new early return
        // between them would leave it on the pose stack for later overlays.
        pose.m_252880_(0, 0, -100);

        graphics.m_280024_(x, y, x + w, y + h, 0xC0101010, 0xD0101010);
        // This 8-pixel strip sits 4 pixels below the panel and holds the footer label; in compact
        // mode h is 60, so the footer's y + 66 lands on it just as y + h + 6 does in desc mode.
        graphics.m_280024_(x, y + h + 4, x + w, y + h + 12, 0xC0101010, 0xD0101010);

        // Отрисовка продавца
        String seller = entity.getOwner();
        // The icon's x is the centre minus half the owner name's m_92895_ width minus 8, putting
        // it left of the name drawn from cx + 4.
        drawAccountIcon(graphics, cx - font.m_92895_(seller) / 2 - 8, y + 8);
        graphics.m_280137_(font, seller, cx + 4, y + 8, 0xffffff);

        MutableComponent priceText = Component.m_237110_("gui.shop.overlay.commission", entity.getTotalCommission());

        if (!drawDesc) {
            // drawDesc is false in this branch, so the price ternaries below resolve to cx - 7 and
            // y + 46; the barter item gets an empty label and the barter label goes before the
            // sold item.
            drawItemsWithLabel(gui, graphics, Component.m_237119_(), cx - 37, y + 26, 0xa0a0a0, barterItem, false, lengthSold);
            drawItemsWithLabel(gui, graphics, Component.m_237115_("gui.shop.overlay.barter"), cx - 1 + 11, y + 26, 0xa0a0a0, sellingItem, false, lengthSold);

            drawCenteredLabel(font, graphics, priceText, cx + (drawDesc ? 50 : 0) - 7, y + (drawDesc ? 26 : 46), 0xffffff);
            // The label is centred on cx - 7, so its right edge is at cx - 7 plus half its width
            // and the icon starts 4 pixels past it; for a 40-pixel label and cx 240 the text spans
            // 213 to 253 and the icon is at 257.
            drawMoneyIcon(graphics, cx - 3 + (drawDesc ? 50 : 0) + font.m_92852_(priceText) / 2, y + (drawDesc ? 26 : 46));
        } else {
            // Both items share lengthSold as descWidth, so each column is centred with the same
            // width around cx - 100 and cx + 20.
            drawItemsWithLabel(gui, graphics, Component.m_237115_("gui.shop.overlay.in"), cx - 100, y + 26, 0xa0a0a0, barterItem, true, lengthSold);
            drawItemsWithLabel(gui, graphics, Component.m_237115_("gui.shop.overlay.out"), cx + 20, y + 26, 0xa0a0a0, sellingItem, true, lengthSold);

            int shiftX = 100;
            // The commission moves to the right of the item columns, centred on cx + 93, in grey
            // on the item row.
            drawCenteredLabel(font, graphics, priceText, cx + shiftX - 7, y + 26, 0xa0a0a0);
            drawMoneyIcon(graphics, cx - 3 + shiftX + font.m_92852_(priceText) / 2, y + 26);
        }

        if (!drawDesc) {
            drawSmallCenteredLabel(font, graphics, Component.m_237115_("gui.shop.overlay.shift"), cx, y + 66, 0xffffff);
        } else {
            drawSmallCenteredLabel(font, graphics, Component.m_237115_("gui.shop.overlay.rcm-bought"), cx, y + h + 6, 0xffffff);
        }

        pose.m_85849_();
    }

    /**
     * Рисует подсказку для магазина, продающего предмет, с владельцем и ценой.
     * Если игрок приседает, дополнительно отображается описание предмета.
     *
     * @param gui Экземпляр ForgeGui для работы с GUI.
     * @param graphics GuiGraphics для текущего кадра.
     * @param entity Объект AbstractShopBlockEntity, представляющий магазин.
     * @param width Ширина экрана.
     * @param height Высота экрана.
     */
    private static void drawSell(ForgeGui gui, GuiGraphics graphics, AbstractShopBlockEntity entity, int width, int height) {
        ItemStack sellingItem = entity.getSoldItem();
        // A shop with no item or a zero price shows no hint at all.
        if (sellingItem.m_41619_() || entity.getPrice() == 0) { return; }

        Minecraft minecraft = gui.getMinecraft();
        Font font = gui.m_93082_();

        int lines = 0, linesBought = 0, lengthBought = 0;
        int linesSold = 0, lengthSold = 0;

        List<Component> components = sellingItem.m_41651_(minecraft.f_91074_, TooltipFlag.f_256752_);
        for (Component component : components) {
            String tooltip = component.getString();
            if (!tooltip.isEmpty()) lines++;
            lengthSold = Math.max(lengthSold, font.m_92852_(component));
        }

        linesSold = Math.max(linesSold, lines);

        boolean drawDesc = minecraft.f_91074_.m_6047_();
        int descHeight = Math.max(linesBought, linesSold) * 10;
        int w = 120;
        // Same sizing as drawBarter, but the wide panel is 180 rather than 300 pixels because only
        // one item column is drawn.
        if (drawDesc) { w = 180; }
        int h = 44 + (drawDesc ? descHeight : 0) + 16;
        int centerYOff = -80 + (drawDesc ? descHeight / 2 : 0) + 8;

        if (drawDesc) { h -= 10; centerYOff -= 5; }

        final int cx = width / 2;

        final int x = cx - w / 2;
        final int y = height / 2 - h / 2 + centerYOff;

        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_252880_(0, 0, -100);

        graphics.m_280024_(x, y, x + w, y + h, 0xC0101010, 0xD0101010);
        graphics.m_280024_(x, y + h + 4, x + w, y + h + 12, 0xC0101010, 0xD0101010);

        // Отрисовка владельца магазина
        String seller = entity.getOwner();
        drawAccountIcon(graphics, cx - font.m_92895_(seller) / 2 - 8, y + 8);
        graphics.m_280137_(font, seller, cx + 4, y + 8, 0xffffff);

        // The arrow sits one pixel above the item row at cx - 37, or cx - 85 in desc mode; the
        // item block is centred on cx + 10, or cx - 40 when it shifts left to make room for the
        // price centred on cx + 43.
        drawLeftArrow(graphics, cx - (drawDesc ? 85 : 37), y + 26 - 1);
        drawItemsWithLabel(gui, graphics, Component.m_237115_("gui.shop.overlay.selling"), cx - (drawDesc ? 50 : 0) + 10, y + 26, 0xa0a0a0, sellingItem, drawDesc, lengthSold);

        MutableComponent priceText = Component.m_237110_("gui.shop.overlay.for", entity.getPrice());
        // In desc mode the price moves up to the item row on the right; otherwise it has its own
        // row at y + 46.
        drawCenteredLabel(font, graphics, priceText, cx + (drawDesc ? 50 : 0) - 7, y + (drawDesc ? 26 : 46), 0xffffff);
        drawMoneyIcon(graphics, cx - 3 + (drawDesc ? 50 : 0) + font.m_92852_(priceText) / 2, y + (drawDesc ? 26 : 46));

        if (!drawDesc) {
            drawSmallCenteredLabel(font, graphics, Component.m_237115_("gui.shop.overlay.shift"), cx, y + 66, 0xffffff);
        } else {
            drawSmallCenteredLabel(font, graphics, Component.m_237115_("gui.shop.overlay.rcm-bought"), cx, y + h + 6, 0xffffff);
        }

        pose.m_85849_();
    }

    /**
     * Same layout as drawSell but with a right arrow, the buying label and the rcm-sell footer; it
     * also returns on an empty item or a zero price.
     */
    private static void drawBought(ForgeGui gui, GuiGraphics graphics, AbstractShopBlockEntity entity, int width, int height) {
        ItemStack boughtItem = entity.getSoldItem();
        if (boughtItem.m_41619_() || entity.getPrice() == 0) { return; }

        Minecraft minecraft = gui.getMinecraft();
        Font font = gui.m_93082_();

        int lines = 0, linesBought = 0, lengthBought = 0;
        int linesSold = 0, lengthSold = 0;

        List<Component> components = boughtItem.m_41651_(minecraft.f_91074_, TooltipFlag.f_256752_);
        for (Component component : components) {
            String tooltip = component.getString();
            if (!tooltip.isEmpty()) lines++;
            lengthSold = Math.max(lengthSold, font.m_92852_(component));
        }

        linesSold = Math.max(linesSold, lines);

        boolean drawDesc = minecraft.f_91074_.m_6047_();
        int descHeight = Math.max(linesBought, linesSold) * 10;
        int w = 120;
        if (drawDesc) { w = 180; }
        int h = 44 + (drawDesc ? descHeight : 0) + 16;
        int centerYOff = -80 + (drawDesc ? descHeight / 2 : 0) + 8;

        if (drawDesc) { h -= 10; centerYOff -= 5; }

        final int cx = width / 2;
        final int x = cx - w / 2;
        final int y = height / 2 - h / 2 + centerYOff;

        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_252880_(0, 0, -100);

        graphics.m_280024_(x, y, x + w, y + h, 0xC0101010, 0xD0101010);
        graphics.m_280024_(x, y + h + 4, x + w, y + h + 12, 0xC0101010, 0xD0101010);

        // Отрисовка владельца магазина
        String seller = entity.getOwner();
        drawAccountIcon(graphics, cx - font.m_92895_(seller) / 2 - 8, y + 8);
        graphics.m_280137_(font, seller, cx + 4, y + 8, 0xffffff);

        drawRightArrow(graphics, cx - (drawDesc ? 85 : 37), y + 26 - 1);
        drawItemsWithLabel(gui, graphics, Component.m_237115_("gui.shop.overlay.buying"), cx - (drawDesc ? 50 : 0) + 10, y + 26, 0xa0a0a0, boughtItem, drawDesc, lengthSold);

        Component price = Component.m_237110_("gui.shop.overlay.for", entity.getPrice());
        drawCenteredLabel(font, graphics, price, cx + (drawDesc ? 50 : 0) - 7, y + (drawDesc ? 26 : 46), 0xffffff);
        drawMoneyIcon(graphics, cx - 3 + (drawDesc ? 50 : 0) + font.m_92852_(price) / 2, y + (drawDesc ? 26 : 46));

        drawMoneyIcon(graphics, cx - 3 + (drawDesc ? 50 : 0) + font.m_92852_(price) / 2, y + (drawDesc ? 26 : 46));

        if (!drawDesc) {
            drawSmallCenteredLabel(font, graphics, Component.m_237115_("gui.shop.overlay.shift"), cx, y + 66, 0xffffff);
        } else {
            drawSmallCenteredLabel(font, graphics, Component.m_237115_("gui.shop.overlay.rcm-sell"), cx, y + h + 6, 0xffffff);
        }

        pose.m_85849_();
    }

    /**
     * Отрисовка предмета с подписью.
     *
     * @param gui               ForgeGui объект для рендеринга.
     * @param graphics          GuiGraphics для текущего кадра.
     * @param component         Подпись для предмета.
     * @param x                 Координата X для отрисовки.
     * @param y                 Координата Y для отрисовки.
     * @param colour            Цвет текста.
     * @param itemStack         Предмет, который нужно отрисовать.
     * @param drawDescription   Включать ли описание предмета.
     * @param descWidth         Ширина описания предмета.
     */
    private static void drawItemsWithLabel(ForgeGui gui, GuiGraphics graphics, Component component, int x, int y, int colour, ItemStack itemStack, boolean drawDescription, int descWidth) {
        // An empty stack draws neither the label nor the item.
        if (itemStack.m_41619_()) return;

        Minecraft minecraft = gui.getMinecraft();
        Font font = gui.m_93082_();

        int w = font.m_92852_(component) + 2;
        // 18 pixels after the label are left for the item; with the description the block widens
        // to the widest tooltip line if that is larger. A 30-pixel label gives w 32 and totalWidth
        // 50, so a centre of 250 starts drawing at 225.
        int totalWidth = drawDescription ? Math.max(w + 18, descWidth) : w + 18;
        x -= totalWidth / 2;

        // Отрисовка подписи
        graphics.m_280430_(font, component, x, y, colour);

        // Отрисовка предмета
        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        // The item goes right after the label at x + w, 4 pixels above the text row, and m_280370_
        // is called for the same stack and spot.
        graphics.m_280480_(itemStack, x + w, y - 4);
        graphics.m_280370_(font, itemStack, x + w, y - 4);
        pose.m_85849_();

        // Description lines start 20 pixels below the label row so they clear the item.
        y += 20;

        if (drawDescription) {
            boolean itemNameRendered = false;

            for (Component line : itemStack.m_41651_(minecraft.f_91074_, TooltipFlag.f_256752_)) {
                // Blank lines are skipped without advancing y, matching how the callers counted
                // only non-empty lines for descHeight.
                if (line.getString().isEmpty()) continue;

                if (itemNameRendered) {
                    graphics.m_280430_(font, line, x, y, 0xa0a0a0);
                } else {
                    graphics.m_280430_(font, line, x, y, 0xffffff);
                    itemNameRendered = true;
                }

                y += 10;
            }
        }
    }

    private static void drawLeftArrow(GuiGraphics graphics, int x, int y) {
        drawImage(graphics, TEXTURE_ARROW_LEFT, x, y, 10, 10, 1.0f);
    }

    private static void drawRightArrow(GuiGraphics graphics, int x, int y) {
        drawImage(graphics, TEXTURE_ARROW_RIGHT, x, y, 10, 10, 1.0f);
    }

    private static void drawMoneyIcon(GuiGraphics graphics, int x, int y) {
        drawImage(graphics, TEXTURE_MONEY, x, y, 18, 18, 1.0f);
    }

    private static void drawAccountIcon(GuiGraphics graphics, int x, int y) {
        // Draws 2 pixels above y, the row the owner name is drawn on.
        drawImage(graphics, TEXTURE_USER, x, y - 2, 10, 10, 1.0f);
    }

    public static void drawImage(GuiGraphics graphics, ResourceLocation texture, int x, int y, int w, int h, float alpha) {
        graphics.m_280246_(1.0f, 1.0f, 1.0f, alpha);
        // Every icon passes the same trailing arguments, so icons differ only in texture and the w
        // by h size the wrappers above give.
        graphics.m_280411_(texture, x, y, w, h, 0, 0, 256, 256, 256, 256);
    }

    /**
     * Отрисовка уменьшенной надписи, центрированной по координатам.
     * @param font Шрифт, используемый для отображения текста.
     * @param graphics GuiGraphics для рисования элементов интерфейса.
     * @param component Компонент текста для отображения.
     * @param x Координата X для центра текста.
     * @param y Координата Y для центра текста.
     * @param color Цвет текста в формате RGB.
     */
    public static void drawSmallCenteredLabel(Font font, GuiGraphics graphics, Component component, int x, int y, int color) {
        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_85841_(0.5f, 0.5f, 0.5f);
        // Scaling by 0.5 before translating by (x, y) moves the origin only to (x/2, y/2); drawing
        // at (x, y) in the scaled space adds the other half, so the text lands at screen (x, y) at
        // half size. For x 240, the translation gives 120 and the draw another 120; the centring
        // offset is halved along with the text width.
        pose.m_252880_(x, y, 0);
        graphics.m_280246_(1.0f, 1.0f, 1.0f, 1.0f);
        drawCenteredLabel(font, graphics, component, x, y, color);
        pose.m_85849_();
    }

    public static void drawCenteredLabel(Font font, GuiGraphics graphics, Component component, int x, int y, int color) {
        // Centres horizontally by starting half of the component's m_92852_ width left of x; y is
        // passed unchanged.
        graphics.m_280614_(font, component, x - font.m_92852_(component) / 2, y, color, true);
    }
}
