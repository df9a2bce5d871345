/*
 * Draws a hint panel on the in-game overlay whenever the player's crosshair ray hits a
 * TileEntityShop. onRenderInfo runs on each post-overlay event, casts a ray from the player's eyes
 * with getMovingObjectPositionFromPlayer, and picks drawBarter, drawBought or drawSell by the
 * shop's type. Each draw method sizes a dark panel from the item tooltips and a boolean player
 * query that switches between a compact and an expanded layout. The panel is filled by the shared
 * helpers drawItemsWithLabel, drawCenteredLabel, drawSmallCenteredLabel and the icon methods built
 * on drawImage. All of them share the single mc and renderItem instances held by the object.
 */
package com.prototype.economy.side.client.gui;

import com.prototype.economy.common.tileentity.TileEntityShop;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lombok.RequiredArgsConstructor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Client-only overlay renderer; it must be registered as an event listener so onRenderInfo is
 * called, and the Lombok constructor takes only the final mc field, because renderItem is already
 * initialised.
 */
@SideOnly(Side.CLIENT)
@RequiredArgsConstructor
public class GuiShopHint extends Gui {

    /**
     * Shared item renderer used by drawItemsWithLabel for every item icon the panel shows.
     */
    private final RenderItem renderItem = new RenderItem();
    /**
     * Client instance passed in through the generated constructor; every draw method reads fonts,
     * screen size, the player and the world through it.
     */
    private final Minecraft mc;

    /**
     * The four icon textures live in the "economy" resource domain and are bound one at a time by
     * drawImage.
     */
    private static final ResourceLocation LEFT_TEXTURE =
        new ResourceLocation("economy", "textures/gui/left.png");
    private static final ResourceLocation RIGHT_TEXTURE =
        new ResourceLocation("economy", "textures/gui/right.png");
    private static final ResourceLocation MONEY_TEXTURE =
        new ResourceLocation("economy", "textures/gui/money.png");
    private static final ResourceLocation USER_TEXTURE =
        new ResourceLocation("economy", "textures/gui/user.png");

    /**
     * Runs once per overlay element after it is drawn, so the element-type filter below is what
     * limits the panel to one draw per frame.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onRenderInfo(RenderGameOverlayEvent.Post event) {
        // Only the EXPERIENCE pass draws the panel; without this check it would be drawn again
        // after every other overlay element.
        if (event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE) return;

        // Nothing can be traced or drawn until the client, its player field and its world field
        // all exist.
        if (mc == null || mc.field_71439_g == null || mc.field_71441_e == null) return;

        // Liquids are not hit (false), so the ray passes through water and lava to the block
        // behind it.
        MovingObjectPosition mop = getMovingObjectPositionFromPlayer(mc.field_71441_e, mc.field_71439_g, false);

        // A null result means the ray reached full reach without a hit, so no panel is drawn.
        if (mop == null) return;

        TileEntity te = mc.field_71441_e.func_147438_o(
            mop.field_72311_b,
            mop.field_72312_c,
            mop.field_72309_d
        );

        // Any other block or tile entity, or none at all, ends the method without drawing.
        if (!(te instanceof TileEntityShop)) return;
        TileEntityShop tileEntity = (TileEntityShop) te;

        // A shop type with no matching case draws nothing, but the texture rebind below still
        // runs.
        switch (tileEntity.getShopType()) {
            case BARTER:
                drawBarter(
                    tileEntity.getOwner(),
                    tileEntity.getBarterItem(),
                    tileEntity.getSoldItem(),
                    tileEntity.getTotalCommission()
                );
                break;
            case BUY:
                drawBought(
                    tileEntity.getOwner(),
                    tileEntity.getSoldItem(),
                    tileEntity.getPrice()
                );
                break;
            case SELL:
                drawSell(
                    tileEntity.getOwner(),
                    tileEntity.getSoldItem(),
                    tileEntity.getPrice()
                );
                break;
        }

        // Rebinds the inherited texture field, so the icon texture left bound by the last
        // drawImage call is not left active.
        mc.func_110434_K().func_110577_a(field_110324_m);
    }

    /**
     * Builds a ray from the player's eye position along the look direction, out to reach distance,
     * and returns whatever the world's ray trace reports. The method is static and uses only its
     * arguments.
     */
    public static MovingObjectPosition getMovingObjectPositionFromPlayer(World world, EntityPlayer player, boolean useLiquids) {
        // With partialTicks fixed at 1.0, each interpolation below collapses to the current value:
        // prev + (cur - prev) * 1 = cur.
        float partialTicks = 1.0F;
        float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
        float yaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks;
        double eyeX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
        // Eye height is the interpolated Y plus a fixed 1.62, minus a per-player field.
        double eyeY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks + 1.62D - player.field_70129_M;
        double eyeZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;
        Vec3 eyePosition = Vec3.func_72443_a(eyeX, eyeY, eyeZ);
        // Yaw is shifted by pi before its cosine and sine are taken, so yaw 0 gives yawCos -1 and
        // yawSin 0.
        float yawCos = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float yawSin = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        float pitchCos = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float pitchSin = MathHelper.func_76126_a(-pitch * 0.017453292F);
        // Worked case: yaw 0 and pitch 0 give pitchCos -1, so lookX = 0 * -1 = 0 and lookZ = -1 *
        // -1 = 1, a level look along +Z.
        float lookX = yawSin * pitchCos;
        float lookZ = yawCos * pitchCos;
        double reachDistance = 5.0D;
        // Only an EntityPlayerMP supplies its own reach; any other player keeps the 5.0 default.
        if (player instanceof EntityPlayerMP) {
            reachDistance = ((EntityPlayerMP)player).field_71134_c.getBlockReachDistance();
        }
        // End point is eye + look * reach; with the +Z example above and reach 5 it is the eye
        // offset by (0, 0, 5).
        Vec3 reachTarget = eyePosition.func_72441_c(lookX * reachDistance, pitchSin * reachDistance, lookZ * reachDistance);
        // The useLiquids flag is passed straight through to the world's ray trace.
        return world.func_72901_a(eyePosition, reachTarget, useLiquids);
    }

