/* Stand-in for Minecraft 1.20.1's Items: air and a few vanilla items (registered by ForgeRegistries). */
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class Items {
  public static final Item f_41852_ = new Item(new Item.Properties()), f_41905_ = new BlockItem(Blocks.f_50069_, new Item.Properties()),
      f_42329_ = new Item(new Item.Properties()), f_42410_ = new Item(new Item.Properties()), f_42415_ = new Item(new Item.Properties()),
      f_42416_ = new Item(new Item.Properties()), f_42417_ = new Item(new Item.Properties()), f_42616_ = new Item(new Item.Properties());
}
