/* Stand-in for Forge's DeferredRegister: entries named under the mod id, created, registered and filled into their RegistryObjects when the registry's RegisterEvent fires on the mod bus. */
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Unlike Forge, which throws at once, a duplicate name fails only later in ForgeRegistry.register,
 * and an entry added after the registry event is not refused.
 */
public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final String modid;
  private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

  private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) { this.key = key; this.modid = modid; }
  public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry.getRegistryKey(), modid); }
  public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) { return new DeferredRegister<>(key, modid); }

  @SuppressWarnings("unchecked")
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
    entries.put((RegistryObject<T>) object, supplier);
    return object;
  }

  @SuppressWarnings("unchecked")
  public void register(IEventBus bus) {
    bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event -> {
      if ((Object) event.registry.getRegistryKey() == key) entries.forEach((object, supplier) -> ((ForgeRegistry<T>) event.registry).register(object.getId(), object.value = supplier.get()));
    });
  }
}
