/* Stand-in for Minecraft 1.20.1's Language: the en_us.json translations (assets/<namespace>/lang on the class path) of every namespace with registered blocks or items, %s / %1$s arguments filled in. */
package net.minecraft.locale;

import java.io.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.network.chat.*;
import net.minecraftforge.registries.*;

public class Language {
  private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
  private static Language instance;
  private final Map<String, String> storage = new HashMap<>();

  public static Language m_128107_() {
    if (instance == null) {
      instance = new Language();
      Set<String> namespaces = new TreeSet<>();
      ForgeRegistries.ITEMS.getKeys().forEach(k -> namespaces.add(k.m_135827_()));
      ForgeRegistries.BLOCKS.getKeys().forEach(k -> namespaces.add(k.m_135827_()));
      for (String ns : namespaces) instance.load("assets/" + ns + "/lang/en_us.json");
    }
    return instance;
  }

  /** Replaces the instance; null reloads the files on the next use. */
  public static void m_128114_(Language language) { instance = language; }

  private void load(String path) {
    try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
      if (in == null) return;
      Matcher m = ENTRY.matcher(new String(in.readAllBytes(), "UTF-8"));
      while (m.find()) storage.put(unescape(m.group(1)), unescape(m.group(2)));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static String unescape(String s) {
    Matcher m = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(s);
    return m.replaceAll(r -> { String e = r.group(1); return Matcher.quoteReplacement(e.length() > 1 ? String.valueOf((char) Integer.parseInt(e.substring(1), 16)) : e.equals("n") ? "\n" : e); });
  }

  public String m_6834_(String key) { return storage.getOrDefault(key, key); }

  /** The translation of key with its arguments, as TranslatableContents formats it. */
  public String format(String key, Object... args) {
    try {
      return String.format(m_6834_(key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray());
    } catch (IllegalFormatException e) {
      return m_6834_(key);
    }
  }
}
