/* Stand-in for Minecraft 1.20.1's Container; stillValidBlockEntity: the block entity is in place and the player within 8 blocks. */
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public interface Container extends Clearable {
  int m_6643_();
  boolean m_7983_();
  ItemStack m_8020_(int slot);
  ItemStack m_7407_(int slot, int amount);
  ItemStack m_8016_(int slot);
  void m_6836_(int slot, ItemStack stack);
  void m_6596_();
  boolean m_6542_(Player player);
  default int m_6893_() { return 64; }

  static boolean m_272074_(BlockEntity be, Player p) {
    BlockPos pos = be.m_58899_();
    return be.m_58904_() != null && be.m_58904_().m_7702_(pos) == be && p.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64;
  }
}
