/*
 * Runs the economy mod's client and server code through Launch and checks what they draw, send and
 * store. A single client is launched once and reused by every test that calls client(), so those
 * tests share its world. Each linked() call starts a fresh client and dedicated server pair. Each
 * test calls a static helper by name inside one side's class loader and compares the string, list
 * or flag it returns. On the client, drawn text is read from the strings the font renderer records
 * during one frame.
 */
package com.prototype.economy;

import static org.junit.jupiter.api.Assertions.*;

import com.prototype.economy.common.block.ShopBlock;
import com.prototype.economy.common.network.packet.PacketShopAction;
import com.prototype.economy.common.registry.ContentRegistry;
import com.prototype.economy.common.shop.ShopType;
import com.prototype.economy.common.tileentity.TileEntityShop;
import com.prototype.economy.side.client.gui.GuiShopOwner;
import com.prototype.economy.side.client.gui.component.GuiButtonCustom;
import com.prototype.economy.side.client.gui.component.GuiCheckBoxCustom;
import com.prototype.economy.side.client.gui.component.GuiCheckBoxLock;
import com.prototype.economy.side.server.network.SNetworkManager;
import com.prototype.economy.side.server.proxy.ServerProxy;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import standin.economy.StandInEconomyMod;

/** The stand-in client, alone or linked to a dedicated server, each in its own class loader. The static methods
 *  without @Test run inside those class loaders through Launch.Remote.call. Shops stand at 0,64,0. */
class ClientShopTest {
    /**
     * Both mod classes go into every launch, alone or linked.
     */
    private static final String[] MODS = {EconomyMod.class.getName(), StandInEconomyMod.class.getName()};
    /** The owner GUI's corner on the 427x240 scaled screen. */
    private static final int LEFT = (427 - 176) / 2, TOP = (240 - 166) / 2;
    /**
     * Holds the client from the first client() call, so state one test leaves in that world is
     * still there for the next.
     */
    private static Launch.Remote client;

    private static Object run(Launch.Remote side, String method, Object... args) throws Exception {
        // Only this class and a method name cross over, so the helper runs against the other class
        // loader's copies of the game classes.
        return side.call(ClientShopTest.class.getName(), method, args);
    }

    private static Launch.Remote client() throws Exception {
        // Set on every call, not just the first, because linked() points gameDir elsewhere in
        // between.
        Launch.gameDir = new File("target/run");
        return client == null ? client = Launch.separate("client", MODS) : client;
    }

    private static Launch.Linked linked() throws Exception {
        // Every call launches a new pair, and the config test later looks for economy.cfg under
        // this directory's server and client folders.
        Launch.gameDir = new File("target/run-linked");
        return Launch.both(MODS);
    }

    private static Block block(ShopType type) {
        // Indexed by ordinal, so the array's order must match ShopType's declaration order.
        return new Block[] {ContentRegistry.SELL_SHOP_BLOCK, ContentRegistry.BUY_SHOP_BLOCK, ContentRegistry.BARTER_SHOP_BLOCK}[type.ordinal()];
    }

    private static List<String> frame() {
        Minecraft mc = Minecraft.func_71410_x();
        // The recorded list is cleared and then reused, so a caller that keeps it past the next
        // frame() must copy it, as hint() does.
        mc.field_71466_p.drawn.clear();
        mc.frame(0, 0);
        return mc.field_71466_p.drawn;
    }

    private static void press(GuiScreen gui, int id) {
        // Iterates over a copy so a click that changes the screen's buttons cannot disturb the
        // loop; the click lands one pixel inside the button's corner.
        for (Object b : new ArrayList<Object>(gui.buttons()))
            if (((GuiButton)b).field_146127_k == id)
                gui.click(((GuiButton)b).field_146128_h + 1, ((GuiButton)b).field_146129_i + 1, 0);
    }

