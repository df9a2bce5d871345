/*
 * Runs the mod's client against a dedicated server started by ServerTest, giving each test one
 * player named owner whose client lives in its own URLClassLoader. client() calls a static method
 * of the nested Client class in that loader by name and passes only JDK types, so no class crosses
 * between the two copies. The two sides exchange raw bytes through Consumer<byte[]>. Tests prepare
 * shops on the server, tick it so the updates reach the client, then read the client's screen,
 * HUD, hint or renderer.
 */
package com.prototype.economy;

import static org.junit.jupiter.api.Assertions.*;

import com.prototype.economy.common.block.entity.*;
import com.prototype.economy.common.menu.AbstractShopContainerMenu;
import com.prototype.economy.side.server.config.ServerConfig;
import cpw.mods.bootstraplauncher.BootstrapLauncher;
import java.io.File;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import standin.economy.StandInEconomyMod;

/** The stand-in client in a class loader of its own (as a game process of its own), linked by bytes to the dedicated server. */
class ClientTest {
    private static ClassLoader clientLoader;
    private MinecraftServer server;
    private ServerPlayer owner;

    /** Runs a static method of Client inside the client's class loader (arguments and results of JDK types). */
    static Object client(String method, Object... args) throws Exception {
        // Built once and reused. It lists every class-path entry but its parent is the platform
        // loader, so the game and mod classes load a second time with their own static state,
        // apart from the server's.
        if (clientLoader == null) {
            List<URL> urls = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(Path.of(entry).toUri().toURL());
            clientLoader = new URLClassLoader(urls.toArray(URL[]::new), ClassLoader.getPlatformClassLoader());
        }
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(clientLoader);
        try {
            // Methods are matched by name alone, so Client must not overload a name; the first
            // match that can be made accessible is invoked with no receiver.
            for (Method m : clientLoader.loadClass(ClientTest.class.getName() + "$Client").getDeclaredMethods())
                if (m.getName().equals(method) && m.trySetAccessible()) return m.invoke(null, args);
            throw new NoSuchMethodException(method);
        } catch (InvocationTargetException e) {
            // The method's own exception is unwrapped, so assertion errors and checked exceptions
            // reach JUnit as thrown, not as InvocationTargetException.
            if (e.getCause() instanceof Error error) throw error;
            throw (Exception) e.getCause();
        } finally {
            Thread.currentThread().setContextClassLoader(previous);
        }
    }

    @BeforeEach
    @SuppressWarnings("unchecked")
    void connect() throws Exception {
        server = ServerTest.start();
        // The one-element array lets the lambda reach the player, which join returns only after
        // the lambda has been built.
        ServerPlayer[] player = new ServerPlayer[1];
        Consumer<byte[]> toServer = bytes -> player[0].f_8906_.receive(bytes);
        // attach starts the client game on first use and returns its receiver, which join uses for
        // everything sent to this player.
        owner = player[0] = server.join("owner", (Consumer<byte[]>) client("attach", "owner", toServer));
    }

    static BlockPos pos(int x) { return new BlockPos(x, 0, 0); }

    @Test
    void clientStartsWithItsEconomyScreensRenderersAndOverlays() throws Exception {
        // In order: the economy's class name, the three shop menu types that have screens
        // (sorted), 3 block entity renderers, the two overlays, and a commission of 3 that the
        // client's copy of ServerConfig read from its own config file.
        assertEquals("ClientEconomy [economy:barter_shop_menu, economy:buy_shop_menu, economy:sell_shop_menu] 3 [economy:balance_hud, economy:shop_hud] 3", client("started"));
    }

