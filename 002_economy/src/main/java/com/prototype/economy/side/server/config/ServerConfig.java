/*
 * Defines the one server config value, commission, and copies it into a static field on every
 * ModConfigEvent for the mod. getCommission returns that copy, which is 0 until the first event
 * arrives.
 */
package com.prototype.economy.side.server.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "economy", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ServerConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.IntValue COMMISSION = BUILDER
            .comment("Server commission withdrawn from the customer on every barter.")
            .defineInRange("commission", 0, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    private static int commission;

    @SubscribeEvent
    @SuppressWarnings("unused")
    static void onLoad(final ModConfigEvent event) {
        commission = COMMISSION.get();
    }

    public static int getCommission() {
        return commission;
    }
}
