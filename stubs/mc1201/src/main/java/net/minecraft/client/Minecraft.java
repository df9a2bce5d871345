/* Stand-in for Minecraft 1.20.1's Minecraft client: player, level, crosshair target, font, HUD, screen; a frame that runs the block entity renderers, the HUD overlays and the open screen and returns the strings drawn. */
package net.minecraft.client;

import com.mojang.authlib.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.gui.overlay.*;

public class Minecraft {
  private static Minecraft instance;
  public static final int WIDTH = 427, HEIGHT = 240;
  /**
   * The level and player exist from construction here, while the real client leaves both null
   * until a world is joined.
   */
  public final ClientLevel f_91073_ = new ClientLevel();
  public final LocalPlayer f_91074_;
  public HitResult f_91077_;
  public final Font f_91062_ = new Font();
  public Screen f_91080_;
  public final ForgeGui f_91065_ = new ForgeGui(this);
  private final ItemRenderer itemRenderer = new ItemRenderer();

  /** A client with an empty level and a player of this name (not connected). */
  public Minecraft(String playerName) {
    instance = this;
    f_91074_ = new LocalPlayer(this, f_91073_, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + playerName).getBytes()), playerName));
  }

  public static Minecraft m_91087_() { return instance; }
  public ClientPacketListener m_91403_() { return f_91074_.f_108617_; }
  public ItemRenderer m_91291_() { return itemRenderer; }

  public void m_91152_(Screen screen) {
    if (f_91080_ != null) f_91080_.m_7861_();
    f_91080_ = screen;
    // Screens always get a fixed 427 by 240 size here, while the real client passes the window's
    // GUI-scaled width and height.
    if (screen != null) screen.m_6575_(this, WIDTH, HEIGHT);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public GuiGraphics renderFrame(int mouseX, int mouseY, float partialTick) {
    f_91074_.m_8119_();
    Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context(itemRenderer));
    for (BlockEntity be : f_91073_.blockEntities.values()) {
      BlockEntityRenderer renderer = renderers.get(be.m_58903_());
      if (renderer != null) renderer.m_6922_(be, partialTick, new PoseStack(), new MultiBufferSource() {}, 0xF000F0, 655360);
    }
    GuiGraphics graphics = new GuiGraphics(this);
    f_91065_.m_280421_(graphics, partialTick);
    if (f_91080_ != null) f_91080_.m_88315_(graphics, mouseX, mouseY, partialTick);
    return graphics;
  }
}
