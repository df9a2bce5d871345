/* Stand-in for Minecraft 1.20.1's AbstractContainerMenu: slots, the carried stack, moveItemStackTo, and clicks (PICKUP: button 0 takes/places all or swaps, 1 half/one; QUICK_MOVE: shift-click). */
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
  public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
  public final int f_38840_;
  private final MenuType<?> menuType;
  private ItemStack carried = ItemStack.f_41583_;

  protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; f_38840_ = containerId; }
  public MenuType<?> m_6772_() { return menuType; }
  protected Slot m_38897_(Slot slot) { slot.f_40219_ = f_38839_.size(); f_38839_.add(slot); return slot; }
  public abstract ItemStack m_7648_(Player player, int index);
  public abstract boolean m_6875_(Player player);

  public void m_6877_(Player player) {
    if (player instanceof ServerPlayer && !player.m_150109_().m_36054_(carried)) player.m_36176_(carried, false);
    carried = ItemStack.f_41583_;
  }

  protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
    boolean moved = false;
    for (int pass = 0; pass < 2; pass++) {
      for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
        Slot slot = f_38839_.get(i);
        ItemStack s = slot.m_7993_();
        if (pass == 0 && stack.m_41753_() && !s.m_41619_() && ItemStack.m_150942_(stack, s)) {
          int n = Math.min(stack.m_41613_(), slot.m_5866_(s) - s.m_41613_());
          if (n > 0) { stack.m_41774_(n); s.m_41769_(n); slot.m_6654_(); moved = true; }
        } else if (pass == 1 && s.m_41619_() && slot.m_5857_(stack)) {
          slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
          return true;
        }
      }
    }
    return moved;
  }

  /**
   * Every click type other than QUICK_MOVE is handled as a PICKUP click here, and a click outside
   * the window, which the game answers by dropping the carried stack, has no case of its own.
   */
  public void m_150399_(int slotId, int button, ClickType type, Player player) {
    Slot slot = f_38839_.get(slotId);
    ItemStack in = slot.m_7993_();
    if (type == ClickType.QUICK_MOVE) {
      for (ItemStack moved = m_7648_(player, slotId); !moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved); moved = m_7648_(player, slotId)) {}
    } else if (in.m_41619_() || ItemStack.m_150942_(in, carried)) {
      if (carried.m_41619_()) carried = slot.m_6201_(button == 0 ? in.m_41613_() : (in.m_41613_() + 1) / 2);
      else if (slot.m_5857_(carried)) {
        int n = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried) - in.m_41613_());
        if (in.m_41619_()) slot.m_5852_(carried.m_41620_(n)); else { in.m_41769_(n); carried.m_41774_(n); slot.m_6654_(); }
      }
    } else if (slot.m_5857_(carried)) {
      slot.m_5852_(carried);
      carried = in;
    }
  }
}
