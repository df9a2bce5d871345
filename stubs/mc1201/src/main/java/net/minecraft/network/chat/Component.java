/* Stand-in for Minecraft 1.20.1's Component: literal or translatable text; getString() translates through Language. */
package net.minecraft.network.chat;

public interface Component extends FormattedText {
  static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
  static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }
  static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
  static MutableComponent m_237119_() { return m_237113_(""); }
}
