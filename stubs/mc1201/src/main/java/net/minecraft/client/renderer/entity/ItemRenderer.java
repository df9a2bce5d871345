/* Stand-in for Minecraft 1.20.1's ItemRenderer: block items get a 3D model; rendering only records the stacks drawn. */
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemRenderer {
  public final java.util.List<ItemStack> rendered = new java.util.ArrayList<>();

  public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
    return new BakedModel() {
      // Only block items count as 3D here, where the game reads this from the item's model.
      public boolean m_7539_() { return stack.m_41720_() instanceof BlockItem; }
      public ItemTransforms m_7442_() { return new ItemTransforms(); }
    };
  }

  public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose, MultiBufferSource buffers, int light, int overlay, BakedModel model) { rendered.add(stack); }
}
