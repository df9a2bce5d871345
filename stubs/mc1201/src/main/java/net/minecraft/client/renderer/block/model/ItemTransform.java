/* Stand-in for Minecraft 1.20.1's ItemTransform: the translation only. */
package net.minecraft.client.renderer.block.model;

import org.joml.*;

public class ItemTransform {
  public final Vector3f f_111757_;

  public ItemTransform(Vector3f translation) { f_111757_ = translation; }
}
