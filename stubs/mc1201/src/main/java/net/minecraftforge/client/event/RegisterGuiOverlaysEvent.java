/* Stand-in for Forge's RegisterGuiOverlaysEvent: overlays named under the registering mod's id. */
package net.minecraftforge.client.event;

import net.minecraft.resources.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;

public class RegisterGuiOverlaysEvent extends Event {
  public void registerAboveAll(String id, IGuiOverlay overlay) { ForgeGui.OVERLAYS.put(new ResourceLocation(ModLoadingContext.get().getActiveContainer().getModId(), id), overlay); }
}
