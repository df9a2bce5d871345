/* Stand-in for Minecraft 1.20.1's InventoryMenu: the menu open when no container is (no slots here). */
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class InventoryMenu extends AbstractContainerMenu {
  public InventoryMenu() { super(null, 0); }
  @Override public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
  @Override public boolean m_6875_(Player player) { return true; }
}
