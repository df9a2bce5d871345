/* Stand-in for Minecraft's StatCollector: translations from the StringTranslate table. */
package net.minecraft.util;

public class StatCollector {
	public static String func_74838_a(String key) { return StringTranslate.func_74808_a().func_74805_b(key); }
}
