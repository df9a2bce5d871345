/*
 * Static values of the dedicated server's own config: the commission the server takes on every
 * barter, and one switch per shop type that lets automation (hoppers and pipes) reach that shop's
 * stock. ServerProxy.loadConfig overwrites the defaults (0 and true) from the config file.
 */
package com.prototype.economy.side.server.config;

import com.prototype.economy.common.tileentity.TileEntityShop;

import javax.annotation.Nonnull;

public class ServerConfig {

	public static int SERVER_COMMISSION = 0;

	public static boolean SUPPORT_AUTOMATION_SELL_SHOP = true;

	public static boolean SUPPORT_AUTOMATION_BUY_SHOP = true;

	public static boolean SUPPORT_AUTOMATION_BARTER_SHOP = true;

	public static boolean isSupportedConnection(@Nonnull TileEntityShop shop) {
		switch (shop.getShopType()) {
			case SELL:
				return SUPPORT_AUTOMATION_SELL_SHOP;
			case BUY:
				return SUPPORT_AUTOMATION_BUY_SHOP;
			default:
				return SUPPORT_AUTOMATION_BARTER_SHOP;
		}
	}
}
