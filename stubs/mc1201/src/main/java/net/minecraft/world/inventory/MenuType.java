/* Stand-in for Minecraft 1.20.1's MenuType with Forge's IForgeMenuType: builds the client's menu from the open-screen data. */
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.common.extensions.*;
import net.minecraftforge.network.*;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
  private final MenuSupplier<T> constructor;

  public MenuType(MenuSupplier<T> constructor) { this.constructor = constructor; }
  @Override public T create(int id, Inventory inventory, FriendlyByteBuf extraData) { return constructor instanceof IContainerFactory<T> f ? f.create(id, inventory, extraData) : constructor.m_39994_(id, inventory); }

  public interface MenuSupplier<T extends AbstractContainerMenu> { T m_39994_(int id, Inventory inventory); }
}