    @Test
    void eachShopsScreenOpensOverItsMenuWithTheShopsValues() throws Exception {
        SellShopBlockEntity sell = ServerTest.place(owner, pos(1), EconomyMod.SELL_BLOCK_ITEM);
        sell.setPrice(12);
        sell.setLimit(5);
        sell.setLimitEnabled(true);
        sell.setItemLocked(true);
        BuyShopBlockEntity buy = ServerTest.place(owner, pos(2), EconomyMod.BUY_BLOCK_ITEM);
        buy.setPrice(30);
        BarterShopBlockEntity barter = ServerTest.place(owner, pos(3), EconomyMod.BARTER_BLOCK_ITEM);
        barter.setCommission(4);
        barter.setCommissionEnabled(true);
        List.of(sell, buy, barter).forEach(AbstractShopBlockEntity::markUpdated);
        // One tick carries the marked updates to the client before any screen opens.
        server.tick();
        server.use(owner, pos(1));
        assertEquals("SellShopScreen of SellShopBlockEntity at 1: ShopPriceBox=12 ShopLimitBox=5 ShopCheckbox=true ShopLockBox=true", client("screen"));
        server.use(owner, pos(2));
        assertEquals("BuyShopScreen of BuyShopBlockEntity at 2: ShopPriceBox=30 ShopLimitBox=0 ShopCheckbox=false", client("screen"));
        server.use(owner, pos(3));
        // On the barter screen the box named ShopLimitBox shows the commission, 4, and the
        // checkbox shows its enabled state; there is no price box.
        assertEquals("BarterShopScreen of BarterShopBlockEntity at 3: ShopLimitBox=4 ShopCheckbox=true ShopLockBox=false", client("screen"));
    }

    @Test
    void eachBoxAndCheckBoxSendsItsShopAction() throws Exception {
        SellShopBlockEntity sell = ServerTest.place(owner, pos(1), EconomyMod.SELL_BLOCK_ITEM);
        sell.setPrice(12);
        sell.setLimit(5);
        BarterShopBlockEntity barter = ServerTest.place(owner, pos(2), EconomyMod.BARTER_BLOCK_ITEM);
        barter.setCommission(4);
        sell.markUpdated();
        barter.markUpdated();
        server.tick();
        server.use(owner, pos(1));
        client("click", "ShopCheckbox");
        client("type", "ShopLimitBox", "0");
        client("type", "ShopPriceBox", "3");
        client("click", "ShopLockBox");
        // Typing appends to the text already shown, and each widget's packet changes the server's
        // shop: limit 5 then "0" gives 50, price 12 then "3" gives 123, and the clicks turn the
        // limit and the lock on.
        assertEquals(List.of(123, 50, true, true), List.of(sell.getPrice(), sell.getLimit(), sell.isLimitEnabled(), sell.isItemLocked()));
        server.use(owner, pos(2));
        client("click", "ShopCheckbox");
        client("type", "ShopLimitBox", "0");
        // Commission 4 then "0" gives 40; on this shop the checkbox turns the commission on.
        assertEquals(List.of(40, true), List.of(barter.getCommission(), barter.isCommissionEnabled()));
    }

    @Test
    void balancePacketShowsOnTheHudAtTheConfiguredOffsets() throws Exception {
        ServerTest.fund("owner", 1234);
        // fund changes the server's balance, and this tick sends it, so the client account holds
        // 1234 before the frame is rendered.
        server.tick();
        // 427x240 screen; client config: background 20,10 and label 50,6 from the right and bottom; 6 px per character
        assertEquals(List.of("1234", "economy:textures/gui/overlay/balance.png@343,214", "1234@365,218"), client("hud"));
    }

    @Test
    void hintDrawsASyncedShopInTheLangFilesWords() throws Exception {
        SellShopBlockEntity sell = ServerTest.place(owner, pos(1), EconomyMod.SELL_BLOCK_ITEM);
        sell.m_6836_(18, new ItemStack(ServerTest.DIAMOND, 3));
        sell.setPrice(10);
        sell.markUpdated();
        server.tick();
        assertEquals("[0, owner, Selling, 3, for 10, Hold Shift for details]", client("hint", pos(1).m_121878_()).toString());
    }

    @Test
    void rendererDrawsTheSoldItemInBundlesByCount() throws Exception {
        SellShopBlockEntity sell = ServerTest.place(owner, pos(1), EconomyMod.SELL_BLOCK_ITEM);
        sell.m_6836_(18, new ItemStack(ServerTest.DIAMOND, 20));
        sell.markUpdated();
        server.tick();
        assertEquals(List.of("20 diamond", "20 diamond", "20 diamond"), client("rendered"));
    }

    /** Runs in the client's class loader. */
    static final class Client {
        /**
         * The client game starts on the first call only, after its two config files are written
         * under target/run-client; later calls only attach another connection.
         */
        static Consumer<byte[]> attach(String name, Consumer<byte[]> toServer) throws Exception {
            if (Minecraft.m_91087_() == null) {
                Path dir = Path.of("target/run-client");
                Files.createDirectories(dir.resolve("config"));
                Files.writeString(dir.resolve("config/economy-client.toml"), "x-balance-background = 20\ny-balance-background = 10\nx-balance-label = 50\ny-balance-label = 6\n");
                // The client reads its own copy of this file, so started() reports 3 here, while
                // ServerTest's server runs with 2.
                Files.writeString(dir.resolve("config/economy-server.toml"), "commission = 3\n");
                BootstrapLauncher.start(Dist.CLIENT, dir, EconomyMod.class, StandInEconomyMod.class);
            }
            return BootstrapLauncher.attach(name, toServer);
        }

