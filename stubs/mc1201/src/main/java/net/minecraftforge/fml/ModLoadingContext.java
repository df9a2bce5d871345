/* Stand-in for Forge's ModLoadingContext: the mod being loaded, which registers its configs here. */
package net.minecraftforge.fml;

import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
  /**
   * Shared by all threads here, while Forge keeps one context per thread.
   */
  private static final ModLoadingContext INSTANCE = new ModLoadingContext();
  private ModContainer active;

  public static ModLoadingContext get() { return INSTANCE; }
  public ModContainer getActiveContainer() { return active; }
  public void setActiveContainer(ModContainer container) { active = container; }
  public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { active.configs.add(new ModConfig(type, spec, active.getModId() + "-" + type.name().toLowerCase() + ".toml")); }
}
