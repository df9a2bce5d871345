/* Stand-in for Minecraft 1.20.1's AbstractContainerScreen: a 176x166 image centred on the screen; background, widgets, slots and labels; a tooltip for the hovered slot; closing it closes the menu (slot clicks run on the server's menu). */
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
  protected int f_97726_ = 176, f_97727_ = 166, f_97728_ = 8, f_97729_ = 6, f_97735_, f_97736_;
  protected final T f_97732_;
  protected Slot f_97734_;

  public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); f_97732_ = menu; }
  @Override protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }

  @Override
  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    m_7286_(graphics, partialTick, mouseX, mouseY);
    super.m_88315_(graphics, mouseX, mouseY, partialTick);
    f_97734_ = null;
    // Tests every slot, where the game skips inactive ones.
    for (Slot slot : f_97732_.f_38839_) {
      int x = mouseX - f_97735_ - slot.f_40220_, y = mouseY - f_97736_ - slot.f_40221_;
      if (x >= -1 && y >= -1 && x < 17 && y < 17) f_97734_ = slot;
    }
    m_280003_(graphics, mouseX, mouseY);
  }

  protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
  /**
   * Draws only the title, without the game's inventory label.
   */
  protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) { graphics.m_280430_(f_96547_, f_96539_, f_97728_, f_97729_, 0x404040); }
  /**
   * Skips the game's check that the cursor carries nothing.
   */
  protected void m_280072_(GuiGraphics graphics, int x, int y) { if (f_97734_ != null && f_97734_.m_6657_()) graphics.m_280153_(f_96547_, f_97734_.m_7993_(), x, y); }
  @Override public void m_7379_() { f_96541_.f_91074_.m_6915_(); }
  @Override public void m_7861_() { f_97732_.m_6877_(f_96541_.f_91074_); }
  @Override public T m_6262_() { return f_97732_; }
}
