/* Stand-in for Forge's ForgeGui (the HUD): renders the registered overlays in order. */
package net.minecraftforge.client.gui.overlay;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;

/**
 * Overlay sizes come from static fields; Forge uses the scaled window.
 */
public class ForgeGui {
  public static final Map<ResourceLocation, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();
  private final Minecraft minecraft;

  public ForgeGui(Minecraft minecraft) { this.minecraft = minecraft; }
  public Minecraft getMinecraft() { return minecraft; }
  public Font m_93082_() { return minecraft.f_91062_; }
  public void m_280421_(GuiGraphics graphics, float partialTick) { OVERLAYS.values().forEach(o -> o.render(this, graphics, partialTick, Minecraft.WIDTH, Minecraft.HEIGHT)); }
}
