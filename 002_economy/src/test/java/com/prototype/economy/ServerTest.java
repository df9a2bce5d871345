/*
 * Drives the mod's server code on a freshly started dedicated server for each test, with a new
 * economy set into EconomyMod. Helpers place shops through a player's use of a shop block item,
 * set and read balances, count items, and read the last packet, sound or dropped items the server
 * recorded. Shop actions go in as raw custom payload bytes on the channel, so decoding, the owner
 * and menu check in PacketShopAction.handle, and the setters all run as in play. ClientTest reuses
 * start, place and fund.
 */
package com.prototype.economy;

import static org.junit.jupiter.api.Assertions.*;

import com.prototype.economy.api.Economy;
import com.prototype.economy.common.block.entity.*;
import com.prototype.economy.common.menu.*;
import com.prototype.economy.common.network.NetworkRegistry;
import com.prototype.economy.common.network.packet.*;
import com.prototype.economy.common.network.packet.PacketShopAction.ShopAction;
import com.prototype.economy.common.shop.ShopType;
import com.prototype.economy.side.server.config.ServerConfig;
import cpw.mods.bootstraplauncher.BootstrapLauncher;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import standin.economy.StandInEconomyMod;

/** The port on the stand-in dedicated server with the stand-in economy. */
class ServerTest {
    static final BlockPos POS = new BlockPos(1, 0, 0);
    static final Item DIAMOND = Items.f_42415_, APPLE = Items.f_42410_, EMERALD = Items.f_42616_;
    static MinecraftServer server;
    static ServerLevel level;
    static Economy economy;

    /** A new dedicated server (the mods load once, with a server commission of 2) and a new stand-in economy. */
    static MinecraftServer start() throws IOException {
        Path dir = Path.of("target/run-server");
        Files.createDirectories(dir.resolve("config"));
        // Written before start, so ServerConfig reads commission 2.
        Files.writeString(dir.resolve("config/economy-server.toml"), "commission = 2\n");
        server = BootstrapLauncher.start(Dist.DEDICATED_SERVER, dir, EconomyMod.class, StandInEconomyMod.class);
        level = server.m_129783_();
        // Each start replaces the economy, so balances never carry over between tests or between
        // refusal cases.
        EconomyMod.setEconomy(economy = new StandInEconomyMod());
        return server;
    }

    /** The owner places the shop block item at pos. */
    @SuppressWarnings("unchecked")
    static <T extends AbstractShopBlockEntity> T place(ServerPlayer owner, BlockPos pos, RegistryObject<Item> item) {
        // The item goes into the main hand and is used at pos, which places the shop with this
        // player as owner; the cast relies on the caller naming the matching T.
        owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
        server.use(owner, pos);
        return (T) level.m_7702_(pos);
    }

    static void fund(String name, int balance) { economy.setBalance(economy.getAccount(name), balance); }
    static int balance(String name) { return economy.getAccount(name).getBalance(); }
    static int count(ServerPlayer player, Item item) { return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum(); }
    static Object lastSent(ServerPlayer player) { return player.f_8906_.sent.get(player.f_8906_.sent.size() - 1); }
    static Object lastSound() { return level.sounds.get(level.sounds.size() - 1); }
    /**
     * Every entity in the level is cast to ItemEntity, so this holds only while dropped items are
     * the sole entities; sorting makes the comparison independent of drop order.
     */
    static List<String> drops() { return level.entities.stream().map(e -> ((ItemEntity) e).m_32055_().toString()).sorted().toList(); }

    /** The player's client sends the action over the channel (PacketShopAction is message 0). */
    static void send(ServerPlayer player, ShopAction action, int value) {
        // The 0 goes first so the channel finds message 0's decoder; encode then appends the
        // action byte and the int.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130130_(0);
        PacketShopAction.encode(new PacketShopAction(action, value), buf);
        // Wrapped as a serverbound custom payload under CHANNEL's name, so it takes the same
        // receive path as a packet from a real client.
        player.f_8906_.receive(Connection.encode(new ServerboundCustomPayloadPacket(NetworkRegistry.CHANNEL.name, buf.bytes())));
    }

