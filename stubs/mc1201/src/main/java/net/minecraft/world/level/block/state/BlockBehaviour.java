/* Stand-in for Minecraft 1.20.1's BlockBehaviour: block properties, default use and onRemove. */
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
  protected final Properties f_60439_;

  protected BlockBehaviour(Properties properties) { f_60439_ = properties; }
  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
  public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) { if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) level.m_46747_(pos); }

  /**
   * Each setter below ignores its argument and returns the same object, so none of these
   * properties take effect, unlike the game.
   */
  public static class Properties {
    public static Properties m_284310_() { return new Properties(); }
    public Properties m_60918_(SoundType sound) { return this; }
    public Properties m_278166_(PushReaction reaction) { return this; }
    public Properties m_60913_(float destroyTime, float resistance) { return this; }
    public Properties m_60922_(StateArgumentPredicate<EntityType<?>> isValidSpawn) { return this; }
    public Properties m_60955_() { return this; }
  }

  public interface StateArgumentPredicate<A> { boolean test(BlockState state, BlockGetter getter, BlockPos pos, A arg); }
}
