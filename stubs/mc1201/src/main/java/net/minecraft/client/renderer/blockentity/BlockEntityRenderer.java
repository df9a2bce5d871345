/* Stand-in for Minecraft 1.20.1's BlockEntityRenderer. */
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.entity.*;

public interface BlockEntityRenderer<T extends BlockEntity> {
  /**
   * Lacks the game's default methods, such as getViewDistance.
   */
  void m_6922_(T blockEntity, float partialTick, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay);
}
