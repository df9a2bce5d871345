/*
 * Runs a dedicated server with the economy mod and a bank created in the test, then checks shops
 * end to end. An owner places a shop block at 0,64,0 from the hotbar, stocks it and sets it up,
 * and a customer clicks it to trade. The helpers below place and fill shops, set and read account
 * balances, count items, replay shop-action packets on the server and read the packets each player
 * was sent. Each test starts a fresh server in start(), and resetConfig() puts back the static
 * config switches that some tests change.
 */
package com.prototype.economy;

import static org.junit.jupiter.api.Assertions.*;

import com.prototype.economy.common.inventory.ContainerShop;
import com.prototype.economy.common.network.packet.PacketSetBalance;
import com.prototype.economy.common.network.packet.PacketShopAction;
import com.prototype.economy.common.network.packet.PacketShopAction.ShopAction;
import com.prototype.economy.common.registry.ContentRegistry;
import com.prototype.economy.common.shop.ShopType;
import com.prototype.economy.common.tileentity.TileEntityShop;
import com.prototype.economy.side.client.handler.EconomyOverlayHandler;
import com.prototype.economy.side.server.config.ServerConfig;

import cpw.mods.fml.common.network.internal.FMLMessage;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.economy.StandInEconomyMod;

/** The dedicated server, started through the stand-in loader with the stand-in economy; shops stand at 0,64,0. */
class ServerShopTest {
    /**
     * The two trade goods used throughout the shop tests.
     */
    private static final Item DIAMOND = Items.field_151045_i, IRON = Items.field_151042_j;
    private World world;
    private EntityPlayerMP owner, customer;
    /**
     * The bank installed as the mod's economy in start(); pay() and balance() read and write its
     * accounts by player name.
     */
    private StandInEconomyMod.Bank bank;

    @BeforeEach
    void start() throws Exception {
        // Set on every start because the config test points the game directory elsewhere.
        Launch.gameDir = new File("target/run");
        MinecraftServer server = Launch.server(EconomyMod.class, StandInEconomyMod.class);
        // Each test gets a new bank, so all balances start over; refusedTradesMoveNothing sets the
        // economy to null and then back to this bank.
        EconomyMod.setEconomy(bank = new StandInEconomyMod.Bank());
        world = server.func_130014_f_();
        owner = server.login("owner");
        customer = server.login("customer");
        // place() uses the shop item against this block, which is why shops land at 0,64,0.
        world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
    }

    @AfterEach
    void resetConfig() {
        // These config values are static and outlive the test that set them, so after each test
        // they go back to commission 0 with sell-shop automation on.
        ServerConfig.SERVER_COMMISSION = 0;
        ServerConfig.SUPPORT_AUTOMATION_SELL_SHOP = true;
    }

    /** The owner places the block item from the hotbar on the stone below 0,64,0, in place of any shop there. */
    private TileEntityShop place(Block block, int meta) {
        // Clearing the position first lets a test place a second shop that replaces the first.
        world.func_147468_f(0, 64, 0);
        owner.field_71071_by.field_70462_a[0] = new ItemStack(block, 1, meta);
        // The owner uses hotbar slot 0's item on the block at 0,63,0, so the new shop records
        // "owner" as its owner. meta reaches the world as the block's metadata, as the first test
        // checks with 7.
        owner.field_71134_c.func_73078_a(owner, world, owner.func_71045_bC(), 0, 63, 0, 1, 0.5f, 1f, 0.5f);
        return (TileEntityShop)world.func_147438_o(0, 64, 0);
    }

    /**
     * Places a shop with meta 0, sets its price and writes each given slot from index 0, including
     * null entries.
     */
    private TileEntityShop shop(Block block, int price, ItemStack... slots) {
        TileEntityShop shop = place(block, 0);
        shop.setPrice(price);
        for (int i = 0; i < slots.length; i++)
            shop.func_70299_a(i, slots[i]);
        return shop;
    }

    /**
     * Reads alternating index and stack arguments, so the count must be even. For example,
     * slots(19, 0, a, 18, b) gives a 19-slot array with a at 0, b at 18 and nulls elsewhere.
     */
    private static ItemStack[] slots(int size, Object... indexAndStack) {
        ItemStack[] slots = new ItemStack[size];
        for (int i = 0; i < indexAndStack.length; i += 2)
            slots[(Integer)indexAndStack[i]] = (ItemStack)indexAndStack[i + 1];
        return slots;
    }