    /**
     * Writes a stack's count over its icon, but only for counts of 2 or more; null or single
     * stacks draw nothing.
     */
    void drawNumberForItem(FontRenderer fontRenderer, ItemStack itemstack, int ux, int uy) {
        if (itemstack != null && itemstack.field_77994_a >= 2) {
            String s = "" + itemstack.field_77994_a;
            // Right-aligns the count against ux + 17; with a 12-pixel-wide "12", x = ux + 19 - 2 -
            // 12 = ux + 5.
            int x = (ux + 19) - 2 - fontRenderer.func_78256_a(s);
            int y = (uy + 6) + 3;
            // Raising Z by 50 puts the text in front of the item icon, and the matching -50
            // afterwards restores the matrix. The grey copy one pixel down-right acts as a shadow
            // under the white text.
            GL11.glTranslatef(0.0F, 0.0F, 50.0F);
            this.func_73731_b(fontRenderer, s, x + 1, y + 1, 0x888888);
            this.func_73731_b(fontRenderer, s, x, y, 0xffffff);
            GL11.glTranslatef(0.0F, 0.0F, -50.0F);
        }
    }

    /**
     * Centres a translated label followed by an item icon on x, then, when drawDescription is set,
     * lists the item's non-empty tooltip lines under them. The y argument is the label's baseline
     * row.
     */
    void drawItemsWithLabel(FontRenderer fontRenderer, String label, int x, int y, int colour, ItemStack itemStack, boolean drawDescription, int width) {
        String translated = I18n.func_135052_a(label);
        int w = fontRenderer.func_78256_a(translated) + 2;
        // 18 pixels are kept for the icon after the label; a 40-pixel label gives w = 42 and width
        // 60, or more when a larger width is passed with descriptions on.
        int totalWidth = drawDescription ? Math.max(w + 18, width) : w + 18;
        // Shifting left by half the width centres label plus icon; in the example x moves left by
        // 30.
        x -= totalWidth / 2;
        this.func_73731_b(fontRenderer, translated, x, y, colour);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        RenderHelper.func_74520_c();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        // The icon goes just after the label text and 4 pixels higher so it lines up with it;
        // blending, item lighting, depth test and normal rescaling are enabled just for these two
        // item calls and turned off again after.
        this.renderItem.func_82406_b(fontRenderer, this.mc.field_71446_o, itemStack, x + w, y - 4);
        this.renderItem.func_77021_b(fontRenderer, this.mc.field_71446_o, itemStack, x + w, y - 4);
        RenderHelper.func_74518_a();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
        // Tooltip lines start two 10-pixel rows below the label row.
        y = y + (10 * 2);
        if (drawDescription && itemStack != null) {
            boolean itemNameRendered = false;

            // Empty tooltip lines are skipped and take no space; each drawn line advances y by 10.
            for(Object object : itemStack.func_82840_a(mc.field_71439_g, false).toArray()) {
                String line = object.toString();
                if (!line.isEmpty()) {
                    // Only the first non-empty line gets the brighter colour; all later lines use
                    // the grey shared with the panel labels.
                    if (itemNameRendered) {
                        this.func_73731_b(fontRenderer, line, x, y, 10526880);
                    } else {
                        this.func_73731_b(fontRenderer, line, x, y, 16777215);
                        itemNameRendered = true;
                    }
                    y = y + 10;
                }
            }
        }
    }