        static String started() {
            return String.join(" ", EconomyMod.getEconomy().getClass().getSimpleName(),
                    MenuScreens.SCREENS.keySet().stream().map(type -> ForgeRegistries.MENU_TYPES.getKey(type).toString()).sorted().toList().toString(),
                    String.valueOf(BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context(null)).size()), ForgeGui.OVERLAYS.keySet().toString(), String.valueOf(ServerConfig.getCommission()));
        }

        /** The open screen, its menu's shop and its widgets' values; any shop slot under a widget is named. */
        static String screen() {
            Screen screen = Minecraft.m_91087_().f_91080_;
            AbstractShopBlockEntity shop = ((AbstractShopContainerMenu<?>) ((AbstractContainerScreen<?>) screen).m_6262_()).getShop();
            StringBuilder text = new StringBuilder(screen.getClass().getSimpleName() + " of " + shop.getClass().getSimpleName() + " at " + shop.m_58899_().m_123341_() + ":");
            // The 176x166 background is centred, so its left and top edges sit at half the
            // leftover width and height.
            int left = (Minecraft.WIDTH - 176) / 2, top = (Minecraft.HEIGHT - 166) / 2;
            for (AbstractWidget w : screen.m_6702_()) {
                text.append(' ').append(w.getClass().getSimpleName()).append('=').append(w instanceof EditBox box ? box.m_94155_() : ((Checkbox) w).m_93840_());
                // Only the first m_6643_ menu slots belong to the shop; the rest are the player's.
                for (Slot slot : ((AbstractContainerScreen<?>) screen).m_6262_().f_38839_.subList(0, shop.m_6643_())) {
                    int x = left + slot.f_40220_, y = top + slot.f_40221_;
                    // Overlap test between the widget's rectangle and the 16x16 slot at its screen
                    // position; each hit is appended, so a widget drawn over a shop slot shows up
                    // in the expected string.
                    if (x < w.m_252754_() + w.m_5711_() && w.m_252754_() < x + 16 && y < w.m_252907_() + w.m_93694_() && w.m_252907_() < y + 16) text.append(" over slot ").append(slot.f_40219_);
                }
            }
            return text.toString();
        }

        private static AbstractWidget widget(String name) {
            return Minecraft.m_91087_().f_91080_.m_6702_().stream().filter(w -> w.getClass().getSimpleName().equals(name)).findFirst().orElseThrow();
        }

        static void click(String name) {
            AbstractWidget w = widget(name);
            Minecraft.m_91087_().f_91080_.m_6375_(w.m_252754_() + 1, w.m_252907_() + 1, 0);
        }

        static void type(String name, String chars) {
            click(name);
            // Each character goes to the screen after the click on the box, so the box keeps its
            // existing text.
            for (char c : chars.toCharArray()) Minecraft.m_91087_().f_91080_.m_5534_(c, 0);
        }

        /** The client economy's balance, then what the HUD placed. */
        static List<String> hud() {
            List<String> drawn = new ArrayList<>(List.of(String.valueOf(EconomyMod.getEconomy().getAccount("owner").getBalance())));
            drawn.addAll(Minecraft.m_91087_().renderFrame(0, 0, 0).placed);
            return drawn;
        }

        /** The text drawn with the crosshair on the shop at pos. */
        static List<String> hint(long pos) {
            BlockPos at = BlockPos.m_122022_(pos);
            // Points the client's hit result at the block at pos, face UP, so the next frame draws
            // that shop's hint.
            Minecraft.m_91087_().f_91077_ = new BlockHitResult(Vec3.m_82512_(at), Direction.UP, at, false);
            return Minecraft.m_91087_().renderFrame(0, 0, 0).strings;
        }

        static List<String> rendered() {
            Minecraft.m_91087_().m_91291_().rendered.clear();
            Minecraft.m_91087_().renderFrame(0, 0, 0);
            return Minecraft.m_91087_().m_91291_().rendered.stream().map(ItemStack::toString).toList();
        }
    }
}
