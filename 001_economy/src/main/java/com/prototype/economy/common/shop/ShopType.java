/*
 * Shop variants; TileEntityShop reads them to choose slots and automation access.
 */
package com.prototype.economy.common.shop;

/**
 * Defines the shop type, which is then used to pick
 * the permitted actions.
 */
public enum ShopType {
	SELL, BUY, BARTER
}