    /** Client only: a fresh world holding a shop with the values a sync brings, and its owner GUI opened. */
    static TileEntityShop openShop(String type) throws Exception {
        Minecraft mc = Launch.client();
        // Any earlier block at 0,64,0 is replaced, so each call starts with a new tile entity.
        mc.field_71441_e.func_147465_d(0, 64, 0, block(ShopType.valueOf(type)), 0, 3);
        TileEntityShop shop = (TileEntityShop)mc.field_71441_e.func_147438_o(0, 64, 0);
        shop.setOwner("Player");
        shop.setPrice(10);
        shop.setLimit(4);
        shop.setLimitEnabled(true);
        shop.setCommission(6);
        // Three transactions against a limit of 4 keep the limit one trade short of being reached.
        shop.setTransactions(3);
        shop.setItemLocked(true);
        mc.field_71439_g.openGui(EconomyMod.INSTANCE, 0, mc.field_71441_e, 0, 64, 0);
        return shop;
    }

    static String openedGui(String type) throws Exception {
        openShop(type);
        List<String> drawn = frame();
        // The result is the screen's class, then each expected string that was drawn in the list's
        // order, then one token per button. Any button that is not one of the three classes fails
        // the cast.
        StringBuilder out = new StringBuilder(Minecraft.func_71410_x().field_71462_r.getClass().getSimpleName());
        for (String s : List.of("Shop", "Buying Shop", "Barter Shop", "Transactions: 3", "10", "4", "6", "Set price"))
            if (drawn.contains(s))
                out.append('|').append(s);
        for (Object b : Minecraft.func_71410_x().field_71462_r.buttons())
            out.append(b instanceof GuiButtonCustom ? "|price" : b instanceof GuiCheckBoxCustom ? "|check:" + ((GuiCheckBoxCustom)b).isChecked() : "|lock:" + ((GuiCheckBoxLock)b).isChecked());
        return out.toString();
    }

    @Test
    void ownerGuiOpensWithTheShopValuesForEachType() throws Exception {
        // SELL and BUY show price 10 and limit 4 with the limit box ticked. Only SELL adds the
        // lock box.
        assertEquals("GuiShopOwner|Shop|Transactions: 3|10|4|Set price|price|check:true|lock:true", run(client(), "openedGui", "SELL"));
        assertEquals("GuiShopOwner|Buying Shop|Transactions: 3|10|4|Set price|price|check:true", run(client(), "openedGui", "BUY"));
        // BARTER shows commission 6 with its box unticked, since openShop never enables the
        // commission, and no price field or price button.
        assertEquals("GuiShopOwner|Barter Shop|Transactions: 3|6|check:false|lock:true", run(client(), "openedGui", "BARTER"));
    }

    static String sentActions() {
        StringBuilder out = new StringBuilder();
        // Reads the action packets the client connection recorded, formatted as ACTION=value and
        // separated by spaces.
        for (PacketShopAction p : Minecraft.func_71410_x().field_71439_g.field_71174_a.field_147302_e.sent(PacketShopAction.class))
            out.append(p.getAction()).append('=').append(p.getValue()).append(' ');
        return out.toString().trim();
    }

    static void barterControlsAndReverts() throws Exception {
        TileEntityShop shop = openShop("BARTER");
        GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
        // Button 2 ticks the commission box, sending TURN_COMMISSION=1. Typing '5' after the
        // existing "6" gives 65, and button 3 unlocks the item, sending SET_LOCK_ITEM=0.
        press(gui, 2);
        gui.click(LEFT + 100, TOP - 11, 0);
        gui.type('5', 6);
        press(gui, 3);
        assertEquals("TURN_COMMISSION=1 SET_COMMISSION=65 SET_LOCK_ITEM=0", sentActions());
        // The GUI also changes the client's own shop, not just the packet.
        assertEquals(65, shop.getCommission());

        shop = openShop("SELL");
        gui = Minecraft.func_71410_x().field_71462_r;
        gui.click(LEFT + 7, TOP + 48, 0);
        gui.type('e', 18); // "10e": the inventory key types into the focused field and leaves the screen open
        // Keycode 14 is the text field's backspace, so three presses empty "10e".
        gui.type('\b', 14);
        gui.type('\b', 14);
        gui.type('\b', 14);
        assertFalse(frame().contains("10"));
        press(gui, 1); // an empty price
        assertTrue(frame().contains("10"));
        // The same point that focused the commission field focuses the limit field on a SELL shop.
        gui.click(LEFT + 100, TOP - 11, 0);
        gui.type('e', 18); // "4e"
        assertTrue(frame().contains("4_")); // the focused field's text and cursor
        assertEquals(List.of(10, 4), List.of(shop.getPrice(), shop.getLimit()));
        // Neither the reverted price nor the non-numeric limit is sent.
        assertEquals("", sentActions());
    }

