package com.prototype.economy.common.shop;

/**
 * Defines the shop type, which picks the permitted actions and the size of the shop's inventory.
 */
public enum ShopType {
    SELL(19),
    BUY(19),
    BARTER(20);

    private final int inventorySize;

    ShopType(int inventorySize) {
        this.inventorySize = inventorySize;
    }

    public int getInventorySize() {
        return inventorySize;
    }
}
