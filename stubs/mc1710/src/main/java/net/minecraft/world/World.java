/* Stand-in for Minecraft 1.7.10's World: blocks, metadata, tile entities and entities; setBlock runs the block hooks in the game's order and, with flag 2, marks the block for update. */
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class World implements IBlockAccess {
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public List field_72996_f = new ArrayList(), field_73010_i = new ArrayList();
	public final Map<List<Integer>, Object[]> blocks = new LinkedHashMap<>();
	private final Map<List<Integer>, TileEntity> tiles = new HashMap<>();

	protected World(boolean remote) { field_72995_K = remote; }

	public Block func_147439_a(int x, int y, int z) { return (Block)blocks.getOrDefault(List.of(x, y, z), new Object[] {Blocks.field_150350_a})[0]; }

	public int func_72805_g(int x, int y, int z) { return (Integer)blocks.getOrDefault(List.of(x, y, z), new Object[] {0, 0})[1]; }

	public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(List.of(x, y, z)); }

	public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z) == Blocks.field_150350_a; }

	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if (old == block && oldMeta == meta)
			return false;
		if (block == Blocks.field_150350_a)
			blocks.remove(List.of(x, y, z));
		else
			blocks.put(List.of(x, y, z), new Object[] {block, meta});
		if (old != block) {
			if (!field_72995_K)
				old.func_149749_a(this, x, y, z, old, oldMeta);
			if (old.hasTileEntity(oldMeta))
				func_147475_p(x, y, z);
			if (block.hasTileEntity(meta))
				func_147455_a(x, y, z, block.createTileEntity(this, meta));
			if (!field_72995_K)
				block.func_149726_b(this, x, y, z);
		}
		// Only flag bit 2 is used and it reaches the empty markBlockForUpdate; Minecraft's bit 1
		// neighbour notification never happens here.
		if ((flags & 2) != 0)
			func_147471_g(x, y, z);
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }
	public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

	public void func_147455_a(int x, int y, int z, TileEntity te) {
		te.func_145834_a(this);
		te.field_145851_c = x;
		te.field_145848_d = y;
		te.field_145849_e = z;
		te.func_145829_t();
		func_147475_p(x, y, z);
		tiles.put(List.of(x, y, z), te);
	}

	public void func_147475_p(int x, int y, int z) {
		TileEntity te = tiles.remove(List.of(x, y, z));
		if (te != null)
			te.func_145843_s();
	}

	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer)
			field_73010_i.add(entity);
		return true;
	}

	public void func_72900_e(Entity entity) {
		entity.field_70128_L = true;
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}

	public void func_147471_g(int x, int y, int z) {}

	// This samples points at 50 per block of length and returns the first non-air cell as a whole
	// cube, ignoring liquids, unlike Minecraft's block-by-block test against collision boxes.
	public MovingObjectPosition func_72901_a(Vec3 from, Vec3 to, boolean liquids) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		int steps = (int)(Math.sqrt(dx * dx + dy * dy + dz * dz) * 50) + 1;
		for (int i = 0; i <= steps; i++) {
			Vec3 p = from.func_72441_c(dx * i / steps, dy * i / steps, dz * i / steps);
			int x = MathHelper.func_76128_c(p.field_72450_a), y = MathHelper.func_76128_c(p.field_72448_b), z = MathHelper.func_76128_c(p.field_72449_c);
			if (!func_147437_c(x, y, z))
				return new MovingObjectPosition(x, y, z);
		}
		return null;
	}
}
