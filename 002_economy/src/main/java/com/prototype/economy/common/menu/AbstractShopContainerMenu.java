/*
 * Builds the owner's menu over a shop block entity. The shop's own slots come first, laid out by
 * shop type, followed by 27 main-inventory slots and 9 hotbar slots. Shift-clicking moves stacks
 * between the shop part and the player part. When the menu is removed on the server, the shop is
 * marked updated. The three final subclasses supply the menu type, and on the client they find the
 * shop from the position in the opening buffer.
 */
package com.prototype.economy.common.menu;

import com.prototype.economy.common.block.entity.AbstractShopBlockEntity;
import com.prototype.economy.common.shop.ShopType;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The owner's menu over a shop: the shop's slots (laid out by its type), then the player's inventory at 8,84.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public abstract class AbstractShopContainerMenu<T extends AbstractShopBlockEntity> extends AbstractContainerMenu {
    private final T shop;

    protected AbstractShopContainerMenu(MenuType<?> menuType, int containerId, Inventory inventory, T shop) {
        super(menuType, containerId);
        this.shop = shop;

        if (shop.getShopType() != ShopType.BARTER) {
            // 6x3 stock grid (slots 0-17) and the sample (slot 18), kept clear of the screen's price and lock boxes
            for (int y = 0; y < 3; y++)
                for (int x = 0; x < 6; x++)
                    this.m_38897_(new Slot(shop, y * 6 + x, 62 + x * 18, 17 + y * 18));
            // The sample sits at 24,37 for a sell shop and at 24,21 otherwise.
            this.m_38897_(new Slot(shop, 18, 24, shop.getShopType() == ShopType.SELL ? 37 : 21));
        } else {
            // Barter: received items (0-8), stock (9-17), the barter sample (18) and the sold sample (19)
            for (int y = 0; y < 3; y++)
                for (int x = 0; x < 3; x++)
                    this.m_38897_(new Slot(shop, y * 3 + x, 35 + x * 18, 9 + y * 18));
            for (int y = 0; y < 3; y++)
                for (int x = 0; x < 3; x++)
                    this.m_38897_(new Slot(shop, 9 + y * 3 + x, 89 + x * 18, 9 + y * 18));
            this.m_38897_(new Slot(shop, 18, 10, 27));
            this.m_38897_(new Slot(shop, 19, 150, 27));
        }

        // The player's slots follow the shop's, so a non-barter menu holds 19 + 36 = 55 slots and
        // a barter menu holds 20 + 36 = 56.
        for (int y = 0; y < 3; y++)
            for (int x = 0; x < 9; x++)
                this.m_38897_(new Slot(inventory, 9 + y * 9 + x, 8 + x * 18, 84 + y * 18));
        for (int x = 0; x < 9; x++)
            this.m_38897_(new Slot(inventory, x, 8 + x * 18, 142));
    }

    /**
     * The client's shop: the block entity at the position the server wrote.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends AbstractShopBlockEntity> T readShop(Inventory inventory, FriendlyByteBuf buf) {
        // Looks up the block entity in the client's level at the position read from the buffer;
        // the cast to T is unchecked.
        return (T) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_());
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.shop.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        final Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;

        final ItemStack stack = slot.m_7993_();
        final ItemStack copy = stack.m_41777_();
        // The shop's container size is where the player slots begin, so it has to match the 19 or
        // 20 shop slots added in the constructor.
        final int shopSlots = this.shop.m_6643_();

        // Shop -> player; player -> the shop's stock slots
        if (index < shopSlots ? !this.m_38903_(stack, shopSlots, this.f_38839_.size(), true) : !this.m_38903_(stack, 0, 18, false)) {
            return ItemStack.f_41583_;
        }

        // An emptied source slot is set to the empty stack; otherwise the slot is told it changed.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        return copy;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);

        // Runs only on the server side, so the client's copy of the menu never marks the shop.
        if (!player.m_9236_().f_46443_) {
            this.shop.markUpdated();
        }
    }

    public T getShop() {
        return shop;
    }
}
