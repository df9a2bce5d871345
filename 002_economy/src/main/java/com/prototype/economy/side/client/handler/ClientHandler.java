/*
 * Wires the economy mod's client-side pieces into Forge on the client-only mod event bus. It binds
 * one ShopRenderer constructor to all three shop block entity types and adds the balance and
 * shop-hint overlays. At client setup, onClientSetup hands EconomyMod a new ClientEconomy and
 * links each shop menu type to its screen. The registration methods are static and keep no state
 * of their own.
 */
package com.prototype.economy.side.client.handler;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.side.client.economy.ClientEconomy;
import com.prototype.economy.side.client.gui.overlay.BalanceOverlayHUD;
import com.prototype.economy.side.client.gui.overlay.ShopOverlayHint;
import com.prototype.economy.side.client.gui.screen.BarterShopScreen;
import com.prototype.economy.side.client.gui.screen.BuyShopScreen;
import com.prototype.economy.side.client.gui.screen.SellShopScreen;
import com.prototype.economy.side.client.renderer.ShopRenderer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "economy", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ClientHandler {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The same ShopRenderer constructor serves sell, buy and barter shops, so all three show
        // the same floating-item display.
        event.registerBlockEntityRenderer(EconomyMod.SELL_SHOP_BLOCK_ENTITY_TYPE.get(), ShopRenderer::new);
        event.registerBlockEntityRenderer(EconomyMod.BUY_SHOP_BLOCK_ENTITY_TYPE.get(), ShopRenderer::new);
        event.registerBlockEntityRenderer(EconomyMod.BARTER_SHOP_BLOCK_ENTITY_TYPE.get(), ShopRenderer::new);
    }

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        // The ids balance_hud and shop_hud must stay distinct, because each names its own overlay
        // entry.
        event.registerAboveAll("balance_hud", BalanceOverlayHUD.OVERLAY);
        event.registerAboveAll("shop_hud", ShopOverlayHint.OVERLAY);
    }

    public static void onClientSetup(FMLClientSetupEvent event) {
        EconomyMod.setEconomy(new ClientEconomy());
        // Each lambda builds the matching screen from the menu, player inventory and title the
        // client gets when a shop menu opens; a menu type left unbound here would have no screen.
        MenuScreens.m_96206_(EconomyMod.SELL_MENU_TYPE.get(), (menu, inventory, title) -> new SellShopScreen(menu, inventory, title));
        MenuScreens.m_96206_(EconomyMod.BUY_MENU_TYPE.get(), (menu, inventory, title) -> new BuyShopScreen(menu, inventory, title));
        MenuScreens.m_96206_(EconomyMod.BARTER_MENU_TYPE.get(), (menu, inventory, title) -> new BarterShopScreen(menu, inventory, title));
    }
}