    private void click(EntityPlayerMP player) {
        // Unlike place(), this targets the shop block itself; the owner opens the shop this way,
        // and a customer trades this way.
        player.field_71134_c.func_73078_a(player, world, player.func_71045_bC(), 0, 64, 0, 1, 0.5f, 1f, 0.5f);
    }

    private void pay(String name, int balance) {
        bank.getAccount(name).setBalance(balance);
    }

    private int balance(String name) {
        return bank.getAccount(name).getBalance();
    }

    /**
     * Sums the stack sizes of the given item over indices from through to-1, skipping nulls and
     * other items.
     */
    private static int count(ItemStack[] stacks, int from, int to, Item item) {
        int n = 0;
        for (int i = from; i < to; i++)
            n += stacks[i] != null && stacks[i].func_77973_b() == item ? stacks[i].field_77994_a : 0;
        return n;
    }

    private int held(Item item) {
        // Indices 0-35 cover all 36 main slots of the customer's inventory, so the count includes
        // anything just traded.
        return count(customer.field_71071_by.field_70462_a, 0, 36, item);
    }

    private static void send(EntityPlayerMP player, ShopAction action, int value) {
        // Builds the packet through the mod's channel and processes it directly on the player's
        // server-side handler, as if the client had sent it. This way the server's owner and
        // open-container checks run.
        EconomyMod.getNetworkManager().getChannel().getPacketFrom(new PacketShopAction(action, value)).func_148833_a(player.field_71135_a);
    }

    private static NetworkManager connection(EntityPlayerMP player) {
        // This connection records outgoing packets; tests read them by class with sent(Class) and
        // empty them with sent.clear().
        return player.field_71135_a.field_147371_a;
    }

    @Test
    void ownerPlacesShopOpensItsContainerAndShiftClicksStockIn() {
        List<ItemStack> tab = new ArrayList<>();
        EconomyMod.ECONOMY_TAB.func_78018_a(tab);
        // The creative tab lists 3 * 16 + 1 = 49 stacks.
        assertEquals(3 * 16 + 1, tab.size());

        // Meta 7 survives placement: the world holds 7 at 0,64,0. The shop takes the barter type
        // and takes its placer as owner.
        TileEntityShop shop = place(ContentRegistry.BARTER_SHOP_BLOCK, 7);
        assertEquals(ShopType.BARTER, shop.getShopType());
        assertEquals("owner", shop.getOwner());
        assertEquals(7, world.func_72805_g(0, 64, 0));

        owner.field_71071_by.field_70462_a[1] = new ItemStack(IRON, 10);
        click(owner);
        ContainerShop container = assertInstanceOf(ContainerShop.class, owner.field_71070_bA);
        assertSame(shop, container.getEntity());
        assertEquals(1, connection(owner).sent(FMLMessage.OpenGui.class).size());

        // Shift-clicking menu index 28 moves the 10 iron from hotbar slot 1 into shop slot 0.
        // Shift-clicking index 36 sends them back, and they land in hotbar slot 8.
        container.func_75144_a(28, 0, 1, owner);
        assertEquals(10, shop.func_70301_a(0).field_77994_a);
        assertNull(owner.field_71071_by.field_70462_a[1]);
        container.func_75144_a(36, 0, 1, owner);
        assertEquals(10, owner.field_71071_by.field_70462_a[8].field_77994_a);

        // Clearing first makes the count below cover only what follows the owner's call: exactly
        // one tile-entity update reaching the nearby customer.
        connection(customer).sent.clear();
        owner.func_71128_l();
        assertEquals(1, connection(customer).sent(S35PacketUpdateTileEntity.class).size());
    }