    /**
     * Draws the barter panel: the item taken in, the item given out, the commission with a money
     * icon, and a footer hint. It returns without drawing if either item is null.
     */
    void drawBarter(String seller, ItemStack barterItem, ItemStack sellingItem, int commission) {
        if (barterItem == null || sellingItem == null) return;
        ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        FontRenderer fontRenderer = mc.field_71466_p;

        int width     =  resolution.func_78326_a();
        int height    =  resolution.func_78328_b();
        int lines     = 0;    int linesSell = 0;  int lengthSell = 0;
                                int linesBuy  = 0;  int lengthBuy  = 0;

        // Counts the non-empty tooltip lines of the selling item; the barter loop below counts its
        // own, and the larger count sets the description height.
        for (int i = 0; i < sellingItem.func_82840_a(mc.field_71439_g, false).size(); i++) {
            String tooltip = sellingItem.func_82840_a(mc.field_71439_g, false).get(i).toString();
            if (!tooltip.isEmpty()) { lines++; }
            if (tooltip.length() > lengthBuy ) { lengthBuy  = fontRenderer.func_78256_a(tooltip); }
        }
        int barterLines = 0;
        for (int i = 0; i < barterItem.func_82840_a(mc.field_71439_g, false).size(); i++) {
            String tooltip = barterItem.func_82840_a(mc.field_71439_g, false).get(i).toString();
            if (!tooltip.isEmpty()) { barterLines++; }
            if (tooltip.length() > lengthBuy) { lengthBuy = fontRenderer.func_78256_a(tooltip); }
        }
        // Worked case: 3 lines for one item and 5 for the other leave lines = 5, so descHeight
        // becomes 50 when descriptions are drawn.
        if (barterLines > lines) { lines = barterLines; }

        linesSell               = Math.max(linesSell, lines);
        // This boolean player query picks the expanded layout with tooltips (300 wide here) over
        // the compact one (120 wide).
        boolean drawDesc        = mc.field_71439_g.func_70093_af();
        int descHeight          = Math.max(linesSell, linesBuy) * 10;
        int w                   = drawDesc ? 300 : 120;
        // Worked case, expanded with descHeight 30: h = 44 + 30 + 16 - 10 = 80 and centerYOff =
        // -80 + 15 + 8 - 5 = -62; compact: h = 60 and centerYOff = -72.
        int h                   = 44 + (drawDesc ? descHeight : 0) + 16;
        int centerYOff          = - 80 + ( drawDesc ? descHeight / 2 : 0 ) + 8;
        if (drawDesc) { h -= 10; centerYOff -= 5; }
        int cx                  = width / 2;
        int x                   = cx - w / 2;
        // For a scaled height of 240 in the compact case, y = 120 - 30 - 72 = 18, which places the
        // panel above the screen centre.
        int y                   = height / 2 - h / 2 + centerYOff;

        GL11.glPushMatrix();
        // Pushing the panel back by 100 on Z, inside its own matrix push, keeps it behind the item
        // icons drawn later.
        GL11.glTranslatef(0.0F, 0.0F, -100F);
        GL11.glDisable(GL11.GL_LIGHTING);
        // Panel background and the strip for the hint below it
        this.func_73733_a(x, y, x + w, y + h, 0xC0101010, 0xD0101010);
        this.func_73733_a(x, y + h + 4, x + w, y + h + 12, 0xC0101010, 0xD0101010);

        // The user icon sits left of the centred seller name: half the name's width plus 8 pixels
        // left of centre.
        drawAccountIcon(cx - mc.field_71466_p.func_78256_a(seller) / 2 - 8, y + 8);
        this.func_73732_a(fontRenderer, seller, cx + 4, y + 8, 0xffffff);

        String priceText        = I18n.func_135052_a("gui.shop.overlay.commission", commission);

        if (!drawDesc) {
            drawItemsWithLabel(fontRenderer, ""                     , cx - 37, y + 26, 10526880, barterItem, false, lengthSell);
            drawItemsWithLabel(fontRenderer, "gui.shop.overlay.barter",cx -  1 + 11, y + 26, 10526880, sellingItem, false, lengthSell);
            drawCenteredLabel (mc.field_71466_p, priceText, cx + (drawDesc ? 50 : 0) - 7, y + (drawDesc ? 26 : 46), 0xffffff);
            drawMoneyIcon(cx -  3 + (drawDesc ? 50 : 0) + mc.field_71466_p.func_78256_a(priceText) / 2, y + (drawDesc ? 26 : 46));
        } else {
            // Expanded layout places the incoming item at cx - 100, the outgoing item at cx + 20
            // and the commission at cx + 100, all on the same row.
            drawItemsWithLabel(fontRenderer, "gui.shop.overlay.in", cx - 100, y + 26, 10526880, barterItem, true, lengthSell);
            drawItemsWithLabel(fontRenderer, "gui.shop.overlay.out", cx + 20, y + 26, 10526880, sellingItem, true, lengthSell);
            int shiftX = 100;
            drawCenteredLabel(mc.field_71466_p, priceText, cx + shiftX - 7, y + 26, 10526880);
            drawMoneyIcon(cx - 3 + shiftX + mc.field_71466_p.func_78256_a(priceText) / 2, y + 26);
        }

        // The footer hint is drawn inside the panel at y + 66 in the compact layout, and in the
        // lower strip at y + h + 6 in the expanded one.
        if (!drawDesc) {
            drawSmallCenteredLabel(mc.field_71466_p, I18n.func_135052_a("gui.shop.overlay.shift"), cx, y + 66, 0xffffff);
        } else {
            drawSmallCenteredLabel(mc.field_71466_p, I18n.func_135052_a("gui.shop.overlay.rcm-bought"), cx, y + h + 6, 0xffffff);
        }
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    /**
     * Draws the panel for a sell shop: left arrow, the item sold, its price with a money icon, and
     * a footer hint. It returns without drawing if the item is null or the price is 0.
     */
    void drawSell(String seller, ItemStack sellingItem, int price) {
        // A price of exactly 0 hides the panel completely, even when an item is set.
        if (sellingItem == null || price == 0) return;
        ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        FontRenderer fontRenderer = mc.field_71466_p;

        int width     =  resolution.func_78326_a();
        int height    =  resolution.func_78328_b();
        int lines     = 0;    int linesSell = 0;  int lengthSell = 0;
        int linesBuy  = 0;    int lengthBuy  = 0;

        for (int i = 0; i < sellingItem.func_82840_a(mc.field_71439_g, false).size(); i++) {
            String tooltip = sellingItem.func_82840_a(mc.field_71439_g, false).get(i).toString();
            if (!tooltip.isEmpty()) { lines++; }
            if (tooltip.length() > lengthBuy ) { lengthBuy  = fontRenderer.func_78256_a(tooltip); }
        }

        linesSell               = Math.max(linesSell, lines);
        boolean drawDesc        = mc.field_71439_g.func_70093_af();
        int descHeight          = Math.max(linesSell, linesBuy) * 10;
        int w                   = drawDesc ? 180 : 120;
        int h                   = 44 + (drawDesc ? descHeight : 0) + 16;
        int centerYOff          = - 80 + ( drawDesc ? descHeight / 2 : 0 ) + 8;
        if (drawDesc) { h -= 10; centerYOff -= 5; }
        int cx                  = width / 2;
        int x                   = cx - w / 2;
        int y                   = height / 2 - h / 2 + centerYOff;

        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, 0.0F, -100F);
        GL11.glDisable(GL11.GL_LIGHTING);
        this.func_73733_a(x, y, x + w, y + h, 0xC0101010, 0xD0101010);
        this.func_73733_a(x, y + h + 4, x + w, y + h + 12, 0xC0101010, 0xD0101010);

        drawAccountIcon(cx - mc.field_71466_p.func_78256_a(seller) / 2 - 8, y + 8);
        this.func_73732_a(fontRenderer, seller, cx + 4, y + 8, 0xffffff);

        // In the expanded layout the arrow and item move 50 pixels left and the price 50 right,
        // and the price shares the item's row instead of sitting 20 pixels below it.
        drawLeftArrow(cx - (drawDesc ? 85 : 37), y + 26 - 1);
        drawItemsWithLabel(fontRenderer, "gui.shop.overlay.selling",cx - (drawDesc ? 50 : 0) + 10, y + 26, 10526880, sellingItem, drawDesc, lengthSell);
        // The localized "for" string gets the price as its format argument, and its width sets
        // where the money icon is placed.
        String priceText        = I18n.func_135052_a("gui.shop.overlay.for", price);
        drawCenteredLabel(mc.field_71466_p, priceText, cx + (drawDesc ? 50 : 0) - 7, y + (drawDesc ? 26 : 46), 0xffffff);
        drawMoneyIcon(cx - 3 + (drawDesc ? 50 : 0) + mc.field_71466_p.func_78256_a(priceText) / 2, y + (drawDesc ? 26 : 46));
        if (!drawDesc) {
            drawSmallCenteredLabel(mc.field_71466_p, I18n.func_135052_a("gui.shop.overlay.shift"), cx, y + 66, 0xffffff);
        } else {
            drawSmallCenteredLabel(mc.field_71466_p, I18n.func_135052_a("gui.shop.overlay.rcm-bought"), cx, y + h + 6, 0xffffff);
        }
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    /**
     * Draws the panel for a buy shop with the same layout as drawSell, but with a right arrow, the
     * "buying" label and its own footer hint key. It returns on a null item or a zero price.
     */
    void drawBought(String seller, ItemStack boughtItem, int price) {
        if (boughtItem == null || price == 0) return;
        ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        FontRenderer fontRenderer = mc.field_71466_p;

        int width     =  resolution.func_78326_a();
        int height    =  resolution.func_78328_b();
        int lines     = 0;    int linesSell = 0;  int lengthSell = 0;
        int linesBuy  = 0;    int lengthBuy  = 0;

        for (int i = 0; i < boughtItem.func_82840_a(mc.field_71439_g, false).size(); i++) {
            String tooltip = boughtItem.func_82840_a(mc.field_71439_g, false).get(i).toString();
            if (!tooltip.isEmpty()) { lines++; }
            if (tooltip.length() > lengthBuy ) { lengthBuy  = fontRenderer.func_78256_a(tooltip); }
        }

        linesSell               = Math.max(linesSell, lines);
        boolean drawDesc        = mc.field_71439_g.func_70093_af();
        int descHeight          = Math.max(linesSell, linesBuy) * 10;
        int w                   = drawDesc ? 180 : 120;
        int h                   = 44 + (drawDesc ? descHeight : 0) + 16;
        int centerYOff          = - 80 + ( drawDesc ? descHeight / 2 : 0 ) + 8;
        if (drawDesc) { h -= 10; centerYOff -= 5; }
        int cx                  = width / 2;
        int x                   = cx - w / 2;
        int y                   = height / 2 - h / 2 + centerYOff;

        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, 0.0F, -100F);
        GL11.glDisable(GL11.GL_LIGHTING);
        this.func_73733_a(x, y, x + w, y + h, 0xC0101010, 0xD0101010);
        this.func_73733_a(x, y + h + 4, x + w, y + h + 12, 0xC0101010, 0xD0101010);

        drawAccountIcon(cx - mc.field_71466_p.func_78256_a(seller) / 2 - 8, y + 8);
        this.func_73732_a(fontRenderer, seller, cx + 4, y + 8, 0xffffff);

        // The only layout difference from drawSell is the arrow: right here, left there.
        drawRightArrow(cx - (drawDesc ? 85 : 37), y + 26 - 1);
        drawItemsWithLabel(fontRenderer, "gui.shop.overlay.buying",cx - (drawDesc ? 50 : 0) + 10, y + 26, 10526880, boughtItem, drawDesc, lengthSell);
        String priceText        = I18n.func_135052_a("gui.shop.overlay.for", price);
        drawCenteredLabel(mc.field_71466_p, priceText, cx + (drawDesc ? 50 : 0) - 7, y + (drawDesc ? 26 : 46), 0xffffff);
        drawMoneyIcon(cx - 3 + (drawDesc ? 50 : 0) + mc.field_71466_p.func_78256_a(priceText) / 2, y + (drawDesc ? 26 : 46));
        drawMoneyIcon(cx - 3 + (drawDesc ? 50 : 0) + mc.field_71466_p.func_78256_a(priceText) / 2, y + (drawDesc ? 26 : 46));
        if (!drawDesc) {
            drawSmallCenteredLabel(mc.field_71466_p, I18n.func_135052_a("gui.shop.overlay.shift"), cx, y + 66, 0xffffff);
        } else {
            // The expanded footer uses the "rcm-sell" key, while drawSell and drawBarter use
            // "rcm-bought".
            drawSmallCenteredLabel(mc.field_71466_p, I18n.func_135052_a("gui.shop.overlay.rcm-sell"), cx, y + h + 6, 0xffffff);
        }
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    /**
     * Both arrow methods draw a 10 by 10 icon whose top-left corner is at (x, y), inside a matrix
     * push and pop.
     */
    void drawLeftArrow(int x, int y) {
        GL11.glPushMatrix();
        drawImage(LEFT_TEXTURE, x, y, 10, 10, 1F);
        GL11.glPopMatrix();
    }

    void drawRightArrow(int x, int y) {
        GL11.glPushMatrix();
        drawImage(RIGHT_TEXTURE, x, y, 10, 10, 1F);
        GL11.glPopMatrix();
    }

    /**
     * Resets the colour to opaque white and turns lighting off before drawing the 18 by 18 coin,
     * so earlier GL state does not tint it.
     */
    void drawMoneyIcon(int x, int y) {
        GL11.glPushMatrix();
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glDisable(GL11.GL_LIGHTING);
        drawImage(MONEY_TEXTURE, x, y, 18, 18, 1F);
        GL11.glPopMatrix();
    }

    /**
     * The user icon is drawn 2 pixels above y so it lines up with the seller name text drawn at
     * the same y.
     */
    void drawAccountIcon(int x, int y) {
        GL11.glPushMatrix();
        drawImage(USER_TEXTURE, x, y - 2, 10, 10, 1F);
        GL11.glPopMatrix();
    }

    /**
     * Binds the texture, sets the colour's alpha and draws one w by h quad with its top-left
     * corner at (x, y). It leaves that texture bound when it returns.
     */
    public void drawImage(ResourceLocation texture, double x, double y, double w, double h, float alpha){
        this.mc.func_110434_K().func_110577_a(texture);
        GL11.glColor4f(1,1,1, alpha);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Each corner carries texture coordinates of 0 or 1, so the whole image is stretched over
        // the quad; the corners go bottom-left, bottom-right, top-right, top-left.
        tessellator.func_78374_a(x, y + h, 0.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(x + w, y + h, 0.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(x + w, y, 0.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(x, y, 0.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
    }

    /**
     * Draws text with shadow at half size; the translate and the draw both use x and y, so the
     * screen position comes from both.
     */
    public void drawSmallCenteredLabel(FontRenderer fontRenderer, String label, int x, int y, int color) {
        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 1F);
        // Worked case: x = 160, y = 100 and a 40-pixel label give a screen start of 0.5 * (160 +
        // 160 - 20) = 150 and 0.5 * (100 + 100) = 100.
        GL11.glTranslatef(x, y, 0.0F);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glDisable(GL11.GL_LIGHTING);
        fontRenderer.func_78261_a(label, x - fontRenderer.func_78256_a(label) / 2, y, color);
        GL11.glPopMatrix();
    }

    /**
     * Centres by drawing at x minus half the label width; odd widths round toward x, so a 41-pixel
     * label starts at x - 20.
     */
    public void drawCenteredLabel(FontRenderer fontRenderer, String label, int x, int y, int color) {
        fontRenderer.func_78261_a(label, x - fontRenderer.func_78256_a(label) / 2, y, color);
    }
}
