/* Stand-in for Forge's ModContainer: a mod's id, instance, event bus and configs. */
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.fml.config.*;

public class ModContainer {
  private final String modId;
  private final EventBus eventBus = new EventBus();
  public final List<ModConfig> configs = new ArrayList<>();
  public Object mod;

  public ModContainer(String modId) { this.modId = modId; }
  public String getModId() { return modId; }
  public EventBus getEventBus() { return eventBus; }
}
