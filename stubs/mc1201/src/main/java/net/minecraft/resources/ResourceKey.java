/* Stand-in for Minecraft 1.20.1's ResourceKey: an interned (registry, location) pair. */
package net.minecraft.resources;

import java.util.*;
import net.minecraft.core.*;

public class ResourceKey<T> {
  private static final Map<String, ResourceKey<?>> VALUES = new HashMap<>();
  private final ResourceLocation location;

  private ResourceKey(ResourceLocation location) { this.location = location; }
  public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) { return create("minecraft:root / " + location, location); }
  @SuppressWarnings("unchecked")
  private static <T> ResourceKey<T> create(String id, ResourceLocation location) { return (ResourceKey<T>) VALUES.computeIfAbsent(id, k -> new ResourceKey<>(location)); }
  public ResourceLocation m_135782_() { return location; }
  /**
   * Minecraft's ResourceKey also prints its registry name, as ResourceKey[registry / location].
   */
  @Override public String toString() { return "ResourceKey[" + location + "]"; }
}
