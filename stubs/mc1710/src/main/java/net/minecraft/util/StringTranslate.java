/* Stand-in for Minecraft's StringTranslate: translations from each mod's assets/<modid>/lang/en_US.lang. */
package net.minecraft.util;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

public class StringTranslate {
	private static final StringTranslate INSTANCE = new StringTranslate();
	/**
	 * Starts empty and fills only through load, unlike Minecraft, whose instance reads its own
	 * en_US.lang when constructed.
	 */
	private final Map<String, String> table = new HashMap<>();

	public static StringTranslate func_74808_a() { return INSTANCE; }

	public static void load(String domain) {
		InputStream in = StringTranslate.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang");
		if (in != null)
			new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().filter(l -> !l.startsWith("#") && l.indexOf('=') > 0)
				.forEach(l -> INSTANCE.table.put(l.substring(0, l.indexOf('=')), l.substring(l.indexOf('=') + 1).replaceAll("%(\\d+\\$)?[\\d.]*[df]", "%$1s")));
	}

	public String func_74805_b(String key) { return table.getOrDefault(key, key); }

	public String func_74803_a(String key, Object... args) {
		try {
			return String.format(func_74805_b(key), args);
		} catch (IllegalFormatException e) {
			return "Format error: " + func_74805_b(key);
		}
	}
}
