/* Stand-in for Forge's ForgeRegistry: entries by name in registration order with numeric ids from 0; ALL lists the registries in the order the loader fills them. */
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
  public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
  private final ResourceKey<Registry<V>> key;
  private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
  private final List<V> byId = new ArrayList<>();

  ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; ALL.add(this); }
  public ResourceKey<Registry<V>> getRegistryKey() { return key; }

  public void register(ResourceLocation name, V value) {
    if (entries.putIfAbsent(name, value) != null) throw new IllegalStateException("Duplicate registration " + name);
    byId.add(value);
  }

  public V getValue(ResourceLocation name) { return entries.get(name); }
  public ResourceLocation getKey(V value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
  public Set<ResourceLocation> getKeys() { return entries.keySet(); }
  public int getID(V value) { return byId.indexOf(value); }
}