    @Test
    void ownerGuiControlsSendTheirActionsAndBadNumbersRevert() throws Exception {
        run(client(), "barterControlsAndReverts");
    }

    static void rendered() throws Exception {
        World world = Launch.client().field_71441_e;
        Block block = ContentRegistry.BUY_SHOP_BLOCK;
        // Metadata 3 picks SUPPORT_BLOCKS[3] as the base.
        world.func_147465_d(0, 64, 0, block, 3, 3);
        ISimpleBlockRenderingHandler handler = RenderingRegistry.blockRenderers.get(block.func_149645_b());
        RenderBlocks renderer = new RenderBlocks(world);
        assertTrue(handler.renderWorldBlock(world, 0, 64, 0, block, block.func_149645_b(), renderer));
        handler.renderInventoryBlock(block, 3, block.func_149645_b(), renderer);
        List<Object[]> drawn = renderer.drawn;
        // The world pass draws two entries, base then case. The inventory pass draws six faces of
        // the base and then six of the case.
        assertEquals(2 + 6 + 6, drawn.size());
        for (int i : new int[] {0, 2, 7}) {
            assertSame(ShopBlock.SUPPORT_BLOCKS[3], drawn.get(i)[0]);
            assertEquals(2.0 / 16, drawn.get(i)[6]);
        }
        for (int i : new int[] {1, 8, 13}) {
            assertSame(block, drawn.get(i)[0]);
            // Entries 1, 8 and 13 are case draws whose bottom starts at 2/16.
            assertEquals(2.0 / 16, drawn.get(i)[3]);
        }
        // Entry 9 is the inventory case's top face, drawn with the icon for metadata 3.
        assertEquals("economy:shop-top-gold", ((net.minecraft.util.IIcon)drawn.get(9)[1]).func_94215_i());

        TileEntityShop shop = (TileEntityShop)world.func_147438_o(0, 64, 0);
        shop.func_70299_a(18, new ItemStack(Blocks.field_150348_b));
        // Renders a shop holding a sample in slot 18 through its tile entity renderer, passing if
        // nothing throws.
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(shop, 0, 0, 0, 0);
    }

    @Test
    void blockRendererDrawsTheSupportBaseUnderTheCase() throws Exception {
        run(client(), "rendered");
    }

    @Test
    void bothSidesStartThroughFml() throws Exception {
        Launch.Linked linked = linked();
        // Each line must appear in the server's startup report: the GUI handler, both bus
        // listeners and the action packet channel.
        for (String line : List.of("gui handler economy " + ServerProxy.class.getName(), SNetworkManager.class.getName() + ".onPlayerLoggedIn",
                SNetworkManager.class.getName() + ".onPlayerTick", "channel economy message 1 " + PacketShopAction.class.getName()))
            assertTrue(linked.server.report.contains(line), line);
        for (String line : List.of("ClientProxy", "GuiShopHint.onRenderInfo", "EconomyOverlayHandler.onRenderGameOverlay", "TESR", "BlockShopRenderer"))
            assertTrue(linked.client.report.contains(line), line);
        assertTrue(new File("target/run-linked/server/config/economy.cfg").exists());
        assertTrue(new File("target/run-linked/client/config/economy.cfg").exists());
    }

    /** Server side of a linked pair: the player "Player" places a SELL shop and right-clicks it. */
    static String placeAndOpen() {
        World world = MinecraftServer.func_71276_C().func_130014_f_();
        EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a("Player");
        // Stone under the target gives the shop block a face to be placed on.
        world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
        player.field_71071_by.field_70462_a[0] = new ItemStack(ContentRegistry.SELL_SHOP_BLOCK);
        // The first use places the shop on the stone's top face at 0,64,0. The second right-clicks
        // it as its owner, which opens ContainerShop.
        player.field_71134_c.func_73078_a(player, world, player.func_71045_bC(), 0, 63, 0, 1, 0.5f, 1f, 0.5f);
        player.field_71134_c.func_73078_a(player, world, player.func_71045_bC(), 0, 64, 0, 1, 0.5f, 1f, 0.5f);
        return player.field_71070_bA.getClass().getSimpleName();
    }

