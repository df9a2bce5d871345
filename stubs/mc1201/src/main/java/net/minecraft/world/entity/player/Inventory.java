/* Stand-in for Minecraft 1.20.1's player Inventory: 36 main slots (0-8 hotbar), 4 armor, 1 offhand; add() merges into matching stacks, then fills free main slots, and is true when the whole stack went in. */
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
  public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_), f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_), f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
  public int f_35977_;
  public final Player f_35978_;

  public Inventory(Player player) { f_35978_ = player; }
  public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
  private List<ItemStack> part(int slot) { return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_; }
  private int local(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : 0; }
  @Override public int m_6643_() { return 41; }
  @Override public ItemStack m_8020_(int slot) { return slot < 0 || slot >= 41 ? ItemStack.f_41583_ : part(slot).get(local(slot)); }
  @Override public void m_6836_(int slot, ItemStack stack) { part(slot).set(local(slot), stack); }
  @Override public ItemStack m_7407_(int slot, int n) { return ContainerHelper.m_18969_(part(slot), local(slot), n); }
  @Override public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(part(slot), local(slot)); }
  @Override public boolean m_7983_() { for (int i = 0; i < 41; i++) if (!m_8020_(i).m_41619_()) return false; return true; }
  /**
   * Does nothing; Minecraft's Inventory counts each change here.
   */
  @Override public void m_6596_() {}
  /**
   * Always true here; Minecraft's checks the player is not removed and within 8 blocks.
   */
  @Override public boolean m_6542_(Player player) { return true; }
  @Override public void m_6211_() { f_35974_.clear(); f_35975_.clear(); f_35976_.clear(); }
  public Component m_5446_() { return Component.m_237115_("container.inventory"); }

  public boolean m_36054_(ItemStack stack) {
    for (int i = -2; i < 36 && !stack.m_41619_(); i++) {
      ItemStack s = m_8020_(i == -2 ? f_35977_ : i == -1 ? 40 : i);
      int n = Math.min(stack.m_41613_(), Math.min(s.m_41741_(), m_6893_()) - s.m_41613_());
      if (!s.m_41619_() && s.m_41753_() && ItemStack.m_150942_(s, stack) && n > 0) { s.m_41769_(n); stack.m_41774_(n); }
    }
    for (int i = 0; i < 36 && !stack.m_41619_(); i++) if (f_35974_.get(i).m_41619_()) f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
    // An empty stack gives true here, where Minecraft's add gives false; its creative-mode rule is
    // also absent.
    return stack.m_41619_();
  }
}
