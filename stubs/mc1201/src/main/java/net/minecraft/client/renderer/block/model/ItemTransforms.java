/* Stand-in for Minecraft 1.20.1's ItemTransforms: an item model's transforms (raised 2/16 on the ground). */
package net.minecraft.client.renderer.block.model;

import net.minecraft.world.item.*;
import org.joml.*;

public class ItemTransforms {
  public ItemTransform m_269404_(ItemDisplayContext context) { return new ItemTransform(new Vector3f(0, context == ItemDisplayContext.GROUND ? 0.125F : 0, 0)); }
}