    @Test
    void shopActionsApplyOnlyFromTheOwnerWithTheShopOpen() {
        TileEntityShop shop = place(ContentRegistry.BARTER_SHOP_BLOCK, 0);
        // The first two requests must both be ignored, so the price stays 0. The owner has no shop
        // open yet, and the customer has a shop container but is not the owner.
        send(owner, ShopAction.SET_PRICE, 5); // no container open
        click(owner);
        customer.field_71070_bA = new ContainerShop(customer, shop);
        send(customer, ShopAction.SET_PRICE, 5); // not the owner
        assertEquals(0, shop.getPrice());

        // Values are bounded: price 150000 is stored as 99999 and limit -3 as 0. The toggle values
        // 1 and 2 both leave their flags on.
        send(owner, ShopAction.SET_PRICE, 150000);
        send(owner, ShopAction.SET_LIMIT, -3);
        send(owner, ShopAction.TURN_LIMIT, 1);
        send(owner, ShopAction.SET_COMMISSION, 12);
        send(owner, ShopAction.TURN_COMMISSION, 2);
        send(owner, ShopAction.SET_LOCK_ITEM, 1);
        assertEquals(99999, shop.getPrice());
        assertEquals(0, shop.getLimit());
        assertEquals(12, shop.getCommission());
        assertTrue(shop.isLimitEnabled() && shop.isCommissionEnabled() && shop.isItemLocked());
        // The changed settings are pushed to the customer as tile-entity updates.
        assertFalse(connection(customer).sent(S35PacketUpdateTileEntity.class).isEmpty());
    }

    @Test
    void sellShopSellsOneLotForThePrice() {
        // Stock slot 0 holds 5 diamonds and sample slot 18 holds 2, so one lot is 2 diamonds for
        // 30.
        TileEntityShop shop = shop(ContentRegistry.SELL_SHOP_BLOCK, 30, slots(19, 0, new ItemStack(DIAMOND, 5), 18, new ItemStack(DIAMOND, 2)));
        shop.setItemLocked(true);
        pay("customer", 100);
        connection(customer).sent.clear();

        // After one click the customer has 2 diamonds, and the stock drops from 5 to 3 while the
        // sample stays at 2. The 30 moves from the customer's 100 to the owner.
        click(customer);
        assertEquals(2, held(DIAMOND));
        assertEquals(3, shop.func_70301_a(0).field_77994_a);
        assertEquals(2, shop.func_70301_a(18).field_77994_a);
        assertEquals(70, balance("customer"));
        assertEquals(30, balance("owner"));
        assertEquals(1, shop.getTransactions());
        assertEquals(1, connection(customer).sent(S35PacketUpdateTileEntity.class).size());
    }

    @Test
    void buyShopTakesOneLotAndTheOwnerPays() {
        // The lot is 3 iron (sample slot 18) for 20. The stock's 63 iron leaves room for only one
        // more in slot 0, so the test counts all of slots 0-17.
        TileEntityShop shop = shop(ContentRegistry.BUY_SHOP_BLOCK, 20, slots(19, 0, new ItemStack(IRON, 63), 18, new ItemStack(IRON, 3)));
        customer.field_71071_by.field_70462_a[4] = new ItemStack(IRON, 5);
        pay("owner", 50);

        // The customer hands over 3 of 5 iron and the owner pays 20 out of 50. The stock then
        // totals 63 + 3 = 66, and the balances become 30 for the owner and 20 for the customer.
        click(customer);
        assertEquals(2, held(IRON));
        assertEquals(66, count(shop.getInventory(), 0, 18, IRON));
        assertEquals(30, balance("owner"));
        assertEquals(20, balance("customer"));
        assertEquals(1, shop.getTransactions());
    }

    @Test
    void barterShopSwapsLotsAndTakesBothCommissions() {
        // Slot 18 holds what the customer gives (2 iron) and slot 19 what they receive (1
        // diamond); stock slots 9-17 hold 3 diamonds.
        TileEntityShop shop = shop(ContentRegistry.BARTER_SHOP_BLOCK, 1, slots(20, 9, new ItemStack(DIAMOND, 3), 18, new ItemStack(IRON, 2), 19, new ItemStack(DIAMOND, 1)));
        shop.setCommission(5);
        shop.setCommissionEnabled(true);
        ServerConfig.SERVER_COMMISSION = 2;
        customer.field_71071_by.field_70462_a[0] = new ItemStack(IRON, 4);
        pay("customer", 10);

        // After the swap the customer keeps 2 of 4 iron and gains 1 diamond. Received slots 0-8
        // get 2 iron, and the stock drops to 2 diamonds. The customer pays 5 + 2 = 7 in
        // commissions (10 down to 3), but only the owner's 5 reaches the owner.
        click(customer);
        assertEquals(2, held(IRON));
        assertEquals(1, held(DIAMOND));
        assertEquals(2, count(shop.getInventory(), 0, 9, IRON));
        assertEquals(2, count(shop.getInventory(), 9, 18, DIAMOND));
        assertEquals(3, balance("customer"));
        assertEquals(5, balance("owner"));
    }