    @BeforeEach
    void setUp() throws IOException {
        start();
    }

    @Test
    void serverStartsWithItsRegistriesChannelAndConfig() {
        assertEquals("economy:barter_shop", ForgeRegistries.BLOCKS.getKey(EconomyMod.BARTER_BLOCK.get()).toString());
        assertEquals("economy:wrench", ForgeRegistries.ITEMS.getKey(EconomyMod.WRENCH_ITEM.get()).toString());
        assertEquals("economy:sell_shop_menu", ForgeRegistries.MENU_TYPES.getKey(EconomyMod.SELL_MENU_TYPE.get()).toString());
        assertEquals(List.of(PacketShopAction.class, PacketSetBalance.class), NetworkRegistry.CHANNEL.messages.values().stream().map(SimpleChannel.Message::type).toList());
        assertEquals(2, ServerConfig.getCommission());
    }

    @Test
    void placingAShopStampsItsTypeAndOwner() {
        ServerPlayer owner = server.join("owner");
        List<RegistryObject<Item>> items = List.of(EconomyMod.SELL_BLOCK_ITEM, EconomyMod.BUY_BLOCK_ITEM, EconomyMod.BARTER_BLOCK_ITEM);
        // Items are listed in ShopType order, so index i gives the block item, the expected type
        // and its inventory size: 19, 19, 20.
        for (int i = 0; i < 3; i++) {
            AbstractShopBlockEntity shop = place(owner, new BlockPos(i, 0, 0), items.get(i));
            assertEquals(ShopType.values()[i], shop.getShopType());
            assertEquals("owner", shop.getOwner());
            assertEquals(ShopType.values()[i].getInventorySize(), shop.m_6643_());
        }
    }

    @Test
    void ownersUseOpensTheShopsMenuAndClosingItSyncsTheShop() {
        ServerPlayer owner = server.join("owner");
        BuyShopBlockEntity shop = place(owner, POS, EconomyMod.BUY_BLOCK_ITEM);
        server.use(owner, POS);
        BuyShopContainerMenu menu = assertInstanceOf(BuyShopContainerMenu.class, owner.f_36096_);
        assertSame(shop, menu.getShop());
        assertInstanceOf(ClientboundOpenScreenPacket.class, lastSent(owner));

        // The close packet returns the player to their own inventory menu, and the shop's data
        // packet is the last thing sent.
        owner.f_8906_.receive(Connection.encode(new ServerboundContainerClosePacket(menu.f_38840_)));
        assertSame(owner.f_36095_, owner.f_36096_);
        assertInstanceOf(ClientboundBlockEntityDataPacket.class, lastSent(owner));
    }

    @Test
    void shiftClickMovesStacksBetweenThePlayerAndTheShopStock() {
        ServerPlayer owner = server.join("owner");
        SellShopBlockEntity shop = place(owner, POS, EconomyMod.SELL_BLOCK_ITEM);
        owner.m_150109_().f_35974_.set(0, new ItemStack(DIAMOND, 10));
        server.use(owner, POS);
        // 19 shop slots, then the main inventory (27), then the hotbar
        owner.f_36096_.m_150399_(19 + 27, 0, ClickType.QUICK_MOVE, owner);
        assertEquals("10 diamond", shop.m_8020_(0).toString());
        assertEquals(0, count(owner, DIAMOND));

        owner.f_36096_.m_150399_(0, 0, ClickType.QUICK_MOVE, owner);
        assertTrue(shop.m_7983_());
        assertEquals(10, count(owner, DIAMOND));
    }

    @Test
    void onlyTheOwnerWithTheShopsMenuOpenEditsTheShop() {
        ServerPlayer owner = server.join("owner"), other = server.join("other");
        SellShopBlockEntity shop = place(owner, POS, EconomyMod.SELL_BLOCK_ITEM);
        server.use(owner, POS);
        send(owner, ShopAction.SET_PRICE, 42);
        send(owner, ShopAction.TURN_LIMIT, 1);
        assertEquals(42, shop.getPrice());
        assertTrue(shop.isLimitEnabled());

        // The other player gets a menu on the same shop directly, so only the owner check can
        // refuse them.
        other.f_36096_ = new SellShopContainerMenu(1, other.m_150109_(), shop);
        send(other, ShopAction.SET_PRICE, 7);
        // The price still being 42 after both sends shows that the non-owner's send is refused,
        // and so is the owner's send after m_9230_.
        owner.m_9230_();
        send(owner, ShopAction.SET_PRICE, 9);
        assertEquals(42, shop.getPrice());
    }

