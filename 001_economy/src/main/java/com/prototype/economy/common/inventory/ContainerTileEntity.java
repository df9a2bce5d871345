/*
 * Container base for a tile entity that is also an inventory. The constructor adds the player's
 * 27 inventory slots in three rows at the given offset and the 9 hotbar slots 58 pixels below it;
 * subclasses add the entity's own slots after these. Use is allowed while the entity allows it,
 * and shift-click moves a stack between the entity's slots and the player's.
 */
package com.prototype.economy.common.inventory;

import lombok.Getter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class ContainerTileEntity<T extends TileEntity & IInventory> extends Container {
    /**
     * Container slots 0 to 35 are the player's; the entity's slots follow.
     */
    private static final int PLAYER_SLOTS = 36;

    @Getter
    protected final T entity;

    public ContainerTileEntity(InventoryPlayer inventory, T entity, int x, int y) {
        this.entity = entity;

        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                func_75146_a(new Slot(inventory, 9 + row * 9 + column, x + column * 18, y + row * 18));
        for (int column = 0; column < 9; column++)
            func_75146_a(new Slot(inventory, column, x + column * 18, y + 58));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return entity.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = (Slot) field_75151_b.get(index);

        if (!slot.func_75216_d())
            return null;

        ItemStack stack = slot.func_75211_c();
        ItemStack result = stack.func_77946_l();

        // A player stack goes into the entity's slots, an entity stack into the player's, last
        // slot first. Nothing moved returns null, so the click is not retried.
        boolean moved = index < PLAYER_SLOTS
                ? func_75135_a(stack, PLAYER_SLOTS, field_75151_b.size(), false)
                : func_75135_a(stack, 0, PLAYER_SLOTS, true);
        if (!moved)
            return null;

        if (stack.field_77994_a == 0)
            slot.func_75215_d(null);
        else
            slot.func_75218_e();

        return result;
    }
}