    /** Every refusal leaves the shop, the customer's inventory and both accounts as they were. */
    private void assertRefused(TileEntityShop shop) {
        // Writing the shop before and after the click compares every saved field and slot in one
        // string.
        NBTTagCompound before = new NBTTagCompound();
        shop.func_145841_b(before);
        String inventory = Arrays.toString(customer.field_71071_by.field_70462_a);
        int ownerBalance = balance("owner"), customerBalance = balance("customer");
        click(customer);
        NBTTagCompound after = new NBTTagCompound();
        shop.func_145841_b(after);
        assertEquals(before.toString(), after.toString());
        assertEquals(inventory, Arrays.toString(customer.field_71071_by.field_70462_a));
        assertEquals(ownerBalance, balance("owner"));
        assertEquals(customerBalance, balance("customer"));
    }

    @Test
    void refusedTradesMoveNothing() {
        // Each case below blocks the sale of a 2-diamond lot at 30 with one condition, which is
        // then lifted before the next case.
        TileEntityShop shop = shop(ContentRegistry.SELL_SHOP_BLOCK, 30, slots(19, 0, new ItemStack(DIAMOND, 1), 18, new ItemStack(DIAMOND, 2)));
        shop.setItemLocked(true);
        pay("customer", 29);
        assertRefused(shop); // short of money
        pay("customer", 100);
        assertRefused(shop); // stock short of the lot while the item is locked
        shop.func_70299_a(0, new ItemStack(DIAMOND, 4));
        for (int i = 0; i < 36; i++)
            customer.field_71071_by.field_70462_a[i] = new ItemStack(IRON, 64);
        // All 36 customer slots are full of iron, so the lot has nowhere to go.
        assertRefused(shop); // no room for the lot
        customer.field_71071_by.field_70462_a[0] = null;
        shop.setOwner("");
        assertRefused(shop); // no owner
        shop.setOwner("owner");
        EconomyMod.setEconomy(null);
        assertRefused(shop); // no economy
        EconomyMod.setEconomy(bank);
        // With every block lifted the sale goes through once, and the customer's 2 diamonds go
        // into the slot freed above.
        click(customer);
        assertEquals(1, shop.getTransactions());

        // place() swaps this buy shop in for the sell shop. The customer holds only the 2 diamonds
        // just bought, one short of the 3-diamond lot.
        TileEntityShop buy = shop(ContentRegistry.BUY_SHOP_BLOCK, 10, slots(19, 18, new ItemStack(DIAMOND, 3)));
        pay("owner", 100);
        assertRefused(buy); // customer short of the lot
        customer.field_71071_by.field_70462_a[0] = new ItemStack(DIAMOND, 3);
        // All 18 stock slots are full of iron, so the customer's 3 diamonds cannot be taken in.
        for (int i = 0; i < 18; i++)
            buy.func_70299_a(i, new ItemStack(IRON, 64));
        assertRefused(buy); // no room in the stock
    }

    @Test
    void limitStopsTradesOnceTransactionsReachIt() {
        // The price is 1 with a 1-diamond lot and 10 in stock, so only the limit of 2 can stop the
        // third click.
        TileEntityShop shop = shop(ContentRegistry.SELL_SHOP_BLOCK, 1, slots(19, 0, new ItemStack(DIAMOND, 10), 18, new ItemStack(DIAMOND, 1)));
        shop.setLimit(2);
        shop.setLimitEnabled(true);
        pay("customer", 10);
        click(customer);
        click(customer);
        click(customer);
        assertEquals(2, shop.getTransactions());
        assertEquals(2, held(DIAMOND));
    }

    @Test
    void unlockedSampleIsSoldOnceTheStockRunsShort() {
        // The shop is unlocked, with 1 in stock and a 2-diamond lot. The first sale takes the last
        // stock diamond plus one from the sample, which empties slot 0 and leaves the sample at 1.
        TileEntityShop shop = shop(ContentRegistry.SELL_SHOP_BLOCK, 1, slots(19, 0, new ItemStack(DIAMOND, 1), 18, new ItemStack(DIAMOND, 2)));
        pay("customer", 10);
        click(customer);
        assertEquals(2, held(DIAMOND));
        assertNull(shop.func_70301_a(0));
        assertEquals(1, shop.func_70301_a(18).field_77994_a);
        click(customer); // the sample left is now the lot, and the last of the stock
        click(customer); // no sample, no trade
        // Two sales in all: 2 + 1 = 3 diamonds held, and the sample slot is empty.
        assertEquals(3, held(DIAMOND));
        assertNull(shop.func_70301_a(18));
        assertEquals(2, shop.getTransactions());
    }

