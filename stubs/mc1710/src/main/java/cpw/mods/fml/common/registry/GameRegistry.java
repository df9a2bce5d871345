/* Stand-in for FML's GameRegistry: mod blocks (ids from 176, with their ItemBlock), items (from 4096), tile entities. */
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.*;
import net.minecraft.block.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;

public class GameRegistry {
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		int id = Block.field_149771_c.register(-1, Loader.activeModId + ":" + name, block, 176);
		try {
			// A null item class throws here, while FML's registerBlock accepts null and registers
			// the block without an item.
			Item.field_150901_e.register(id, Loader.activeModId + ":" + name, itemClass.getConstructor(Block.class).newInstance(block), 0);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return block;
	}

	public static void registerItem(Item item, String name) { Item.field_150901_e.register(-1, Loader.activeModId + ":" + name, item, 4096); }

	public static void registerTileEntity(Class<? extends TileEntity> type, String id) { TileEntity.func_145826_a(type, id); }
}
