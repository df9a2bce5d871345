/* Stand-in for Minecraft 1.20.1's BaseContainerBlockEntity: a container block entity opening a menu. */
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.items.*;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
  protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
  @Override public Component m_5446_() { return m_6820_(); }
  protected abstract Component m_6820_();
  /**
   * The lock check is skipped here; the game returns null when the container is locked and the
   * player lacks its key.
   */
  @Override public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) { return m_6555_(containerId, inventory); }
  protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);
  protected abstract IItemHandler createUnSidedHandler();
}
