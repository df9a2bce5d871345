/* Stand-in for Minecraft 1.20.1's EditBox: a value kept to the filter and maximum length; typing and Backspace while focused and editable (cursor at the end); the responder hears every change. */
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
  private final Font font;
  private String value = "";
  private int maxLength = 32;
  private boolean editable = true;
  private Predicate<String> filter = s -> true;
  private Consumer<String> responder;

  public EditBox(Font font, int x, int y, int width, int height, EditBox old, Component message) { super(x, y, width, height, message); this.font = font; if (old != null) value = old.value; }

  private void accept(String text) {
    // Truncates before the filter test, where the game's setValue tests the untruncated text.
    text = text.substring(0, Math.min(text.length(), maxLength));
    if (!filter.test(text)) return;
    value = text;
    if (responder != null) responder.accept(text);
  }

  public void m_94144_(String text) { accept(text); }
  public String m_94155_() { return value; }
  public void m_94153_(Predicate<String> filter) { this.filter = filter; }
  public void m_94182_(boolean bordered) {}
  public void m_94199_(int length) { maxLength = length; }
  public void m_94151_(Consumer<String> responder) { this.responder = responder; }
  public void m_94186_(boolean editable) { this.editable = editable; }
  private boolean canConsumeInput() { return f_93624_ && m_93696_() && editable; }
  /**
   * Accepts § and returns true even for a rejected character, unlike the game.
   */
  @Override public boolean m_5534_(char c, int modifiers) { if (canConsumeInput() && c >= ' ' && c != 127) accept(value + c); return canConsumeInput(); }
  @Override public boolean m_7933_(int keyCode, int scanCode, int modifiers) { if (canConsumeInput() && keyCode == 259 && !value.isEmpty()) accept(value.substring(0, value.length() - 1)); return canConsumeInput() && keyCode != 256; }
  @Override protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.m_280488_(font, value, m_252754_(), m_252907_(), 0xE0E0E0); }
}
