/* Stand-in for Minecraft 1.20.1's Screen: widgets and input: a click goes to the widget under the mouse, which takes focus; keys and characters go to the focused widget; Esc closes. */
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
  protected final Component f_96539_;
  protected Minecraft f_96541_;
  protected Font f_96547_;
  public int f_96543_, f_96544_;
  private final List<AbstractWidget> children = new ArrayList<>();
  private AbstractWidget focused;

  protected Screen(Component title) { f_96539_ = title; }

  public final void m_6575_(Minecraft minecraft, int width, int height) {
    f_96541_ = minecraft;
    f_96547_ = minecraft.f_91062_;
    f_96543_ = width;
    f_96544_ = height;
    children.clear();
    m_7856_();
  }

  protected void m_7856_() {}
  protected <T extends AbstractWidget> T m_142416_(T widget) { children.add(widget); return widget; }
  public List<AbstractWidget> m_6702_() { return children; }
  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { children.forEach(w -> w.m_88315_(graphics, mouseX, mouseY, partialTick)); }

  public boolean m_6375_(double mouseX, double mouseY, int button) {
    for (AbstractWidget w : children) if (w.m_6375_(mouseX, mouseY, button)) { m_7522_(w); return true; }
    return false;
  }

  public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
    // Esc always closes and Tab never moves focus, unlike the game.
    if (keyCode == 256) m_7379_();
    return keyCode == 256 || focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
  }

  public boolean m_5534_(char c, int modifiers) { return focused != null && focused.m_5534_(c, modifiers); }
  public void m_7522_(AbstractWidget widget) { if (focused != null) focused.m_93692_(false); widget.m_93692_(true); focused = widget; }
  public void m_7379_() { f_96541_.m_91152_(null); }
  public void m_7861_() {}
}
