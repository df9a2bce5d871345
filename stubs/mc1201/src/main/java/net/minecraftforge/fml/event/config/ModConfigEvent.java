/* Stand-in for Forge's ModConfigEvent (Loading: a config file was read). */
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;

public class ModConfigEvent extends Event {
  private final ModConfig config;

  ModConfigEvent(ModConfig config) { this.config = config; }

  public static class Loading extends ModConfigEvent {
    public Loading(ModConfig config) { super(config); }
  }
}
