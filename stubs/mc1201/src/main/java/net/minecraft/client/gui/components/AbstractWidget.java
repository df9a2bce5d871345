/* Stand-in for Minecraft 1.20.1's AbstractWidget: position, size, message, active/visible, hover, focus, clicks. */
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
  private final int x, y;
  protected int f_93618_, f_93619_;
  private final Component message;
  protected boolean f_93622_;
  public boolean f_93623_ = true, f_93624_ = true;
  protected float f_93625_ = 1.0F;
  private boolean focused;

  public AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; f_93618_ = width; f_93619_ = height; this.message = message; }

  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // Hover is updated even while hidden, where the game updates it only when visible.
    f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    if (f_93624_) m_87963_(graphics, mouseX, mouseY, partialTick);
  }

  protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
  /** Clicks with button 0 inside an active, visible widget call onClick (m_5716_). */
  public boolean m_6375_(double mx, double my, int button) { boolean hit = button == 0 && f_93623_ && f_93624_ && mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_; if (hit) m_5716_(mx, my); return hit; }
  public void m_5716_(double mouseX, double mouseY) {}
  public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }
  public boolean m_5534_(char c, int modifiers) { return false; }
  public int m_252754_() { return x; }
  public int m_252907_() { return y; }
  public int m_5711_() { return f_93618_; }
  public int m_93694_() { return f_93619_; }
  public Component m_6035_() { return message; }
  public boolean m_198029_() { return f_93622_; }
  public boolean m_274382_() { return f_93622_ || focused; }
  public void m_93692_(boolean focused) { this.focused = focused; }
  public boolean m_93696_() { return focused; }
}