    @Test
    void dirtyAccountReachesItsPlayerAsBalance() {
        // Login already sent the customer one balance packet, showing 0.
        assertEquals(0, connection(customer).sent(PacketSetBalance.class).get(0).getBalance());
        MinecraftServer server = MinecraftServer.func_71276_C();
        pay("customer", 77);
        // Two ticks after the change add only one packet, so the account stops being dirty once
        // its balance is sent.
        server.tick();
        server.tick();
        List<PacketSetBalance> sent = connection(customer).sent(PacketSetBalance.class);
        assertEquals(2, sent.size());
        assertEquals(77, sent.get(1).getBalance());
        assertFalse(bank.getAccount("customer").isDirty());
    }

    @Test
    void savedShopLoadsBackEveryField() {
        // Slot 3 carries a tag and slot 19 is filled, so loading is checked on item data and on
        // the last barter slot.
        TileEntityShop shop = shop(ContentRegistry.BARTER_SHOP_BLOCK, 40, slots(20, 3, new ItemStack(DIAMOND, 4, 0), 19, new ItemStack(IRON, 2)));
        shop.func_70301_a(3).field_77990_d = new NBTTagCompound();
        shop.func_70301_a(3).field_77990_d.func_74778_a("mark", "x");
        shop.setTransactions(6);
        shop.setLimit(9);
        shop.setLimitEnabled(true);
        shop.setCommission(4);
        shop.setCommissionEnabled(true);
        shop.setItemLocked(true);
        ServerConfig.SERVER_COMMISSION = 3;
        NBTTagCompound saved = new NBTTagCompound();
        shop.func_145841_b(saved);

        TileEntityShop loaded = (TileEntityShop)TileEntity.func_145827_c(saved);
        assertEquals(ShopType.BARTER, loaded.getShopType());
        assertEquals("owner", loaded.getOwner());
        // The order is price, transactions, limit, commission, server commission, total; the total
        // of 7 is 4 + 3.
        assertEquals(List.of(40, 6, 9, 4, 3, 7), List.of(loaded.getPrice(), loaded.getTransactions(), loaded.getLimit(), loaded.getCommission(), loaded.getServerCommission(), loaded.getTotalCommission()));
        assertTrue(loaded.isLimitEnabled() && loaded.isCommissionEnabled() && loaded.isItemLocked());
        assertTrue(ItemStack.func_77989_b(shop.func_70301_a(3), loaded.func_70301_a(3)));
        assertTrue(ItemStack.func_77989_b(shop.func_70301_a(19), loaded.func_70301_a(19)));
    }

    @Test
    void hoppersFollowTheTypeRulesAndTheConfigSwitch() {
        TileEntityShop sell = place(ContentRegistry.SELL_SHOP_BLOCK, 0);
        // From side 0 a sell shop exposes 18 slots. For stock slot 5 the first slot check passes
        // and the second fails, and a buy shop reverses them.
        assertEquals(18, sell.func_94128_d(0).length);
        assertTrue(sell.func_102007_a(5, null, 0));
        assertFalse(sell.func_102008_b(5, null, 0));
        sell.setShopType(ShopType.BUY);
        assertFalse(sell.func_102007_a(5, null, 0));
        assertTrue(sell.func_102008_b(5, null, 0));
        sell.setShopType(ShopType.BARTER);
        // A barter shop splits by range: the first check allows slot 9 but not 8, and the second
        // allows 8 but not 9.
        assertTrue(sell.func_102007_a(9, null, 0) && !sell.func_102007_a(8, null, 0));
        assertTrue(sell.func_102008_b(8, null, 0) && !sell.func_102008_b(9, null, 0));
        sell.setShopType(ShopType.SELL);
        // With the sell-shop switch off, side 0 exposes no slots and the first check fails.
        ServerConfig.SUPPORT_AUTOMATION_SELL_SHOP = false;
        assertEquals(0, sell.func_94128_d(0).length);
        assertFalse(sell.func_102007_a(5, null, 0));
    }

