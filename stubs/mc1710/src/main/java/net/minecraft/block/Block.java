/* Stand-in for Minecraft 1.7.10's Block: the registry with ids, the builder setters, the hooks the world and items call, and the drop of one item stack with damageDropped(meta). */
package net.minecraft.block;

import java.util.*;
import net.minecraft.block.material.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.creativetab.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Block {
	public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<>();
	public static final SoundType field_149769_e = new SoundType("stone"), field_149778_k = new SoundType("glass");

	public SoundType field_149762_H = field_149769_e;
	protected final Material field_149764_J;
	protected float field_149782_v, field_149781_w;
	public double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;
	private String field_149770_b, field_149768_d;
	protected IIcon field_149761_L;
	private CreativeTabs field_149772_a;

	public Block(Material material) { field_149764_J = material; }

	public static int func_149682_b(Block block) { return field_149771_c.func_148757_b(block); }
	public static Block func_149729_e(int id) { return field_149771_c.func_148754_a(id) == null ? Blocks.field_150350_a : field_149771_c.func_148754_a(id); }

	public static Block vanilla(int id, String name) {
		Block block = new Block(id == 0 ? Material.field_151579_a : Material.field_151576_e).func_149663_c(name).func_149658_d(name);
		field_149771_c.register(id, name, block, 0);
		if (id != 0)
			Item.field_150901_e.register(id, name, new ItemBlock(block), 0);
		return block;
	}

	public Block func_149663_c(String name) { field_149770_b = name; return this; }
	public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
	public Block func_149647_a(CreativeTabs tab) { field_149772_a = tab; return this; }
	public Block func_149711_c(float hardness) { field_149782_v = hardness; field_149781_w = Math.max(field_149781_w, hardness * 5); return this; }
	public Block func_149752_b(float resistance) { field_149781_w = resistance * 3; return this; }
	public Block func_149722_s() { field_149782_v = -1; return this; }
	public Block func_149658_d(String texture) { field_149768_d = texture; return this; }

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		field_149759_B = minX; field_149760_C = minY; field_149754_D = minZ;
		field_149755_E = maxX; field_149756_F = maxY; field_149757_G = maxZ;
	}

	public Material func_149688_o() { return field_149764_J; }
	public String func_149739_a() { return "tile." + field_149770_b; }
	public CreativeTabs func_149708_J() { return field_149772_a; }
	public float func_149712_f(World world, int x, int y, int z) { return field_149782_v; }
	public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }
	// Always null here, so only BlockContainer makes tile entities; Forge's Block builds one for
	// any block implementing ITileEntityProvider.
	public TileEntity createTileEntity(World world, int meta) { return null; }

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {}
	public void func_149726_b(World world, int x, int y, int z) {}

	// Empty here; Forge's breakBlock removes the tile entity of a non-container block that has
	// one.
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {}

	public int func_149692_a(int meta) { return 0; }

	// Always drops one stack of this block's own item with damageDropped(meta), ignoring fortune;
	// the game asks getDrops and rolls the drop chance.
	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		if (!world.field_72995_K && Item.func_150898_a(this) != null) {
			EntityItem item = new EntityItem(world, x + 0.15 + world.field_73012_v.nextFloat() * 0.7, y + 0.15 + world.field_73012_v.nextFloat() * 0.7, z + 0.15 + world.field_73012_v.nextFloat() * 0.7, new ItemStack(this, 1, func_149692_a(meta)));
			item.field_145804_b = 10;
			world.func_72838_d(item);
		}
	}

	public int func_149701_w() { return 0; }
	public int func_149645_b() { return 0; }
	public boolean func_149662_c() { return true; }
	public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
	public void func_149651_a(IIconRegister register) { field_149761_L = register.func_94245_a(field_149768_d); }
	public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

	// The game's Block keeps Object's toString; this stub prints the registry name and id.
	public String toString() { return field_149771_c.func_148750_c(this) + "(" + func_149682_b(this) + ")"; }

	public static class SoundType {
		public final String field_150501_a;

		public SoundType(String name) { field_150501_a = name; }
	}
}
