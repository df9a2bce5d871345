/* Stand-in for Minecraft 1.20.1's Block: one state per block; a block drops itself (the stand-in's loot table). */
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public class Block extends BlockBehaviour implements ItemLike {
  private final BlockState defaultState = new BlockState(this);

  public Block(Properties properties) { super(properties); }
  public final BlockState m_49966_() { return defaultState; }
  @Override public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }
  public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

  public String m_7705_() {
    ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
    return "block." + (key == null ? "unregistered" : key.m_135827_() + "." + key.m_135815_());
  }

  /**
   * Unlike the game, the drop lands at the exact block centre with no random offset or motion, and
   * the block-drops game rule is not checked.
   */
  public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
    if (!level.f_46443_ && !stack.m_41619_()) level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
  }

  @Override public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
