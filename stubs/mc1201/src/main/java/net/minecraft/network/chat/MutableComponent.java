/* Stand-in for Minecraft 1.20.1's MutableComponent: literal text or a translation key with arguments. */
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.locale.*;

/**
 * Keeps only text or a key with arguments, without the style and siblings of Minecraft's
 * MutableComponent.
 */
public class MutableComponent implements Component {
  private final String text, key;
  private final Object[] args;

  MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }

  @Override
  public String getString() {
    return key == null ? text : Language.m_128107_().format(key, args);
  }

  @Override public boolean equals(Object o) { return o instanceof MutableComponent c && Objects.equals(c.text, text) && Objects.equals(c.key, key) && Arrays.equals(c.args, args); }
  @Override public int hashCode() { return Objects.hash(text, key); }
  @Override public String toString() { return getString(); }
}
