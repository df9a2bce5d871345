/* Stand-in for Minecraft 1.20.1's BakedModel. */
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.model.*;

public interface BakedModel {
  boolean m_7539_();
  ItemTransforms m_7442_();
}
