/* Stand-in for Minecraft 1.20.1's Level: block states and block entities by position (setBlock runs the old block's onRemove and creates the new block entity as LevelChunk does), the entities added and the sounds played. */
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class Level implements BlockGetter {
  public final boolean f_46443_;
  public final Map<BlockPos, BlockState> states = new LinkedHashMap<>();
  public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
  public final List<Entity> entities = new ArrayList<>();
  public final List<SoundEvent> sounds = new ArrayList<>();

  protected Level(boolean clientSide) { f_46443_ = clientSide; }
  public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
  @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

  /**
   * Unlike the game, no neighbour updates, lighting or onPlace for the new state follow, and of
   * the flags only the moving bit has any effect.
   */
  public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
    BlockState old = m_8055_(pos);
    if (old == state) return false;
    if (state.m_60795_()) states.remove(pos); else states.put(pos, state);
    if (!f_46443_) old.m_60753_(this, pos, state, (flags & 64) != 0);
    else if (!old.m_60713_(state.m_60734_())) m_46747_(pos);
    if (state.m_155947_() && m_7702_(pos) == null) {
      BlockEntity be = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
      be.f_58857_ = this;
      blockEntities.put(pos, be);
    }
    m_7260_(pos, old, state, flags);
    return true;
  }

  public boolean m_7471_(BlockPos pos, boolean moving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (moving ? 64 : 0)); }

  public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }
  /**
   * Empty here, whereas a server level in the game sends the change to the clients watching it.
   */
  public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
  public boolean m_7967_(Entity entity) { return entities.add(entity); }
  public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
}
