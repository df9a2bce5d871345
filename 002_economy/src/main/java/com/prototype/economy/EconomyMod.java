/*
 * Sets up the economy mod. It declares deferred registers for blocks, items, block entity types,
 * menu types, sounds and a creative tab, fills them with three shop kinds plus a wrench, and
 * attaches them to the mod event bus when the mod is constructed. Each of the sell, buy and barter
 * shops gets a block, a block item, a block entity type and a menu type, all under matching keys
 * in separate registries. Client-only setup and client config are registered only on the client
 * dist. The server config and the network registry are set up on every side. A static Economy slot
 * is exposed through getEconomy and setEconomy so other code can fill and read it.
 */
package com.prototype.economy;

import com.mojang.logging.LogUtils;
import com.prototype.economy.api.Economy;
import com.prototype.economy.common.block.BarterShopBlock;
import com.prototype.economy.common.block.BuyShopBlock;
import com.prototype.economy.common.block.SellShopBlock;
import com.prototype.economy.common.block.entity.BarterShopBlockEntity;
import com.prototype.economy.common.block.entity.BuyShopBlockEntity;
import com.prototype.economy.common.block.entity.SellShopBlockEntity;
import com.prototype.economy.common.item.WrenchItem;
import com.prototype.economy.common.menu.BarterShopContainerMenu;
import com.prototype.economy.common.menu.BuyShopContainerMenu;
import com.prototype.economy.common.menu.SellShopContainerMenu;
import com.prototype.economy.common.network.NetworkRegistry;
import com.prototype.economy.side.client.config.ClientConfig;
import com.prototype.economy.side.client.handler.ClientHandler;
import com.prototype.economy.side.server.config.ServerConfig;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(EconomyMod.MOD_ID)
public class EconomyMod {
    public static final String MOD_ID = "economy";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * This stays null until setEconomy is called; nothing in this class assigns it, so getEconomy
     * returns null before then.
     */
    private static Economy economy;

    /**
     * Each deferred register only collects suppliers; its entries are created once the register is
     * attached to the mod bus in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MOD_ID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MOD_ID);
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MOD_ID);

    public static final RegistryObject<Block> SELL_BLOCK = BLOCKS.register("sell_shop", SellShopBlock::new);
    /**
     * The supplier calls SELL_BLOCK.get() lazily, at item registration time, so the block must
     * already be registered by then; the same holds for the other block items and the block entity
     * types.
     */
    public static final RegistryObject<Item> SELL_BLOCK_ITEM = ITEMS.register("sell_shop", () -> new BlockItem(SELL_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Block> BUY_BLOCK = BLOCKS.register("buy_shop", BuyShopBlock::new);
    public static final RegistryObject<Item> BUY_BLOCK_ITEM = ITEMS.register("buy_shop", () -> new BlockItem(BUY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Block> BARTER_BLOCK = BLOCKS.register("barter_shop", BarterShopBlock::new);
    public static final RegistryObject<Item> BARTER_BLOCK_ITEM = ITEMS.register("barter_shop", () -> new BlockItem(BARTER_BLOCK.get(), new Item.Properties()));
    /**
     * The wrench has its own item class rather than a BlockItem, and it also supplies the creative
     * tab icon below.
     */
    public static final RegistryObject<Item> WRENCH_ITEM = ITEMS.register("wrench", WrenchItem::new);
    /**
     * Each block entity type is bound to exactly one shop block, so a SellShopBlockEntity belongs
     * only on SELL_BLOCK; m_58966_ is given null here.
     */
    public static final RegistryObject<BlockEntityType<SellShopBlockEntity>> SELL_SHOP_BLOCK_ENTITY_TYPE = BLOCK_ENTITY_TYPES.register("sell_shop", () -> BlockEntityType.Builder.m_155273_(SellShopBlockEntity::new, SELL_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<BuyShopBlockEntity>> BUY_SHOP_BLOCK_ENTITY_TYPE = BLOCK_ENTITY_TYPES.register("buy_shop", () -> BlockEntityType.Builder.m_155273_(BuyShopBlockEntity::new, BUY_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<BarterShopBlockEntity>> BARTER_SHOP_BLOCK_ENTITY_TYPE = BLOCK_ENTITY_TYPES.register("barter_shop", () -> BlockEntityType.Builder.m_155273_(BarterShopBlockEntity::new, BARTER_BLOCK.get()).m_58966_(null));
    /**
     * IForgeMenuType.create takes a factory that also receives the extra buffer sent when the menu
     * is opened, so each menu's client-side constructor can read data the server wrote.
     */
    public static final RegistryObject<MenuType<SellShopContainerMenu>> SELL_MENU_TYPE = MENU_TYPES.register("sell_shop_menu", () -> IForgeMenuType.create(SellShopContainerMenu::new));
    public static final RegistryObject<MenuType<BuyShopContainerMenu>> BUY_MENU_TYPE = MENU_TYPES.register("buy_shop_menu", () -> IForgeMenuType.create(BuyShopContainerMenu::new));
    public static final RegistryObject<MenuType<BarterShopContainerMenu>> BARTER_MENU_TYPE = MENU_TYPES.register("barter_shop_menu", () -> IForgeMenuType.create(BarterShopContainerMenu::new));
    /**
     * The sound id reuses MOD_ID with the same path as the registry key, for example economy:buy
     * for BUY_SOUND and economy:forbidden for FORBIDDEN_SOUND.
     */
    public static final RegistryObject<SoundEvent> BUY_SOUND = SOUNDS.register("buy", () -> SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "buy")));
    public static final RegistryObject<SoundEvent> FORBIDDEN_SOUND = SOUNDS.register("forbidden", () -> SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "forbidden")));
    /**
     * The tab takes the translation component itemGroup.economy and a supplier of the wrench's
     * stack, and its display callback adds the sell, buy and barter shop items and then the
     * wrench, in that order.
     */
    public static final RegistryObject<CreativeModeTab> ECONOMY_TAB = CREATIVE_MODE_TABS.register("economy_tab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.economy")).m_257737_(() -> WRENCH_ITEM.get().m_7968_()).m_257501_((parameters, output) -> {
        output.m_246326_(SELL_BLOCK_ITEM.get());
        output.m_246326_(BUY_BLOCK_ITEM.get());
        output.m_246326_(BARTER_BLOCK_ITEM.get());
        output.m_246326_(WRENCH_ITEM.get());
    }).m_257652_());

    public EconomyMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // The nested lambda keeps ClientHandler from being loaded on a dedicated server; only on
        // the client dist is onClientSetup added as a mod bus listener.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> bus.addListener(ClientHandler::onClientSetup));

        // Every deferred register must be attached to the mod bus here, during construction; a
        // register left out would never create its entries, and get() on its objects would fail.
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITY_TYPES.register(bus);
        MENU_TYPES.register(bus);
        SOUNDS.register(bus);
        CREATIVE_MODE_TABS.register(bus);

        // This runs once per mod instance during construction, on both client and server.
        NetworkRegistry.INSTANCE.register();

        // The client config is registered only on the client dist, while the server config on the
        // next line is registered everywhere.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC));
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC);
    }

    public static Economy getEconomy() {
        return economy;
    }

    public static void setEconomy(Economy economy) {
        EconomyMod.economy = economy;
    }
}
