/*
 * Shop block entity that holds 20 item slots plus price, owner, limit and commission settings, and
 * lets automation move items through some slots. Saving and the client update packet both go
 * through func_145841_b, which hands the field data to ServerTileEntityShop only on the server
 * side. Loading, from disk or from that packet, goes through func_145839_a, which also rebuilds
 * totalCommission. Trades are passed on to ServerTileEntityShop.onTrade.
 */
package com.prototype.economy.common.tileentity;

import com.prototype.economy.common.helper.InventoryHelper;
import com.prototype.economy.common.helper.ItemHelper;
import com.prototype.economy.common.shop.ShopType;
import com.prototype.economy.side.server.config.ServerConfig;
import com.prototype.economy.side.server.tileentity.ServerTileEntityShop;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

@ParametersAreNonnullByDefault
public class TileEntityShop extends TileEntity implements IInventory, ISidedInventory {
	
	/**
	 * Shared zero-length result, so refusing automation does not allocate a new array.
	 */
	private static final int[] EMPTY_SLOTS = new int[] {};
	
	public static final String TAG_OWNER = "owner";
	public static final String TAG_TYPE = "shop_type";
	public static final String TAG_PRICE = "price";
	public static final String TAG_TRANSACTIONS = "transactions";
	public static final String TAG_LIMIT_VALUE = "limit_value";
	public static final String TAG_LIMIT_STATE = "limit_state";
	public static final String TAG_SHOP_COMMISSION_VALUE = "commission_value";
	public static final String TAG_SHOP_COMMISSION_STATE = "commission_state";
	public static final String TAG_SERVER_COMMISSION_VALUE = "commission_server";
	public static final String TAG_ITEM_LOCK = "item_lock";
	
	/**
	 * Slots 0–17 are the stock area that automation can reach. Slot 18 holds the sold item, or the
	 * barter item in a BARTER shop, and slot 19 holds the BARTER sold item.
	 */
	@Getter
	private final ItemStack[] inventory = new ItemStack[20];
	
	@Setter
	@Getter
	private ShopType shopType;
	
	@Getter
	@Setter
	private String owner;
	
	@Getter
	private int price;
	
	@Getter
	@Setter
	private int transactions;
	
	/**
	 * Set only by func_145839_a or the setter. setCommission and setServerCommission leave it
	 * unchanged until the next load.
	 */
	@Getter
	@Setter
	private int totalCommission;
	
	@Getter
	private int commission;
	
	@Getter
	@Setter
	private int serverCommission;
	
	@Getter
	private int limit;
	
	@Getter
	@Setter
	private boolean limitEnabled;
	
	@Getter
	@Setter
	private boolean commissionEnabled;
	
	@Getter
	@Setter
	private boolean itemLocked;
	
	/**
	 * Stays null until setTimeout stores a millisecond wall-clock time.
	 */
	@Nullable
	@Getter
	@Setter
	private Long timeout;
	
	/**
	 * shopType stays null until func_145839_a or setShopType sets it.
	 */
	public TileEntityShop() {
	}
	
	public TileEntityShop(final ShopType shopType) {
		setShopType(shopType);
	}
	
	public void setPrice(final int price) {
		// Clamps to 1..99999, so 0 becomes 1 and 150000 becomes 99999. func_145839_a assigns the
		// field directly and skips this clamp.
		this.price = Math.max(1, Math.min(99999, price));
	}
	
	public void setCommission(final int commission) {
		this.commission = Math.max(0, Math.min(99999, commission));
	}
	
	public void setLimit(final int limit) {
		// Negative values become 0, and there is no upper bound.
		this.limit = Math.max(0, limit);
	}
	
	/**
	 * Returns the stack that
	 * corresponds with the sold
	 * item.
	 */
	public ItemStack getSoldItem() {
		// A BARTER shop uses slot 18 for the barter item, so its sold item moves to slot 19.
		return func_70301_a(getShopType() == ShopType.BARTER ? 19 : 18);
	}
	
	/**
	 * Returns the item stack
	 * that represents the
	 * bartered item.
	 */
	public ItemStack getBarterItem() {
		return func_70301_a(18);
	}
	
	/**
	 * Sets the timeout to the current
	 * time.
	 */
	public void setTimeout() {
		timeout = System.currentTimeMillis();
	}
	
