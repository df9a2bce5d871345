/*
 * Side-agnostic lifecycle base. preInit registers this object as the GUI handler, reads the config
 * into CommonConfig and registers content. postInit runs the subclass hook, saves the config if it
 * changed and drops it. Subclasses override the hooks and the GUI methods, which by default open
 * nothing.
 */
package com.prototype.economy.common.proxy;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.config.CommonConfig;
import com.prototype.economy.common.registry.ContentRegistry;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;

public abstract class Proxy implements IGuiHandler {
    /**
     * Static and never assigned here, so it keeps its default of 0 unless another class sets it.
     */
    public static int BLOCK_SHOP_RENDERER_ID;
    /**
     * Held only from preInit to postInit.
     */
    private Configuration config;

    public void preInit(FMLPreInitializationEvent event) {
        NetworkRegistry.INSTANCE.registerGuiHandler(EconomyMod.INSTANCE, this);

        config = new Configuration(event.getSuggestedConfigurationFile());
        // Must run before ContentRegistry.register, because the recipe flags it sets are read
        // there.
        loadConfig(config);
        ContentRegistry.register();
    }

    public void loadConfig(@Nonnull Configuration config) {
        // Each getBoolean falls back to the flag's current static value, adding that entry under
        // the "recipes" category if it is missing.
        CommonConfig.SUPPORT_CRAFT_SELL_SHOP = config.getBoolean("default-shop", "recipes", CommonConfig.SUPPORT_CRAFT_SELL_SHOP, "Enabling <default-shop> recipes");
        CommonConfig.SUPPORT_CRAFT_BUY_SHOP = config.getBoolean("money-shop", "recipes", CommonConfig.SUPPORT_CRAFT_BUY_SHOP, "Enabling <money-shop> recipes");
        CommonConfig.SUPPORT_CRAFT_BARTER_SHOP = config.getBoolean("barter-shop", "recipes", CommonConfig.SUPPORT_CRAFT_BARTER_SHOP, "Enabling <barter-shop> recipes");
        CommonConfig.SUPPORT_CRAFT_WRENCH = config.getBoolean("wrench", "recipes", CommonConfig.SUPPORT_CRAFT_WRENCH, "Enabling <wrench> recipe");
    }

    public void postInit(FMLPostInitializationEvent event) {
        // Needs preInit to have run first; otherwise config is still null here.
        postConfigLoad(config);

        if (config.hasChanged())
            config.save();
        // Cleared, so a second postInit call would find no config.
        config = null;
    }

    public void postConfigLoad(@Nonnull Configuration config) {}

    public void onServerStarting(FMLServerStartingEvent event) {}

    public void onServerStopping(FMLServerStoppingEvent event) {}

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {return null;}

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {return null;}
}
