/* Stand-in for Minecraft 1.20.1's Font: 6 pixels per character. */
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;

public class Font {
  public int m_92895_(String text) { return text == null ? 0 : text.length() * 6; }
  public int m_92852_(FormattedText text) { return m_92895_(text.getString()); }
}
