/*
 * Static helpers for block inventories. They spill a tile entity's slots into the world, save and
 * load the non-empty slots under an "Items" NBT list, and check that a player may still use a tile
 * entity.
 */
package com.prototype.economy.common.helper;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class InventoryHelper {

	private InventoryHelper() {}

	/**
	 * Throws IllegalArgumentException when nothing is at the position or the tile entity there is
	 * not an IInventory.
	 */
	public static void dropInventoryItems(World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);

        if (!(tileEntity instanceof IInventory))
			throw new IllegalArgumentException("TileEntity must implement IInventory");

        InventoryHelper.dropInventoryItems(tileEntity);
    }

	/**
	 * Uses the tile entity's own world and coordinates. The cast fails with ClassCastException if
	 * it is not an IInventory.
	 */
	public static void dropInventoryItems(TileEntity tileEntity) {
        InventoryHelper.dropInventoryItems(tileEntity.func_145831_w(), tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, (IInventory)tileEntity);
    }

	public static void dropInventoryItems(World world, int x, int y, int z, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack itemstack = inventory.func_70301_a(i);

            if (ItemHelper.notEmpty(itemstack)) {
                // spawnItemStack consumes the stack down to size zero or below, and the slot is
                // then cleared so no spent stack stays behind.
                ItemHelper.spawnItemStack(world, x, y, z, itemstack);
                inventory.func_70299_a(i, null);
            }
        }
    }

    public static void writeToNBT(IInventory inventory, NBTTagCompound compound) {
		NBTTagList list = new NBTTagList();

		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack itemStack = inventory.func_70301_a(i);

			if (ItemHelper.notEmpty(itemStack)) {
				NBTTagCompound stackTag = new NBTTagCompound();
				// The slot index is stored as a byte, so slots 128 to 255 are written as negative
				// values. readFromNBT masks them with & 255, which restores 0 to 255.
				stackTag.func_74774_a("Slot", (byte)i);
				itemStack.func_77955_b(stackTag);
				list.func_74742_a(stackTag);
			}
		}

		compound.func_74782_a("Items", list);
	}

	public static void readFromNBT(IInventory inventory, NBTTagCompound compound) {
		// Type 10 is the NBT compound tag id, so entries of any other type are skipped. Slots not
		// in the list keep their current contents.
		NBTTagList items = compound.func_150295_c("Items", 10);

		for(int i = 0; i < items.func_74745_c(); i++) {
			NBTTagCompound stackTag = items.func_150305_b(i);
			int slot = stackTag.func_74771_c("Slot") & 255;
			ItemStack itemStack = ItemStack.func_77949_a(stackTag);

			if (ItemHelper.notEmpty(itemStack))
				inventory.func_70299_a(slot, itemStack);
		}
	}

	public static boolean stillValidBlockEntity(@Nonnull TileEntity tileEntity, @Nonnull EntityPlayer player) {
		// The player must be alive, the tile entity must still be the one at its position, and the
		// squared distance to the block centre must be at most 64, meaning within 8 blocks.
		return player.func_70089_S() && (tileEntity.func_145831_w().func_147438_o(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e) == tileEntity && player.func_70092_e((double)tileEntity.field_145851_c + 0.5f, (double)tileEntity.field_145848_d + 0.5f, (double)tileEntity.field_145849_e + 0.5f) <= 64.0f);
	}
}
