/* Stand-in for Mojang's RenderSystem: render state calls that do nothing. */
package com.mojang.blaze3d.systems;

public class RenderSystem {
  public static void enableDepthTest() {}
  public static void enableBlend() {}
}
