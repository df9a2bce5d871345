/*
 * A container with no slots, whose use check always returns true.
 */
package com.prototype.economy.common.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class DummyContainer extends Container {
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}
