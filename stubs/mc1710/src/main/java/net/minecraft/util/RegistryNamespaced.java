/* Stand-in for Minecraft's RegistryNamespaced (FML's id-controlled registry): objects by "domain:name" and by id. */
package net.minecraft.util;

import java.util.*;

public class RegistryNamespaced<T> implements Iterable<T> {
	private final Map<Integer, T> byId = new TreeMap<>();
	private final Map<T, Object[]> keys = new IdentityHashMap<>();

	public int register(int id, String name, T object, int firstFree) {
		if (id < 0)
			for (id = firstFree; byId.containsKey(id); id++) ;
		name = name.contains(":") ? name : "minecraft:" + name;
		byId.put(id, object);
		keys.put(object, new Object[] {name, id});
		return id;
	}

	public String func_148750_c(Object object) { return keys.containsKey(object) ? (String)keys.get(object)[0] : null; }
	public int func_148757_b(Object object) { return keys.containsKey(object) ? (Integer)keys.get(object)[1] : -1; }
	public T func_148754_a(int id) { return byId.get(id); }

	public Iterator<T> iterator() { return byId.values().iterator(); }
}
