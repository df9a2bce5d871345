/* Stand-in for Minecraft 1.20.1's Player: profile, inventory, open menu, hands, dropping items. */
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
  private final GameProfile gameProfile;
  private final Inventory inventory = new Inventory(this);
  public final InventoryMenu f_36095_ = new InventoryMenu();
  public AbstractContainerMenu f_36096_ = f_36095_;

  /**
   * The yaw argument is ignored here, whereas the game's constructor also turns the new player to
   * face it.
   */
  public Player(Level level, BlockPos pos, float yRot, GameProfile profile) { super(level); gameProfile = profile; m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5); }
  public GameProfile m_36316_() { return gameProfile; }
  public Inventory m_150109_() { return inventory; }
  @Override public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0); }
  @Override public void m_21008_(InteractionHand hand, ItemStack stack) { (hand == InteractionHand.MAIN_HAND ? inventory.f_35974_ : inventory.f_35976_).set(hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : 0, stack); }
  public boolean m_36341_() { return m_6144_(); }
  /**
   * Always false in this stub, whereas the game reports whether the player is in creative mode.
   */
  public boolean m_7500_() { return false; }

  public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
    if (stack.m_41619_()) return null;
    ItemEntity e = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
    m_9236_().m_7967_(e);
    return e;
  }

  public void m_6915_() { f_36096_ = f_36095_; }
  @Override public String toString() { return getClass().getSimpleName() + "[" + gameProfile.getName() + "]"; }
}
