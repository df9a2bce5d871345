/* Stand-in for Minecraft 1.20.1's Checkbox: a click or Enter/Space toggles selected (onPress). */
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class Checkbox extends AbstractWidget {
  protected static final ResourceLocation f_93821_ = new ResourceLocation("textures/gui/checkbox.png");
  protected boolean f_93822_;
  protected final boolean f_93823_;

  public Checkbox(int x, int y, int width, int height, Component message, boolean selected, boolean showLabel) { super(x, y, width, height, message); f_93822_ = selected; f_93823_ = showLabel; }
  public void m_5691_() { f_93822_ = !f_93822_; }
  public boolean m_93840_() { return f_93822_; }
  @Override public void m_5716_(double mouseX, double mouseY) { m_5691_(); }
  /**
   * Ignores active, visible and keypad Enter, all of which the game's buttons check.
   */
  @Override public boolean m_7933_(int keyCode, int scanCode, int modifiers) { if (keyCode == 257 || keyCode == 32) m_5691_(); return keyCode == 257 || keyCode == 32; }
  @Override protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
