/* Stand-in for Minecraft's ResourceLocation: a domain ("minecraft" unless given) and a path. */
package net.minecraft.util;

public class ResourceLocation {
	private final String domain, path;

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	/**
	 * The domain keeps its case here, while Minecraft lowercases it.
	 */
	public ResourceLocation(String location) { this(location.contains(":") ? location.split(":")[0] : "minecraft", location.substring(location.indexOf(':') + 1)); }

	public String func_110623_a() { return path; }
	public String func_110624_b() { return domain; }

	public String toString() { return domain + ":" + path; }

	public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

	public int hashCode() { return toString().hashCode(); }
}
