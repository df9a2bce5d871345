/* Stand-in for Forge's ForgeRegistries (and the creative tab registry) holding the stand-in's vanilla entries. */
package net.minecraftforge.registries;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

/**
 * Only two blocks and eight items exist here; Forge holds every vanilla entry and falls back to
 * air for unknown block or item names.
 */
public class ForgeRegistries {
  public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(Registries.f_256840_);
  public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Registries.f_256747_);
  public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Registries.f_256913_);
  public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(Registries.f_256922_);
  public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(Registries.f_256798_);
  public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);

  static {
    BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
    BLOCKS.register(new ResourceLocation("stone"), Blocks.f_50069_);
    String[] names = {"air", "stone", "dirt", "apple", "diamond", "iron_ingot", "gold_ingot", "emerald"};
    Item[] items = {Items.f_41852_, Items.f_41905_, Items.f_42329_, Items.f_42410_, Items.f_42415_, Items.f_42416_, Items.f_42417_, Items.f_42616_};
    for (int i = 0; i < names.length; i++) ITEMS.register(new ResourceLocation(names[i]), items[i]);
  }
}