	/**
	 * Marks the inventory dirty and, if the block
	 * entity is in a world, marks the block for
	 * an update.
	 */
	public void markUpdated() {
		this.func_70296_d();
		if (func_145830_o()) {
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double func_145833_n() {
		return 256.0;
	}
	
	@Override
	public int func_70302_i_() {
		return inventory.length;
	}
	
	@Override
	public ItemStack func_70301_a(int index) {
		if (index < 0 || index >= func_70302_i_()) {
			return null;
		}
		return inventory[index];
	}
	
	@Override
	public ItemStack func_70298_a(int index, int count) {
		// If the slot holds no more than count items, the whole stack is handed out and the slot
		// is emptied. Otherwise count items are split off, so 10 items with count 4 returns 4 and
		// leaves 6.
		final ItemStack stack = inventory[index];
		if (ItemHelper.notEmpty(stack)) {
			ItemStack itemstack;
			if (stack.field_77994_a <= count) {
				itemstack = stack;
				inventory[index] = null;
			} else {
				itemstack = ItemHelper.splitStack(stack, count);
				
				// Covers splitStack leaving the source at zero, so no empty stack stays in the
				// slot.
				if (stack.field_77994_a == 0) {
					inventory[index] = null;
				}
			}
			
			func_70296_d();
			return itemstack;
		} else {
			return null;
		}
	}
	
	@Override
	public void func_70299_a(int index, @Nullable ItemStack stack) {
		if (index < 0 || index >= func_70302_i_()) {
			return;
		}
		
		// Stacks above func_70297_j_ (64) are cut down in place, and a zero-size stack is stored
		// as null.
		if (stack != null && stack.field_77994_a > func_70297_j_()) {
			stack.field_77994_a = func_70297_j_();
		}
		if (stack != null && stack.field_77994_a == 0) {
			stack = null;
		}
		
		inventory[index] = stack;
		func_70296_d();
	}
	
	@Override
	public String func_145825_b() {
		return "shop";
	}
	
	@Override
	public boolean func_145818_k_() {
		return false;
	}
	
	@Override
	public int func_70297_j_() {
		return 64;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return InventoryHelper.stillValidBlockEntity(this, player);
	}
	
	@Override
	public void func_70295_k_() {
		
	}
	
	@Override
	public void func_70305_f() {
		
	}
	
	@Override
	public boolean func_94041_b(int index, ItemStack itemstack) {
		return true;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		
		// Clearing first means slots the helper does not fill end up empty rather than keeping old
		// contents.
		Arrays.fill(inventory, null);
		
		InventoryHelper.readFromNBT(this, compound);
		
		owner = compound.func_74779_i(TAG_OWNER);
		// The type is stored as its ordinal byte, so reordering ShopType constants changes which
		// type saved shops load as. An out-of-range byte throws ArrayIndexOutOfBoundsException.
		shopType = ShopType.values()[compound.func_74771_c(TAG_TYPE)];
		price = compound.func_74762_e(TAG_PRICE);
		transactions = compound.func_74762_e(TAG_TRANSACTIONS);
		
		limit = compound.func_74762_e(TAG_LIMIT_VALUE);
		limitEnabled = compound.func_74767_n(TAG_LIMIT_STATE);
		
		commission = compound.func_74762_e(TAG_SHOP_COMMISSION_VALUE);
		commissionEnabled = compound.func_74767_n(TAG_SHOP_COMMISSION_STATE);
		serverCommission = compound.func_74762_e(TAG_SERVER_COMMISSION_VALUE);
		
		itemLocked = compound.func_74767_n(TAG_ITEM_LOCK);
		
		// Example: commission 5 enabled plus server commission 3 gives 8. With the shop commission
		// disabled, the total is 3.
		totalCommission = 0;
		if (commission >= 0 && commissionEnabled) {
			totalCommission = commission;
		}
		if (serverCommission >= 0) {
			totalCommission += serverCommission;
		}
	}
	
	@Override
	public void func_145841_b(NBTTagCompound compound) {
		super.func_145841_b(compound);
		
		// When field_72995_K is true, only the base TileEntity data is written.
		if (!func_145831_w().field_72995_K) {
			ServerTileEntityShop.writeToNBT(this, compound);
		}
	}
	
	@Override
	public Packet func_145844_m() {
		NBTTagCompound compound = new NBTTagCompound();
		// The packet carries the same tags as a save, and onDataPacket reads them back through
		// func_145839_a.
		func_145841_b(compound);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, compound);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		func_145839_a(pkt.func_148857_g());
	}
	
	@Override
	public ItemStack func_70304_b(int index) {
		final ItemStack stack = func_70301_a(index);
		// The slot is cleared only when it held a non-empty stack. The stack is returned either
		// way.
		if (ItemHelper.notEmpty(stack)) {
			func_70299_a(index, null);
		}
		return stack;
	}
	
	@Override
	public boolean func_102007_a(int index, ItemStack stack, int side) {
		// Inserting works only in a world, with field_72995_K false, and when ServerConfig accepts
		// this connection. SELL takes items into any offered slot, BUY takes none, and BARTER
		// takes them only into slots 9–17.
		if (func_145830_o() && !func_145831_w().field_72995_K && ServerConfig.isSupportedConnection(this)) {
			switch (getShopType()) {
				case SELL:
					return true;
				case BUY:
					return false;
				case BARTER:
					return index >= 9 && index < 18;
			}
		}
		return false;
	}
	
	@Override
	public boolean func_102008_b(int index, ItemStack stack, int side) {
		// Extraction mirrors insertion. SELL gives none, BUY gives any offered slot, and BARTER
		// gives only slots 0–8.
		if (func_145830_o() && !func_145831_w().field_72995_K && ServerConfig.isSupportedConnection(this)) {
			switch (getShopType()) {
				case SELL:
					return false;
				case BUY:
					return true;
				case BARTER:
					return index >= 0 && index < 9;
			}
		}
		return false;
	}
	
	@Override
	public int[] func_94128_d(int side) {
		// With no world, or with field_72995_K true, all 18 stock slots are still offered. Slots
		// 18 and 19 are never offered.
		if (func_145830_o() && !func_145831_w().field_72995_K && !ServerConfig.isSupportedConnection(this)) {
			return EMPTY_SLOTS;
		}
		final int[] slots = new int[18];
		int i = 0;
		while (i < slots.length) {
			// The array index is evaluated before the increment, so slots[k] equals k.
			slots[i] = i++;
		}
		return slots;
	}
	
	/**
	 * Handles the trade on the
	 * server side.
	 *
	 * @param player
	 * 		the player that is requesting
	 * 		the trade.
	 */
	public void onTrade(EntityPlayerMP player) {
		// The trade is delegated only when field_72995_K is false.
		if (!field_145850_b.field_72995_K) {
			ServerTileEntityShop.onTrade(this, player);
		}
	}
}
