/*
 * Holds the server's shop logic as static methods that take the shop. saveAdditional writes each
 * shop field into the NBT tag, after first refreshing the server commission from ServerConfig.
 * onTrade calls trade, which checks every condition for the shop's type with dry runs of take and
 * put before anything moves. trade then repeats those calls for real and moves the money, and each
 * success raises the transaction count.
 */
package com.prototype.economy.side.server.block.entity;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.api.Account;
import com.prototype.economy.api.Economy;
import com.prototype.economy.common.block.entity.AbstractShopBlockEntity;
import com.prototype.economy.common.shop.ShopType;
import com.prototype.economy.side.server.config.ServerConfig;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

/**
 * The server's part of a shop: saving it and trading at it.
 */
public final class ServerAbstractShopBlockEntityHandler {
    private ServerAbstractShopBlockEntityHandler() {
    }

    public static void saveAdditional(AbstractShopBlockEntity shop, CompoundTag tag) {
        // Set on every save, so the stored server commission is the config value at save time,
        // whatever the shop held before.
        shop.setServerCommission(ServerConfig.getCommission());

        ContainerHelper.m_18973_(tag, shop.getItems());
        if (shop.getOwner() != null) tag.m_128359_(AbstractShopBlockEntity.TAG_OWNER, shop.getOwner());
        // The type is saved as its ordinal in one byte, so ShopType's constant order is part of
        // the saved format.
        tag.m_128344_(AbstractShopBlockEntity.TAG_TYPE, (byte) shop.getShopType().ordinal());
        tag.m_128405_(AbstractShopBlockEntity.TAG_PRICE, shop.getPrice());
        tag.m_128405_(AbstractShopBlockEntity.TAG_TRANSACTIONS, shop.getTransactions());
        tag.m_128405_(AbstractShopBlockEntity.TAG_LIMIT_VALUE, shop.getLimit());
        tag.m_128379_(AbstractShopBlockEntity.TAG_LIMIT_STATE, shop.isLimitEnabled());
        tag.m_128405_(AbstractShopBlockEntity.TAG_SHOP_COMMISSION_VALUE, shop.getCommission());
        tag.m_128379_(AbstractShopBlockEntity.TAG_SHOP_COMMISSION_STATE, shop.isCommissionEnabled());
        tag.m_128405_(AbstractShopBlockEntity.TAG_SERVER_COMMISSION_VALUE, shop.getServerCommission());
        tag.m_128379_(AbstractShopBlockEntity.TAG_ITEM_LOCK, shop.isItemLocked());
    }

    /**
     * A customer's trade of one lot (the sample's item and tags, in the sample's count); refused with nothing moved.
     */
    public static void onTrade(AbstractShopBlockEntity shop, ServerPlayer player) {
        final boolean traded = trade(shop, player);

        if (traded) {
            shop.setTransactions(shop.getTransactions() + 1);
            shop.markUpdated();
        }

        shop.m_58904_().m_5594_(null, shop.m_58899_(), (traded ? EconomyMod.BUY_SOUND : EconomyMod.FORBIDDEN_SOUND).get(), SoundSource.BLOCKS, 1.0F, 1.0F);
    }