    @Test
    void sellShopSellsOneLotForThePrice() {
        ServerPlayer owner = server.join("owner"), buyer = server.join("buyer");
        SellShopBlockEntity shop = place(owner, POS, EconomyMod.SELL_BLOCK_ITEM);
        shop.m_6836_(18, new ItemStack(DIAMOND, 2));
        shop.m_6836_(0, new ItemStack(DIAMOND, 5));
        shop.setPrice(10);
        fund("buyer", 100);
        server.use(buyer, POS);
        // Trace: price 10 from 100 leaves the buyer 90 and gives the owner 10; the 2-diamond lot
        // comes from stock slot 0 (5 down to 3); one transaction.
        assertEquals(List.of(90, 10, 2, 3, 1), List.of(balance("buyer"), balance("owner"), count(buyer, DIAMOND), shop.m_8020_(0).m_41613_(), shop.getTransactions()));
        assertEquals(EconomyMod.BUY_SOUND.get(), lastSound());
    }

    @Test
    void buyShopBuysOneLotForThePrice() {
        ServerPlayer owner = server.join("owner"), seller = server.join("seller");
        BuyShopBlockEntity shop = place(owner, POS, EconomyMod.BUY_BLOCK_ITEM);
        shop.m_6836_(18, new ItemStack(APPLE, 3));
        shop.setPrice(20);
        fund("owner", 50);
        seller.m_150109_().f_35974_.set(4, new ItemStack(APPLE, 5));
        server.use(seller, POS);
        // The owner pays 20 of 50 (30 left) to the seller (20); 3 of the seller's 5 apples (2
        // left) go into stock slot 0.
        assertEquals(List.of(20, 30, 2, 3, 1), List.of(balance("seller"), balance("owner"), count(seller, APPLE), shop.m_8020_(0).m_41613_(), shop.getTransactions()));
        assertEquals(EconomyMod.BUY_SOUND.get(), lastSound());
    }

    @Test
    void barterShopSwapsOneLotForTheCommissions() {
        ServerPlayer owner = server.join("owner"), trader = server.join("trader");
        BarterShopBlockEntity shop = place(owner, POS, EconomyMod.BARTER_BLOCK_ITEM);
        shop.m_6836_(18, new ItemStack(EMERALD, 1));
        shop.m_6836_(19, new ItemStack(DIAMOND, 2));
        shop.m_6836_(9, new ItemStack(DIAMOND, 4));
        shop.setCommission(3);
        shop.setCommissionEnabled(true);
        fund("trader", 10);
        trader.m_150109_().f_35974_.set(4, new ItemStack(EMERALD, 3));
        server.use(trader, POS);
        // the trader pays the shop's 3 to the owner and the server's 2
        assertEquals(List.of(5, 3, 2, 2, 1, 2), List.of(balance("trader"), balance("owner"), count(trader, EMERALD), count(trader, DIAMOND), shop.m_8020_(0).m_41613_(), shop.m_8020_(9).m_41613_()));
        assertEquals(EconomyMod.BUY_SOUND.get(), lastSound());
    }

