/* Stand-in for Mojang's PoseStack: a stack of JOML matrices. */
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
  /**
   * Keeps only pose matrices, while the real PoseStack also keeps a normal matrix for each entry.
   */
  private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

  public void m_85836_() { stack.addLast(new Matrix4f(stack.getLast())); }
  public void m_85849_() { stack.removeLast(); }
  public void m_252880_(float x, float y, float z) { stack.getLast().translate(x, y, z); }
  public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
  public void m_85841_(float x, float y, float z) { stack.getLast().scale(x, y, z); }
  public void m_252781_(Quaternionf q) { stack.getLast().rotate(q); }
}