    @Test
    void wrenchDismantlesAndBreakingDropsTheContents() {
        TileEntityShop shop = place(ContentRegistry.SELL_SHOP_BLOCK, 5);
        shop.func_70299_a(0, new ItemStack(DIAMOND, 3));
        ItemStack wrench = new ItemStack(ContentRegistry.ITEM_WRENCH);
        owner.field_71071_by.field_70462_a[0] = wrench;
        // The owner using the wrench on the shop removes the block, and the wrench's func_77960_j
        // value becomes 1.
        click(owner);
        assertTrue(world.func_147437_c(0, 64, 0));
        assertEquals(1, wrench.func_77960_j());
        // Dismantling drops the stock and the shop block itself with its meta 5. Each drop is
        // written as count, x, item, @ and meta.
        assertEquals(List.of("3x" + DIAMOND + "@0", "1x" + Item.func_150898_a(ContentRegistry.SELL_SHOP_BLOCK) + "@5"), drops());

        shop = place(ContentRegistry.BUY_SHOP_BLOCK, 2);
        shop.func_70299_a(18, new ItemStack(IRON, 1));
        owner.field_71075_bZ.field_75098_d = true; // the shop is unbreakable outside creative
        owner.field_71134_c.func_73084_b(0, 64, 0);
        assertTrue(world.func_147437_c(0, 64, 0));
        // Breaking in creative drops the stored iron but no shop block.
        assertEquals(List.of("1x" + IRON + "@0"), drops());
    }

    /** The dropped stacks in the world, emptied out of it. */
    private List<String> drops() {
        List<String> drops = new ArrayList<>();
        // Walks a copy because each item entity is removed from the world inside the loop, so a
        // later call sees only new drops.
        for (Object entity : new ArrayList<Object>(world.field_72996_f))
            if (entity instanceof EntityItem) {
                drops.add(((EntityItem)entity).func_92059_d().toString());
                world.func_72900_e((EntityItem)entity);
            }
        return drops;
    }

    @Test
    void configFilesSwitchRecipesServerValuesAndHudOffsets() throws Exception {
        File dir = new File("target/run-config");
        Files.createDirectories(new File(dir, "server/config").toPath());
        // Turns off three recipes, sets the server commission to 4 and turns off the money-shop
        // automation switch.
        Files.writeString(new File(dir, "server/config/economy.cfg").toPath(),
                "recipes {\n B:default-shop=false\n B:barter-shop=false\n B:wrench=false\n}\nserver {\n I:commission=4\n}\nautomation {\n B:money-shop=false\n}\n");
        Launch.gameDir = dir;
        // Starts a separate server with this config directory and calls configValues inside it.
        Launch.Remote remote = Launch.separate("server", EconomyMod.class.getName());
        // The expected result is 16 shop recipes, no wrench recipe, commission 4, sell-shop
        // automation still on and buy-shop automation off.
        assertEquals("16 4 true false", remote.call(ServerShopTest.class.getName(), "configValues"));
        // After loading, the file on disk holds barter-shop=true.
        assertTrue(Files.readString(new File(dir, "server/config/economy.cfg").toPath()).contains("B:barter-shop=true"));

        Files.createDirectories(new File(dir, "client/config").toPath());
        Files.writeString(new File(dir, "client/config/economy.cfg").toPath(), "main {\n I:y-balance-label=43\n I:y-balance-background=180\n}\n");
        // A separate client reads the two overlay offsets from its own config file.
        assertEquals("43 180", Launch.separate("client", EconomyMod.class.getName()).call(ServerShopTest.class.getName(), "hudOffsets"));
    }

    static String hudOffsets() {
        return EconomyOverlayHandler.Y_BALANCE_LABEL + " " + EconomyOverlayHandler.Y_BALANCE_BACK;
    }

    /** Runs in the separately started server: its shop recipes and server config values. */
    public static String configValues() {
        int shops = 0;
        for (ShapedRecipes recipe : CraftingManager.func_77594_a().func_77592_b()) {
            Item output = recipe.func_77571_b().func_77973_b();
            // A wrench recipe adds 100 and an ItemBlock output adds 1, so both counts fit in one
            // number. A result of 16 means 16 block recipes and no wrench recipe, while one wrench
            // recipe as well would give 116.
            shops += output == ContentRegistry.ITEM_WRENCH ? 100 : output instanceof net.minecraft.item.ItemBlock ? 1 : 0;
        }
        return shops + " " + ServerConfig.SERVER_COMMISSION + " " + ServerConfig.SUPPORT_AUTOMATION_SELL_SHOP + " " + ServerConfig.SUPPORT_AUTOMATION_BUY_SHOP;
    }
}
