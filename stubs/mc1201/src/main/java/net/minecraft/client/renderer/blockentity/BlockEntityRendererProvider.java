/* Stand-in for Minecraft 1.20.1's BlockEntityRendererProvider; its Context holds the item renderer only. */
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.level.block.entity.*;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
  BlockEntityRenderer<T> m_173570_(Context context);

  record Context(ItemRenderer m_234447_) {}
}
