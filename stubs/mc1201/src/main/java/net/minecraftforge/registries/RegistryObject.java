/* Stand-in for Forge's RegistryObject: filled by its DeferredRegister when the registry event fires. */
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public final class RegistryObject<T> implements Supplier<T> {
  private final ResourceLocation name;
  T value;

  RegistryObject(ResourceLocation name) { this.name = name; }
  @Override public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }
  public ResourceLocation getId() { return name; }
}
