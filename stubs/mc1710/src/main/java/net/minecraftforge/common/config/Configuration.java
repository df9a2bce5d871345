/* Stand-in for Forge 1.7.10's Configuration: a .cfg file of categories of typed entries ("B:name=true"); a missing entry gets its default and marks the file changed. */
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class Configuration {
	private static final Pattern ENTRY = Pattern.compile("([BIDS]):\"?([^\"=]+)\"?=(.*)");
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		try {
			String category = "general";
			for (String line : file.exists() ? Files.readAllLines(file.toPath()) : List.<String>of()) {
				Matcher m = ENTRY.matcher(line.trim());
				// Reads only flat categories and single-value entries; Forge also parses nested
				// categories and list entries written between < and >.
				if (line.trim().endsWith("{"))
					category = line.trim().replaceAll("[\"{ ]", "");
				else if (m.matches())
					categories.computeIfAbsent(category, c -> new TreeMap<>()).put(m.group(2), new Property(m.group(2), m.group(3), m.group(1).charAt(0)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean hasChanged() { return changed; }

	public Property get(String category, String key, String defaultValue, String comment, char type) {
		Property prop = categories.computeIfAbsent(category, c -> new TreeMap<>()).get(key);
		if (prop == null) {
			categories.get(category).put(key, prop = new Property(key, defaultValue, type));
			changed = true;
		}
		prop.comment = comment;
		return prop;
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return get(category, name, "" + defaultValue, comment + " [default: " + defaultValue + "]", 'B').getBoolean(defaultValue);
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		int v = get(category, name, "" + defaultValue, comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", 'I').getInt(defaultValue);
		return Math.max(minValue, Math.min(v, maxValue));
	}

	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n\n");
		categories.forEach((name, props) -> {
			out.append(name).append(" {\n");
			props.values().forEach(p -> {
				if (p.comment != null)
					out.append(out.charAt(out.length() - 2) == '{' ? "" : "\n").append("    # ").append(p.comment).append('\n');
				out.append("    ").append(p.type).append(':').append(p.name).append('=').append(p.getString()).append('\n');
			});
			out.append("}\n\n\n");
		});
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), out);
			changed = false;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
