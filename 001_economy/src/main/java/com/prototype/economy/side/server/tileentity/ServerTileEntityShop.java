/*
 * Server-side logic of TileEntityShop: saving its fields, the trades customers make at it, and
 * closing its container. A trade moves one lot, the sample stack's item, damage and NBT in the
 * sample's count, and pays through the Economy. Every check runs before anything moves, so a
 * refused trade leaves stock, inventories and accounts as they were.
 */
package com.prototype.economy.side.server.tileentity;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.api.Account;
import com.prototype.economy.api.Economy;
import com.prototype.economy.common.helper.InventoryHelper;
import com.prototype.economy.common.helper.ItemHelper;
import com.prototype.economy.common.tileentity.TileEntityShop;
import com.prototype.economy.side.server.config.ServerConfig;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class ServerTileEntityShop {

	/**
	 * Slots 0 to 35 of the player's inventory are the main inventory and the hotbar, leaving the
	 * armour out.
	 */
	private static final int PLAYER_SLOTS = 36;

	private ServerTileEntityShop() {}

	/**
	 * Writes the items and every tag func_145839_a reads. The server commission comes from the
	 * config, so clients and the next load see the value in force.
	 */
	public static void writeToNBT(TileEntityShop shop, NBTTagCompound compound) {
		InventoryHelper.writeToNBT(shop, compound);

		// A shop nobody placed has no owner; the tag is left out and reads back as "".
		if (shop.getOwner() != null)
			compound.func_74778_a(TileEntityShop.TAG_OWNER, shop.getOwner());
		compound.func_74774_a(TileEntityShop.TAG_TYPE, (byte) shop.getShopType().ordinal());
		compound.func_74768_a(TileEntityShop.TAG_PRICE, shop.getPrice());
		compound.func_74768_a(TileEntityShop.TAG_TRANSACTIONS, shop.getTransactions());
		compound.func_74768_a(TileEntityShop.TAG_LIMIT_VALUE, shop.getLimit());
		compound.func_74757_a(TileEntityShop.TAG_LIMIT_STATE, shop.isLimitEnabled());
		compound.func_74768_a(TileEntityShop.TAG_SHOP_COMMISSION_VALUE, shop.getCommission());
		compound.func_74757_a(TileEntityShop.TAG_SHOP_COMMISSION_STATE, shop.isCommissionEnabled());
		compound.func_74768_a(TileEntityShop.TAG_SERVER_COMMISSION_VALUE, ServerConfig.SERVER_COMMISSION);
		compound.func_74757_a(TileEntityShop.TAG_ITEM_LOCK, shop.isItemLocked());
	}

	/**
	 * SELL: the customer pays the price to the owner for one lot of slot 18 taken from the stock.
	 * BUY: the customer hands one lot of slot 18 into the stock and the owner pays the price.
	 * BARTER: the customer hands one lot of slot 18 into slots 0-8, gets one lot of slot 19 from
	 * slots 9-17 and pays the commission. Unless the item is locked, the sold sample's own slot
	 * counts as stock after the stock slots. A trade adds one transaction.
	 */
	public static void onTrade(TileEntityShop shop, EntityPlayerMP player) {
		Economy economy = EconomyMod.getEconomy();
		String owner = shop.getOwner();

		if (economy == null || owner == null || owner.isEmpty())
			return;
		if (shop.isLimitEnabled() && shop.getTransactions() >= shop.getLimit())
			return;

		Account ownerAccount = economy.getAccount(owner);
		Account customerAccount = economy.getAccount(player.func_146103_bH().getName());
		IInventory customer = player.field_71071_by;
		// Copies, because the sample stacks themselves may be handed out below.
		ItemStack sold = ItemHelper.copy(shop.getSoldItem());
		ItemStack barter = ItemHelper.copy(shop.getBarterItem());
		// The sold sample's own slot holds exactly one lot.
		int soldSlotStock = shop.isItemLocked() || sold == null ? 0 : sold.field_77994_a;

		switch (shop.getShopType()) {
			case SELL:
				if (sold == null || !customerAccount.has(shop.getPrice())
						|| count(shop, sold, 0, 18) + soldSlotStock < sold.field_77994_a
						|| room(customer, sold, 0, PLAYER_SLOTS) < sold.field_77994_a
						|| !economy.transfer(customerAccount, ownerAccount, shop.getPrice(), null, null))
					return;
				take(shop, sold, sold.field_77994_a, 0, 19);
				put(customer, sold, 0, PLAYER_SLOTS);
				break;
			case BUY:
				if (sold == null || !ownerAccount.has(shop.getPrice())
						|| count(customer, sold, 0, PLAYER_SLOTS) < sold.field_77994_a
						|| room(shop, sold, 0, 18) < sold.field_77994_a
						|| !economy.transfer(ownerAccount, customerAccount, shop.getPrice(), null, null))
					return;
				take(customer, sold, sold.field_77994_a, 0, PLAYER_SLOTS);
				put(shop, sold, 0, 18);
				break;
			case BARTER:
				int commission = shop.isCommissionEnabled() ? shop.getCommission() : 0;
				if (sold == null || barter == null || !customerAccount.has(commission + ServerConfig.SERVER_COMMISSION)
						|| count(shop, sold, 9, 18) + soldSlotStock < sold.field_77994_a
						|| count(customer, barter, 0, PLAYER_SLOTS) < barter.field_77994_a
						|| room(shop, barter, 0, 9) < barter.field_77994_a
						|| room(customer, sold, 0, PLAYER_SLOTS) < sold.field_77994_a)
					return;
				// The shop's commission goes to the owner; the server's is only withdrawn.
				if (commission > 0 && !economy.transfer(customerAccount, ownerAccount, commission, null, null))
					return;
				if (ServerConfig.SERVER_COMMISSION > 0)
					economy.withdraw(customerAccount, ServerConfig.SERVER_COMMISSION);
				take(customer, barter, barter.field_77994_a, 0, PLAYER_SLOTS);
				put(shop, barter, 0, 9);
				// Slot 18 holds the barter sample, so the stock take skips it.
				take(shop, sold, take(shop, sold, sold.field_77994_a, 9, 18), 19, 20);
				put(customer, sold, 0, PLAYER_SLOTS);
				break;
		}

		shop.setTransactions(shop.getTransactions() + 1);
		shop.markUpdated();
	}

	public static void onContainerClose(TileEntityShop shop, EntityPlayer player) {
		shop.markUpdated();
	}

	/**
	 * Same item, damage and NBT as the lot.
	 */
	private static boolean matches(@Nullable ItemStack stack, ItemStack lot) {
		return ItemHelper.areItemsEqual(stack, lot) && ItemStack.func_77970_a(stack, lot);
	}

	private static int count(IInventory inventory, ItemStack lot, int from, int to) {
		int count = 0;
		for (int i = from; i < to; i++)
			if (matches(inventory.func_70301_a(i), lot))
				count += inventory.func_70301_a(i).field_77994_a;
		return count;
	}

	private static int room(IInventory inventory, ItemStack lot, int from, int to) {
		int max = Math.min(lot.func_77976_d(), inventory.func_70297_j_());
		int room = 0;
		for (int i = from; i < to; i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (ItemHelper.isEmpty(stack))
				room += max;
			else if (matches(stack, lot))
				room += Math.max(0, max - stack.field_77994_a);
		}
		return room;
	}

	/**
	 * Removes up to amount matching items from the slots in order and returns how many are left.
	 */
	private static int take(IInventory inventory, ItemStack lot, int amount, int from, int to) {
		int left = amount;
		for (int i = from; left > 0 && i < to; i++)
			if (matches(inventory.func_70301_a(i), lot))
				left -= inventory.func_70298_a(i, left).field_77994_a;
		return left;
	}

	/**
	 * Adds one lot, first onto matching stacks and then into empty slots.
	 */
	private static void put(IInventory inventory, ItemStack lot, int from, int to) {
		int max = Math.min(lot.func_77976_d(), inventory.func_70297_j_());
		int left = lot.field_77994_a;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = from; left > 0 && i < to; i++) {
				ItemStack stack = inventory.func_70301_a(i);
				if (pass == 0 && matches(stack, lot) && stack.field_77994_a < max) {
					int moved = Math.min(left, max - stack.field_77994_a);
					stack.field_77994_a += moved;
					left -= moved;
				} else if (pass == 1 && ItemHelper.isEmpty(stack)) {
					ItemStack copy = ItemHelper.copy(lot);
					copy.field_77994_a = Math.min(left, max);
					left -= copy.field_77994_a;
					inventory.func_70299_a(i, copy);
				}
			}
		}
		inventory.func_70296_d();
	}
}
