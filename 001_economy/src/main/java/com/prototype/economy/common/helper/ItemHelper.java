/*
 * Null-tolerant ItemStack helpers. Emptiness counts a null stack, a null item or a size of zero or
 * less. Dropping a stack into the world splits it into several randomly sized entities, and giving
 * a stack to a player falls back to dropping it.
 */
package com.prototype.economy.common.helper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemHelper {

	private ItemHelper() {}

	public static boolean notEmpty(@Nullable ItemStack itemStack) {
		return !ItemHelper.isEmpty(itemStack);
	}

	public static boolean isEmpty(@Nullable ItemStack itemStack) {
		return itemStack == null || (itemStack.func_77973_b() == null) || (itemStack.field_77994_a <= 0);
	}

	public static boolean areItemsEqual(ItemStack stackA, ItemStack stackB) {
		// Same reference counts as equal, including two nulls; otherwise both must be non-empty
		// and pass func_77969_a.
		if (stackA == stackB)
			return true;

		return ItemHelper.notEmpty(stackA) && ItemHelper.notEmpty(stackB) && stackA.func_77969_a(stackB);
	}

	@Nonnull
	public static ItemStack splitStack(@Nonnull ItemStack itemStack, int amount) {
		int i = Math.min(amount, itemStack.field_77994_a);
		ItemStack copy = itemStack.func_77946_l();
		copy.field_77992_b = itemStack.field_77992_b;
		copy.field_77994_a = i;
		// Subtracts the full amount, not the clamped one. A size-5 stack split by 20 gives a copy
		// of 5 and leaves −15, which isEmpty then treats as empty.
		itemStack.field_77994_a -= amount;

		return copy;
	}

	@Nullable
	public static ItemStack copy(@Nullable ItemStack itemStack) {
		if (ItemHelper.isEmpty(itemStack))
			return null;
		else {
			ItemStack copy = new ItemStack(itemStack.func_77973_b(), itemStack.field_77994_a, itemStack.func_77960_j());
			copy.field_77992_b = itemStack.field_77992_b;

			if (itemStack.func_77942_o())
				copy.field_77990_d = (NBTTagCompound)itemStack.func_77978_p().func_74737_b();

			return copy;
		}
	}

    public static void spawnItemStack(World world, double x, double y, double z, ItemStack stack) {
        // Each offset lies between 0.1 and 0.9, so items spawn inside the block's space.
        float offsetX = world.field_73012_v.nextFloat() * 0.8f + 0.1f;
        float offsetY = world.field_73012_v.nextFloat() * 0.8f + 0.1f;
        float offsetZ = world.field_73012_v.nextFloat() * 0.8f + 0.1f;

        while (ItemHelper.notEmpty(stack)) {
            // Each entity takes 10 to 30 items until the stack is empty. For example, 64 items
            // split as 25 and 30 leave 9; the next split asks for 15, copies 9 and leaves −6,
            // which ends the loop. Each entity gets a small random motion plus 0.2 upward.
            EntityItem item = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, ItemHelper.splitStack(stack, world.field_73012_v.nextInt(21) + 10));
            item.field_70159_w = world.field_73012_v.nextGaussian() * 0.05f;
            item.field_70181_x = world.field_73012_v.nextGaussian() * 0.05f + 0.2f;
            item.field_70179_y = world.field_73012_v.nextGaussian() * 0.05f;
            world.func_72838_d(item);
        }
    }

    public static void spawnItemStack(Entity entity, ItemStack stack) {
        ItemHelper.spawnItemStack(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, stack);
    }

    public static void giveItemToPlayer(EntityPlayer player, ItemStack itemStack) {
		// If the inventory call returns false, whatever is left in the stack is dropped at the
		// player's position.
		if (!player.field_71071_by.func_70441_a(itemStack))
			ItemHelper.spawnItemStack(player, itemStack);
	}
}
