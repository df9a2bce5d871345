/* Stand-in for Forge's RegisterEvent: fired on each mod bus once per registry. */
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {
  public final ForgeRegistry<?> registry;

  public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }
}
