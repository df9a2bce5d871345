/* Stand-in for Minecraft 1.20.1's Registries: the keys of the registries the mod fills. */
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

/**
 * Holds six keys, where the game defines one for each vanilla registry.
 */
public final class Registries {
  public static final ResourceKey<Registry<SoundEvent>> f_256840_ = key("sound_event");
  public static final ResourceKey<Registry<Block>> f_256747_ = key("block");
  public static final ResourceKey<Registry<Item>> f_256913_ = key("item");
  public static final ResourceKey<Registry<BlockEntityType<?>>> f_256922_ = key("block_entity_type");
  public static final ResourceKey<Registry<MenuType<?>>> f_256798_ = key("menu");
  public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = key("creative_mode_tab");

  private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.m_135788_(new ResourceLocation(name)); }
}
