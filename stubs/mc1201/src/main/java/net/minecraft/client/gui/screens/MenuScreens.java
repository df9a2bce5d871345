/* Stand-in for Minecraft 1.20.1's MenuScreens: screen factories by menu type; opening builds the client's menu through the menu type (with Forge's extra data) and shows its screen. */
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
  public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

  public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) { SCREENS.put(type, factory); }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void open(MenuType<?> type, Minecraft minecraft, int containerId, Component title, FriendlyByteBuf extraData) {
    Inventory inventory = minecraft.f_91074_.m_150109_();
    AbstractContainerMenu menu = type.create(containerId, inventory, extraData);
    Screen screen = (Screen) ((ScreenConstructor) SCREENS.get(type)).m_96214_(menu, inventory, title);
    minecraft.f_91074_.f_36096_ = menu;
    minecraft.m_91152_(screen);
  }

  /** U is bounded by Screen only (the game adds "& MenuAccess<T>"): javac 17 cannot type the mod's implicit lambdas
    against that intersection; m_96206_ still demands both. */
  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
    U m_96214_(T menu, Inventory inventory, Component title);
  }
}