    @Test
    void refusedTradesMoveNothingAndPlayTheForbiddenSound() throws IOException {
        // each case breaks one condition of a SELL shop (2 diamonds for 10, 1 in stock + sample) or a BUY shop (3 apples for 10)
        Map<String, Consumer<AbstractShopBlockEntity>> sell = new LinkedHashMap<>(), buy = new LinkedHashMap<>();
        sell.put("no economy", shop -> EconomyMod.setEconomy(null));
        sell.put("no owner", shop -> shop.setOwner(null));
        sell.put("empty sample", shop -> shop.m_6836_(18, ItemStack.f_41583_));
        // Limit 2 with 2 transactions already counted is at the limit, so trade refuses before any
        // account is read.
        sell.put("limit reached", shop -> { shop.setLimitEnabled(true); shop.setLimit(2); shop.setTransactions(2); });
        sell.put("customer short of money", shop -> fund("customer", 9));
        // Locked, the sample slot is left out: stock slot 0 holds 1 diamond but the lot is 2.
        sell.put("stock short, item locked", shop -> shop.setItemLocked(true));
        // server.players.get(1) is the second player to join, the customer; full emerald stacks in
        // slots 0 to 35 leave no room for the diamonds.
        sell.put("no room for the customer", shop -> { for (int i = 0; i < 36; i++) server.players.get(1).m_150109_().f_35974_.set(i, new ItemStack(EMERALD, 64)); });
        // Each of these amounts falls just short: 9 against the price 10, and 2 apples against the
        // lot of 3.
        buy.put("owner short of money", shop -> fund("owner", 9));
        // Stock slots 0 to 17 all hold full diamond stacks, so the apples have nowhere to go.
        buy.put("no room in the stock", shop -> { for (int i = 0; i < 18; i++) shop.m_6836_(i, new ItemStack(DIAMOND, 64)); });
        buy.put("customer short of the lot", shop -> server.players.get(1).m_150109_().f_35974_.set(4, new ItemStack(APPLE, 2)));
        for (Map<String, Consumer<AbstractShopBlockEntity>> cases : List.of(sell, buy)) {
            for (Map.Entry<String, Consumer<AbstractShopBlockEntity>> refusal : cases.entrySet()) {
                // Each case restarts the server and economy, so one case's changes cannot reach
                // the next.
                start();
                ServerPlayer owner = server.join("owner"), customer = server.join("customer");
                AbstractShopBlockEntity shop = place(owner, POS, cases == sell ? EconomyMod.SELL_BLOCK_ITEM : EconomyMod.BUY_BLOCK_ITEM);
                shop.m_6836_(18, new ItemStack(cases == sell ? DIAMOND : APPLE, cases == sell ? 2 : 3));
                shop.m_6836_(0, new ItemStack(DIAMOND, 1));
                shop.setPrice(10);
                // Both players at 100 and the customer's 5 apples in slot 4 mean that, without a
                // refusal, each shop would trade; the SELL lot needs the stock's 1 diamond plus
                // one from the unlocked sample.
                fund("customer", 100);
                fund("owner", 100);
                customer.m_150109_().f_35974_.set(4, new ItemStack(APPLE, 5));
                refusal.getValue().accept(shop);
                // The snapshot covers stock, the customer's inventory, both balances and the
                // transaction count, so any partial move would change the string; the case name is
                // the failure message.
                String before = shop.getItems() + " " + customer.m_150109_().f_35974_ + " " + balance("customer") + " " + balance("owner") + " " + shop.getTransactions();
                server.use(customer, POS);
                assertEquals(before, shop.getItems() + " " + customer.m_150109_().f_35974_ + " " + balance("customer") + " " + balance("owner") + " " + shop.getTransactions(), refusal.getKey());
                assertEquals(EconomyMod.FORBIDDEN_SOUND.get(), lastSound(), refusal.getKey());
            }
        }
    }

    @Test
    void unlockedSampleIsSoldOnceTheStockRunsShort() {
        ServerPlayer owner = server.join("owner"), buyer = server.join("buyer");
        SellShopBlockEntity shop = place(owner, POS, EconomyMod.SELL_BLOCK_ITEM);
        shop.m_6836_(18, new ItemStack(DIAMOND, 2));
        shop.m_6836_(0, new ItemStack(DIAMOND, 1));
        shop.setPrice(10);
        fund("buyer", 100);
        server.use(buyer, POS);
        // the stock's one diamond, then one of the sample's two
        assertEquals(List.of(2, 0, 1), List.of(count(buyer, DIAMOND), shop.m_8020_(0).m_41613_(), shop.m_8020_(18).m_41613_()));
    }