    private static boolean trade(AbstractShopBlockEntity shop, ServerPlayer player) {
        final Economy economy = EconomyMod.getEconomy();
        final String owner = shop.getOwner();
        final ItemStack lot = shop.getSoldItem().m_41777_();
        final ItemStack barterLot = shop.getBarterItem().m_41777_();

        // Refused before any account is read; e.g. with the limit enabled at 2, a shop with 2
        // transactions refuses, while one with 1 goes on.
        if (economy == null || owner == null || owner.isEmpty() || lot.m_41619_()
                || (shop.isLimitEnabled() && shop.getTransactions() >= shop.getLimit())) {
            return false;
        }

        final Account customer = economy.getAccount(player.m_36316_().getName());
        final Account seller = economy.getAccount(owner);
        final List<ItemStack> stock = shop.getItems();
        final List<ItemStack> inventory = player.m_150109_().f_35974_;
        final int[] inventorySlots = IntStream.range(0, inventory.size()).toArray();

        switch (shop.getShopType()) {
            case SELL -> {
                final int[] slots = stockSlots(shop, 0);
                // SELL: the customer pays the price and gets one lot from stock slots 0 to 17,
                // plus slot 18 unless locked. All three checks pass before anything changes, so a
                // refusal leaves stock, inventory and balances as they were.
                if (!customer.has(shop.getPrice()) || !take(stock, slots, lot, false) || !put(inventory, 0, inventory.size(), lot, false)) return false;

                // The real calls repeat the dry runs in the same order on lists that nothing has
                // changed since, so they take and place exactly what was checked.
                take(stock, slots, lot, true);
                economy.withdraw(customer, shop.getPrice());
                economy.deposit(seller, shop.getPrice());
                put(inventory, 0, inventory.size(), lot, true);
            }
            case BUY -> {
                // BUY: the owner pays and the customer's lot goes into stock slots 0 to 17, never
                // the sample slot; e.g. price 20 with the owner at 50 leaves the owner 30 and the
                // customer 20.
                if (!seller.has(shop.getPrice()) || !take(inventory, inventorySlots, lot, false) || !put(stock, 0, 18, lot, false)) return false;

                take(inventory, inventorySlots, lot, true);
                put(stock, 0, 18, lot, true);
                economy.withdraw(seller, shop.getPrice());
                economy.deposit(customer, shop.getPrice());
            }
            case BARTER -> {
                // BARTER: the customer gives one barter lot into slots 0 to 8 and gets one lot
                // from slots 9 to 17, plus slot 19 unless locked.
                final int[] slots = stockSlots(shop, 9);
                final int commission = shop.isCommissionEnabled() ? shop.getCommission() : 0;
                // E.g. an enabled shop commission of 3 plus a server commission of 2 makes the
                // customer pay 5; a disabled shop commission counts as 0.
                final int total = commission + ServerConfig.getCommission();
                if (barterLot.m_41619_() || !customer.has(total) || !take(inventory, inventorySlots, barterLot, false)
                        || !take(stock, slots, lot, false) || !put(stock, 0, 9, barterLot, false)
                        || !put(inventory, 0, inventory.size(), lot, false)) return false;

                take(inventory, inventorySlots, barterLot, true);
                take(stock, slots, lot, true);
                put(stock, 0, 9, barterLot, true);
                // The shop's commission goes to the owner, the server's is only withdrawn
                economy.withdraw(customer, total);
                economy.deposit(seller, commission);
                put(inventory, 0, inventory.size(), lot, true);
            }
        }

        return true;
    }

    /**
     * The stock slots from..17, then, while the item is not locked, the sold item's own slot once the stock runs short.
     */
    private static int[] stockSlots(AbstractShopBlockEntity shop, int from) {
        final IntStream stock = IntStream.range(from, 18);
        // E.g. SELL unlocked from 0 gives 0..18; BARTER unlocked from 9 gives 9..17 then 19; a
        // locked shop gets only the range up to 17.
        return (shop.isItemLocked() ? stock : IntStream.concat(stock, IntStream.of(shop.getShopType() == ShopType.BARTER ? 19 : 18))).toArray();
    }

    /**
     * Whether the slots hold one lot; takes it out of them when take is set.
     */
    private static boolean take(List<ItemStack> items, int[] slots, ItemStack lot, boolean take) {
        // Walks the slots in order and takes from each stack that m_150942_ matches against the
        // lot until the count is covered; e.g. a lot of 2 over a stock of 1 and then a sample of 2
        // takes 1 and 1, leaving the sample at 1. With take false nothing changes, so the same
        // call serves as the check.
        int left = lot.m_41613_();

        for (int slot : slots) {
            final ItemStack stack = items.get(slot);
            if (left > 0 && ItemStack.m_150942_(stack, lot)) {
                final int count = Math.min(left, stack.m_41613_());
                if (take) stack.m_41774_(count);
                left -= count;
            }
        }

        return left == 0;
    }

    /**
     * Whether the slots from..to-1 have room for one lot; puts it in when put is set.
     */
    private static boolean put(List<ItemStack> items, int from, int to, ItemStack lot, boolean put) {
        int left = lot.m_41613_();

        for (int slot = from; slot < to && left > 0; slot++) {
            final ItemStack stack = items.get(slot);
            if (stack.m_41619_()) {
                final int count = Math.min(left, lot.m_41741_());
                if (put) items.set(slot, lot.m_255036_(count));
                left -= count;
            } else if (ItemStack.m_150942_(stack, lot)) {
                // Fills empty slots and matching stacks in slot order until the count fits; e.g.
                // if m_41741_ gives 64, a lot of 5 puts 2 on a matching stack of 62 and the other
                // 3 in the next empty slot.
                final int count = Math.min(left, stack.m_41741_() - stack.m_41613_());
                if (put) stack.m_41769_(count);
                left -= count;
            }
        }

        return left == 0;
    }
}
