/* Stand-in for Forge's IForgeMenuType: menu types whose client menu is built from extra data sent with the screen. */
package net.minecraftforge.common.extensions;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraftforge.network.*;

public interface IForgeMenuType<T> {
  static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) { return new MenuType<>(factory); }

  T create(int windowId, Inventory playerInv, FriendlyByteBuf extraData);
}
