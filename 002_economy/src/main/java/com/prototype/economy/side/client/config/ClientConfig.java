/*
 * Declares four client-side integer settings giving where a balance background and a balance label
 * are drawn, and builds them into SPEC. Whenever a ModConfigEvent reaches the client mod bus,
 * onLoad copies every setting into a static field. The getters read only those cached fields, so
 * each one returns 0 until onLoad has run once.
 */
package com.prototype.economy.side.client.config;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "economy", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientConfig {
    /**
     * One builder is shared by all four definitions, and SPEC is built only after them because
     * static fields initialize in textual order.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Every setting has the range 0 to Integer.MAX_VALUE, so negative coordinates are rejected.
     */
    private static final ForgeConfigSpec.IntValue X_BALANCE_BACK = BUILDER
            .comment("X position of balance background.")
            .defineInRange("x-balance-background", 11, 0, Integer.MAX_VALUE);
    private static final ForgeConfigSpec.IntValue Y_BALANCE_BACK = BUILDER
            .comment("Y position of balance background.")
            .defineInRange("y-balance-background", 8, 0, Integer.MAX_VALUE);
    private static final ForgeConfigSpec.IntValue X_BALANCE_LABEL = BUILDER
            .comment("X position of balance label.")
            .defineInRange("x-balance-label", 38, 0, Integer.MAX_VALUE);
    private static final ForgeConfigSpec.IntValue Y_BALANCE_LABEL = BUILDER
            .comment("Y position of balance label.")
            .defineInRange("y-balance-label", 4, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    private static int xBalanceBackground;
    private static int yBalanceBackground;
    private static int xBalanceLabel;
    private static int yBalanceLabel;

    @SubscribeEvent
    @SuppressWarnings("unused")
    static void onLoad(final ModConfigEvent event) {
        xBalanceBackground = X_BALANCE_BACK.get();
        yBalanceBackground = Y_BALANCE_BACK.get();
        xBalanceLabel = X_BALANCE_LABEL.get();
        yBalanceLabel = Y_BALANCE_LABEL.get();
    }

    public static int getXBalanceBackground() {
        return xBalanceBackground;
    }

    public static int getYBalanceBackground() {
        return yBalanceBackground;
    }

    public static int getXBalanceLabel() {
        return xBalanceLabel;
    }

    public static int getYBalanceLabel() {
        return yBalanceLabel;
    }
}
