/* Stand-in for Minecraft 1.20.1's UseOnContext: who used which stack on which block face. */
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
  private final Player player;
  private final InteractionHand hand;
  protected final BlockHitResult hitResult;
  private final Level level;
  private final ItemStack itemStack;

  public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this(player.m_9236_(), player, hand, player.m_21120_(hand), hit); }
  public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) { this.level = level; this.player = player; this.hand = hand; itemStack = stack; hitResult = hit; }
  public BlockPos m_8083_() { return hitResult.m_82425_(); }
  public Direction m_43719_() { return hitResult.m_82434_(); }
  public ItemStack m_43722_() { return itemStack; }
  public Player m_43723_() { return player; }
  public InteractionHand m_43724_() { return hand; }
  public Level m_43725_() { return level; }
}
