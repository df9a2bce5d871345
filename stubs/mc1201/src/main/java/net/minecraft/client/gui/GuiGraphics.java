/* Stand-in for Minecraft 1.20.1's GuiGraphics: draws nothing but keeps the strings drawn (text, item counts, tooltips), and in placed each text and texture blit with its position ("what@x,y"). */
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
  private final Minecraft minecraft;
  private final PoseStack pose = new PoseStack();
  public final List<String> strings = new ArrayList<>(), placed = new ArrayList<>();

  public GuiGraphics(Minecraft minecraft) { this.minecraft = minecraft; }
  public PoseStack m_280168_() { return pose; }
  /**
   * Ignores the colour, where the game sets the shader colour for later draws.
   */
  public void m_280246_(float r, float g, float b, float a) {}
  public void m_280411_(ResourceLocation texture, int x, int y, int w, int h, float u, float v, int uw, int vh, int tw, int th) { placed.add(texture + "@" + x + "," + y); }
  public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) {}
  public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {}
  public void m_280480_(ItemStack stack, int x, int y) {}
  public void m_280370_(Font font, ItemStack stack, int x, int y) { if (stack.m_41613_() > 1) strings.add(String.valueOf(stack.m_41613_())); }
  public int m_280488_(Font font, String text, int x, int y, int color) { strings.add(text); placed.add(text + "@" + x + "," + y); return x + font.m_92895_(text); }
  public int m_280430_(Font font, Component text, int x, int y, int color) { return m_280488_(font, text.getString(), x, y, color); }
  /**
   * Ignores shadow, which the game honours.
   */
  public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280430_(font, text, x, y, color); }
  /**
   * Places text at x rather than centred on x as the game does, and so does the next method.
   */
  public void m_280137_(Font font, String text, int x, int y, int color) { m_280488_(font, text, x, y, color); }
  public void m_280653_(Font font, Component text, int x, int y, int color) { m_280430_(font, text, x, y, color); }
  public void m_280153_(Font font, ItemStack stack, int x, int y) { stack.m_41651_(minecraft.f_91074_, TooltipFlag.f_256752_).forEach(c -> strings.add(c.getString())); }
}
