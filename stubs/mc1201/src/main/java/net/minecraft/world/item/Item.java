/* Stand-in for Minecraft 1.20.1's Item: stack size, durability, description id from the registry name, use on a block. */
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class Item implements ItemLike {
  public static final Map<Block, Item> f_41373_ = new HashMap<>();
  private final int maxStackSize, maxDamage;

  public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; }
  public static int m_41393_(Item item) { return ForgeRegistries.ITEMS.getID(item); }
  @Override public Item m_5456_() { return this; }
  public int m_41459_() { return maxStackSize; }
  public int m_41462_() { return maxDamage; }
  public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
  public ItemStack m_7968_() { return new ItemStack(this); }

  public String m_5524_() {
    ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
    return "item." + (key == null ? "unregistered" : key.m_135827_() + "." + key.m_135815_());
  }

  public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5524_()); }
  public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
  @Override public String toString() { ResourceLocation key = ForgeRegistries.ITEMS.getKey(this); return key == null ? "unregistered" : key.m_135815_(); }

  public static class Properties {
    int maxStackSize = 64, maxDamage;

    public Properties m_41487_(int size) { if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack."); maxStackSize = size; return this; }
    public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
    /**
     * This stub ignores the call, whereas Forge's version marks the item as not repairable.
     */
    public Properties setNoRepair() { return this; }
  }
}
