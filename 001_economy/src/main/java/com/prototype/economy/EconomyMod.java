/*
 * Forge mod entry point that hands each FML lifecycle event to the proxy FML picks for the running
 * side, and starts the side's network manager during init. State is kept in static fields shared
 * across the mod: the instance FML injects, the logger, the creative tab, the two sided singletons
 * and an optional Economy that other code may set. Calls arrive in FML order (preInit, init,
 * postInit, then server start and stop), so anything that reads LOGGER must run after preInit.
 */
package com.prototype.economy;

import com.prototype.economy.api.Economy;
import com.prototype.economy.common.network.NetworkManager;
import com.prototype.economy.common.proxy.Proxy;
import com.prototype.economy.common.registry.ContentRegistry;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;

import javax.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.apache.logging.log4j.Logger;

@Mod(modid = EconomyMod.MOD_ID, name = EconomyMod.MOD_NAME, version = EconomyMod.VERSION)
public class EconomyMod {

    public static final String MOD_ID = "economy";
    public static final String MOD_NAME = "economy";
    public static final String VERSION = "3.0.0";

    @Mod.Instance(value = MOD_ID)
    public static EconomyMod INSTANCE;
    /**
     * Stays null until some caller sets it, so readers must check for null before use.
     */
    @Getter
    @Setter
    @Nullable
    private static Economy economy;
    /**
     * Null until preInit assigns the mod's log.
     */
    public static Logger LOGGER;

    /**
     * Both overrides build the same SELL_SHOP_BLOCK stack with damage 4, so the tab's icon stack
     * and icon item always agree. They read ContentRegistry lazily, when the tab is drawn, not
     * when this field is created.
     */
    public static final CreativeTabs ECONOMY_TAB = new CreativeTabs("economyTab") {

        @Override
        public ItemStack func_151244_d() {
            return new ItemStack(ContentRegistry.SELL_SHOP_BLOCK, 1, 4);
        }

        @Override
        public Item func_78016_d() {
            return new ItemStack(ContentRegistry.SELL_SHOP_BLOCK, 1, 4).func_77973_b();
        }
    };

    /**
     * FML fills this field with the client or the server class named here before any event handler
     * runs, so the handlers below can call it without a null check.
     */
    @SidedProxy(clientSide = "com.prototype.economy.side.client.proxy.ClientProxy", serverSide = "com.prototype.economy.side.server.proxy.ServerProxy")
    @Getter
    public static Proxy proxy;

    @SidedProxy(clientSide = "com.prototype.economy.side.client.network.CNetworkManager", serverSide = "com.prototype.economy.side.server.network.SNetworkManager")
    @Getter
    private static NetworkManager networkManager;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        LOGGER = event.getModLog();

        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Runs in init, so the sided manager starts after the proxy's preInit work has finished.
        networkManager.initialize();
    }

    @Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event) {
        proxy.onServerStarting(event);
    }

    @Mod.EventHandler
    public void onServerStopping(FMLServerStoppingEvent event) {
        proxy.onServerStopping(event);
    }
}
