/* Stand-in for Minecraft's client I18n: a key's translation from the mods' lang files, formatted with the args. */
package net.minecraft.client.resources;

import net.minecraft.util.*;

public class I18n {
	public static String func_135052_a(String key, Object... args) { return StringTranslate.func_74808_a().func_74803_a(key, args); }
}
