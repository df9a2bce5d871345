/*
 * Static switches for whether each shop kind and the wrench can be crafted; all default to true.
 */
package com.prototype.economy.common.config;

public class CommonConfig {

	public static boolean SUPPORT_CRAFT_SELL_SHOP = true;

	public static boolean SUPPORT_CRAFT_BUY_SHOP = true;

	public static boolean SUPPORT_CRAFT_BARTER_SHOP = true;

	public static boolean SUPPORT_CRAFT_WRENCH = true;
}