    static void editInGui() {
        GuiScreen gui = assertInstanceOf(GuiShopOwner.class, Minecraft.func_71410_x().field_71462_r);
        // On a freshly placed shop, button 2 and button 3 leave the limit on and the item locked.
        press(gui, 2);
        gui.click(LEFT + 100, TOP - 11, 0);
        gui.type('9', 10);
        press(gui, 3);
        gui.click(LEFT + 7, TOP + 48, 0);
        gui.type('5', 6);
        press(gui, 1);
        // Escape with keycode 1 closes the GUI, which returns the server player to
        // ContainerPlayer.
        gui.type('\u001b', 1);
    }

    static String serverShop() {
        TileEntityShop shop = (TileEntityShop)MinecraftServer.func_71276_C().func_130014_f_().func_147438_o(0, 64, 0);
        String container = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a("Player").field_71070_bA.getClass().getSimpleName();
        // Reports price, limit, limit switch, lock and the player's open container class as one
        // string.
        return shop.getPrice() + " " + shop.getLimit() + " " + shop.isLimitEnabled() + " " + shop.isItemLocked() + " " + container;
    }

    @Test
    void ownerRightClickOpensTheGuiWhoseEditsReachTheServer() throws Exception {
        Launch.Linked linked = linked();
        assertEquals("ContainerShop", run(linked.server, "placeAndOpen"));
        run(linked.client, "editInGui");
        // Price 5 and limit 9 arrive from the client edits, and the closed GUI leaves
        // ContainerPlayer.
        assertEquals("5 9 true true ContainerPlayer", run(linked.server, "serverShop"));
    }

    static void setBalance(String player, Integer balance) {
        EconomyMod.getEconomy().setBalance(player, balance);
        // One server tick gives onPlayerTick a chance to push the balance while the account is
        // dirty.
        MinecraftServer.func_71276_C().tick();
    }

    @Test
    void pushedBalanceShowsOnTheHud() throws Exception {
        Launch.Linked linked = linked();
        run(linked.server, "setBalance", "Player", 250);
        // The pushed 250 must appear among the strings the HUD draws on the client.
        assertTrue((Boolean)run(linked.client, "hudShows", "250"));
    }

    static boolean hudShows(String text) {
        return frame().contains(text);
    }

    /** Server side: a SELL shop of "Alice" selling a wrench for 12, synced to the players. */
    static void placeSyncedShop() {
        World world = MinecraftServer.func_71276_C().func_130014_f_();
        // Metadata 0 puts the SELL shop on SUPPORT_BLOCKS[0].
        world.func_147465_d(0, 64, 0, ContentRegistry.SELL_SHOP_BLOCK, 0, 3);
        TileEntityShop shop = (TileEntityShop)world.func_147438_o(0, 64, 0);
        shop.setOwner("Alice");
        shop.setPrice(12);
        shop.func_70299_a(18, new ItemStack(ContentRegistry.ITEM_WRENCH));
        // Syncs owner, price and sample to the players so the client hint can show them.
        shop.markUpdated();
    }

    /** Client side: the player looks straight down at the shop, sneaking for the expanded hint. */
    static List<String> hint() {
        Minecraft mc = Minecraft.func_71410_x();
        // Pitch 90 is straight down. The previous pitch is set too, so the frame does not blend
        // toward an older view.
        mc.field_71439_g.field_70125_A = mc.field_71439_g.field_70127_C = 90;
        mc.field_71439_g.func_70095_a(true);
        // Copied because frame() reuses its list.
        return new ArrayList<>(frame());
    }

    @Test
    void lookingAtASyncedShopDrawsItsHint() throws Exception {
        Launch.Linked linked = linked();
        run(linked.server, "placeSyncedShop");
        @SuppressWarnings("unchecked")
        List<String> drawn = (List<String>)run(linked.client, "hint");
        // The expanded hint shows owner, mode, item name, price and the click action.
        assertTrue(drawn.containsAll(List.of("Alice", "Selling", "Shop Wrench", "for 12", "Right-click to buy")), drawn.toString());
    }
}
