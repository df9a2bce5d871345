/*
 * Stores a shop's inventory and settings (owner, type, price, transactions, limit, commissions,
 * item lock) as a container block entity. The constructor sizes the item list from the ShopType.
 * m_142466_ reads the settings back from the tags named by the TAG_ constants and rebuilds
 * totalCommission. Saving extra data and trading are handed to
 * ServerAbstractShopBlockEntityHandler only when a level is present and its f_46443_ is false.
 * Automated access is shut off: the unsided handler is an EmptyHandler, and the sided methods
 * expose no slots.
 */
package com.prototype.economy.common.block.entity;

import com.prototype.economy.common.shop.ShopType;
import com.prototype.economy.side.server.block.entity.ServerAbstractShopBlockEntityHandler;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.EmptyHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Subclasses supply only the menu and the display name; storage, loading and trade dispatch all
 * live here.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public abstract class AbstractShopBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
    /*
    -- Data Tags
     */
    public static final String TAG_OWNER = "owner";
    /**
     * The type is stored as an index into ShopType.values(), so reordering the enum constants
     * changes which type existing data loads as.
     */
    public static final String TAG_TYPE = "shop_type";
    public static final String TAG_PRICE = "price";
    public static final String TAG_TRANSACTIONS = "transactions";
    public static final String TAG_LIMIT_VALUE = "limit_value";
    public static final String TAG_LIMIT_STATE = "limit_state";
    public static final String TAG_SHOP_COMMISSION_VALUE = "commission_value";
    public static final String TAG_SHOP_COMMISSION_STATE = "commission_state";
    public static final String TAG_SERVER_COMMISSION_VALUE = "commission_server";
    public static final String TAG_ITEM_LOCK = "item_lock";

    //The Inventory that holds the Items within the Shop's inventory
    protected final NonNullList<ItemStack> items;

    //The Shop Type of the given Shop
    private ShopType shopType;

    //The Shop's Owner
    private String owner;

    //The Shop's Price
    private int price;

    //The current number of transactions for the Shop
    private int transactions;

    //The total commission for the server and shop owner combined
    private int totalCommission;
    //The Shop's Personal Commission the Owner of the Shop Receives
    private int commission;
    //The Server Commission
    private int serverCommission;

    //The limit of the Shop (if enabled)
    private int limit;
    //If the Shop's limit has been enabled
    private boolean limitEnabled = false;
    //If the Shop's commission has been enabled
    private boolean commissionEnabled = false;
    //If the Shop's Item has been locked
    private boolean itemLocked = false;

    /**
     * items is never reassigned, so its length stays as sized here even if setShopType or
     * m_142466_ later changes shopType.
     */
    protected AbstractShopBlockEntity(BlockEntityType<?> blockEntityType, BlockPos pPos, BlockState blockState, ShopType shopType) {
        super(blockEntityType, pPos, blockState);

        this.shopType = shopType;
        // Every slot starts as ItemStack.f_41583_, the same value m_8020_ returns for an
        // out-of-range slot.
        this.items = NonNullList.m_122780_(shopType.getInventorySize(), ItemStack.f_41583_);
    }

    /**
     * Does more than m_6596_ alone: when a level is attached, it also calls m_7260_ on it, passing
     * the current state as both the old and the new state.
     */
    public void markUpdated() {
        this.m_6596_();

        if (this.f_58857_ != null) {
            final BlockState state = this.m_58900_();

            this.f_58857_.m_7260_(this.m_58899_(), state, state, 3);
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @Override
    public int m_6643_() {
        return this.items.size();
    }

    @Override
    public boolean m_7983_() {
        // Returns false at the first non-empty slot; it returns true only when every slot is
        // empty, which includes a list with no slots.
        for (ItemStack itemstack : this.items) {
            if (!itemstack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        // Range-checked, so with 20 slots, slot 20 or slot -1 yields the empty stack instead of an
        // index error.
        return slot >= this.m_6643_() || slot < 0 ? ItemStack.f_41583_ : this.items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return ContainerHelper.m_18969_(this.items, slot, amount);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(this.items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack pStack) {
        // The stack is stored first and trimmed afterwards, so the caller's own stack object is
        // cut down to m_6893_(). Unlike m_8020_, the slot is not range-checked here.
        this.items.set(slot, pStack);

        if (!pStack.m_41619_() && pStack.m_41613_() > this.m_6893_()) {
            pStack.m_41764_(this.m_6893_());
        }

        this.m_6596_();
    }

    @Override
    public boolean m_6542_(Player pPlayer) {
        return Container.m_272074_(this, pPlayer);
    }

    @Override
    public void m_6211_() {
        this.items.clear();
        this.m_6596_();
    }

    public void setPrice(int price) {
        // Clamps to 1..99999: 0 becomes 1 and 150000 becomes 99999. m_142466_ assigns the loaded
        // price without this clamp.
        this.price = Math.max(1, Math.min(99999, price));
    }

    public void setCommission(int commission) {
        // Clamps to 0..99999, so -5 becomes 0. totalCommission is not recomputed here; only
        // setTotalCommission and m_142466_ change it.
        this.commission = Math.max(0, Math.min(99999, commission));
    }

    public void setLimit(int limit) {
        // Only a lower bound applies: -3 becomes 0, and large values pass through unchanged.
        this.limit = Math.max(0, limit);
    }

    public ItemStack getSoldItem() {
        // A barter shop sells from slot 19 because getBarterItem reads slot 18. Every other type
        // sells from slot 18.
        return this.m_8020_(this.getShopType() == ShopType.BARTER ? 19 : 18);
    }

    public ItemStack getBarterItem() {
        return this.m_8020_(18);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);

        // Clearing first means that slots missing from the tag end up empty instead of keeping
        // their previous contents.
        this.m_6211_();
        ContainerHelper.m_18980_(compound, this.items);

        this.owner = compound.m_128461_(TAG_OWNER);
        // A stored index outside ShopType.values() throws ArrayIndexOutOfBoundsException while the
        // entity loads.
        this.shopType = ShopType.values()[compound.m_128445_(TAG_TYPE)];
        this.price = compound.m_128451_(TAG_PRICE);
        this.transactions = compound.m_128451_(TAG_TRANSACTIONS);
        this.limit = compound.m_128451_(TAG_LIMIT_VALUE);
        this.limitEnabled = compound.m_128471_(TAG_LIMIT_STATE);
        this.commission = compound.m_128451_(TAG_SHOP_COMMISSION_VALUE);
        this.commissionEnabled = compound.m_128471_(TAG_SHOP_COMMISSION_STATE);
        this.serverCommission = compound.m_128451_(TAG_SERVER_COMMISSION_VALUE);
        this.itemLocked = compound.m_128471_(TAG_ITEM_LOCK);

        // The total is rebuilt from the loaded parts. With commission 5 (enabled) and
        // serverCommission 2, the total is 7. With commission disabled it is 2, and a negative
        // part is skipped.
        this.totalCommission = 0;

        if (this.commission >= 0 && this.commissionEnabled) {
            this.totalCommission = this.commission;
        }

        if (this.serverCommission >= 0) {
            this.totalCommission += this.serverCommission;
        }
    }

    @Override
    protected void m_183515_(@Nonnull CompoundTag pTag) {
        super.m_183515_(pTag);

        // With no level, or when f_46443_ is true, only what super writes ends up in the tag.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            ServerAbstractShopBlockEntityHandler.saveAdditional(this, pTag);
        }
    }

    /**
     * Does nothing without a level or when f_46443_ is true; otherwise it passes this shop and the
     * player to the handler.
     */
    public void onTrade(@Nonnull ServerPlayer player) {
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            ServerAbstractShopBlockEntityHandler.onTrade(this, player);
        }
    }

    @Override
    protected IItemHandler createUnSidedHandler() {
        // Forge's EmptyHandler exposes no slots, so item handlers asking without a side cannot
        // reach items.
        return new EmptyHandler();
    }

    /**
     * Together with m_7157_ and m_7071_, this blocks sided access: every side gets an empty slot
     * array, and every insert and extract is refused.
     */
    @Override
    public boolean m_7155_(int pIndex, ItemStack itemStackIn, @Nullable Direction pDirection) {
        return false;
    }

    @Override
    public boolean m_7157_(int pIndex, ItemStack pStack, Direction pDirection) {
        return false;
    }

    @Override
    public int[] m_7071_(Direction pSide) {
        return new int[0];
    }

    public NonNullList<ItemStack> getItems() {
        // Returns the live list, so writes through it change the shop directly without m_6596_
        // being called.
        return items;
    }

    public ShopType getShopType() {
        return shopType;
    }

    public String getOwner() {
        return owner;
    }

    public int getPrice() {
        return price;
    }

    public int getTransactions() {
        return transactions;
    }

    public int getTotalCommission() {
        return totalCommission;
    }

    public int getCommission() {
        return commission;
    }

    public int getServerCommission() {
        return serverCommission;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isLimitEnabled() {
        return limitEnabled;
    }

    public boolean isCommissionEnabled() {
        return commissionEnabled;
    }

    public boolean isItemLocked() {
        return itemLocked;
    }

    public void setShopType(ShopType shopType) {
        // Only the field changes: items keeps the size from the constructor, and getSoldItem
        // switches slots to match the new type.
        this.shopType = shopType;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setTransactions(int transactions) {
        this.transactions = transactions;
    }

    public void setTotalCommission(int totalCommission) {
        // Independent of setCommission and setServerCommission; callers must keep the total
        // consistent themselves until the next m_142466_ rebuilds it.
        this.totalCommission = totalCommission;
    }

    public void setServerCommission(int serverCommission) {
        this.serverCommission = serverCommission;
    }

    public void setLimitEnabled(boolean limitEnabled) {
        this.limitEnabled = limitEnabled;
    }

    public void setCommissionEnabled(boolean commissionEnabled) {
        this.commissionEnabled = commissionEnabled;
    }

    public void setItemLocked(boolean itemLocked) {
        this.itemLocked = itemLocked;
    }
}
