/* Stand-in for Forge 1.7.10's config Property: a typed value kept as text, with its comment. */
package net.minecraftforge.common.config;

public class Property {
	public final String name;
	public final char type;
	private String value;
	public String comment;

	public Property(String name, String value, char type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getString() { return value; }
	public boolean getBoolean(boolean def) { return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") ? Boolean.parseBoolean(value) : def; }

	public int getInt(int def) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return def;
		}
	}
}