    @Test
    void savedShopReloadsEveryField() {
        ServerPlayer owner = server.join("owner");
        BarterShopBlockEntity shop = place(owner, POS, EconomyMod.BARTER_BLOCK_ITEM);
        shop.m_6836_(3, new ItemStack(EMERALD, 7));
        shop.m_6836_(19, new ItemStack(DIAMOND, 2));
        shop.setPrice(11);
        shop.setTransactions(4);
        shop.setLimit(9);
        shop.setLimitEnabled(true);
        shop.setCommission(3);
        shop.setCommissionEnabled(true);
        shop.setItemLocked(true);
        // A new entity of the same state loads the tag that m_187482_ returns, and must read back
        // every field.
        BarterShopBlockEntity loaded = new BarterShopBlockEntity(POS, shop.m_58900_());
        loaded.m_142466_(shop.m_187482_());
        for (AbstractShopBlockEntity s : List.of(shop, loaded)) {
            // The server commission 2 comes from the config when the tag is saved, which is also
            // why the original shop shows 2.
            assertEquals("[owner, BARTER, 11, 4, 9, true, 3, true, 2, true, [0 air, 0 air, 0 air, 7 emerald, 0 air, 0 air, 0 air, 0 air, 0 air, 0 air, 0 air, 0 air, 0 air, 0 air, 0 air, 0 air, 0 air, 0 air, 0 air, 2 diamond]]",
                    List.of(s.getOwner(), s.getShopType(), s.getPrice(), s.getTransactions(), s.getLimit(), s.isLimitEnabled(), s.getCommission(), s.isCommissionEnabled(), s.getServerCommission(), s.isItemLocked(), s.getItems()).toString());
        }
        assertEquals(5, loaded.getTotalCommission());
    }

    @Test
    void ownersSneakingWrenchDismantlesTheShop() {
        ServerPlayer owner = server.join("owner"), other = server.join("other");
        SellShopBlockEntity shop = place(owner, POS, EconomyMod.SELL_BLOCK_ITEM);
        shop.m_6836_(0, new ItemStack(DIAMOND, 5));
        // The non-owner's sneaking use comes first and leaves the shop in place, so the owner's
        // use still finds it.
        for (ServerPlayer player : List.of(other, owner)) {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(EconomyMod.WRENCH_ITEM.get()));
            player.m_20260_(true);
            server.use(player, POS);
        }
        assertNull(level.m_7702_(POS));
        assertTrue(level.m_8055_(POS).m_60795_());
        // One shop item from the wrench, and the 5 stocked diamonds from removing the block.
        assertEquals(List.of("1 sell_shop", "5 diamond"), drops());
        assertEquals(1, owner.m_21205_().m_41773_());
        assertEquals(0, other.m_21205_().m_41773_());
    }

    @Test
    void brokenShopDropsItsContents() {
        ServerPlayer owner = server.join("owner");
        BarterShopBlockEntity shop = place(owner, POS, EconomyMod.BARTER_BLOCK_ITEM);
        shop.m_6836_(2, new ItemStack(EMERALD, 3));
        shop.m_6836_(19, new ItemStack(DIAMOND, 1));
        // Removing the block with no player involved still drops slot 2's emeralds and the barter
        // sample from slot 19.
        level.m_7471_(POS, false);
        assertEquals(List.of("1 diamond", "3 emerald"), drops());
    }

    @Test
    void dirtyAccountReachesItsPlayerAsPacketSetBalance() {
        ServerPlayer player = server.join("rich");
        // Login sends the balance even when it is 0 and the account is not dirty.
        assertEquals(0, ((PacketSetBalance) lastSent(player)).getBalance());
        fund("rich", 250);
        server.tick();
        // fund dirties the account, so the next tick sends 250 and clears the flag; a further tick
        // then sends nothing.
        assertEquals(250, ((PacketSetBalance) lastSent(player)).getBalance());
        assertFalse(economy.getAccount("rich").isDirty());
        int sent = player.f_8906_.sent.size();
        server.tick();
        assertEquals(sent, player.f_8906_.sent.size());
    }
}
