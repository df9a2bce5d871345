/*
 * Shop block that comes in three kinds, one per ShopType; each instance is fixed to one kind.
 * Server-side clicks by a real player go to ServerShopBlock. Placing the block stamps the new
 * TileEntityShop with the block's type and the placer's profile name. Breaking it spills the
 * shop's inventory first. Each kind has a client texture pair, and the damage value is kept on the
 * dropped item, with one creative subtype per SUPPORT_BLOCKS entry.
 */
package com.prototype.economy.common.block;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.common.helper.InventoryHelper;
import com.prototype.economy.common.proxy.Proxy;
import com.prototype.economy.common.shop.ShopType;
import com.prototype.economy.common.tileentity.TileEntityShop;
import com.prototype.economy.side.server.block.ServerShopBlock;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import javax.annotation.Nonnull;

import lombok.Getter;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public final class ShopBlock extends BlockContainer {

	/**
	 * The array length sets how many creative variants exist: 16 entries give damage values 0 to
	 * 15.
	 */
	public static final Block[] SUPPORT_BLOCKS = new Block[] {
		Blocks.field_150348_b,
		Blocks.field_150347_e,
		Blocks.field_150417_aV,
		Blocks.field_150344_f,
		Blocks.field_150462_ai,
		Blocks.field_150351_n,
		Blocks.field_150323_B,
		Blocks.field_150322_A,
		Blocks.field_150340_R,
		Blocks.field_150339_S,
		Blocks.field_150336_V,
		Blocks.field_150341_Y,
		Blocks.field_150343_Z,
		Blocks.field_150484_ah,
		Blocks.field_150475_bE,
		Blocks.field_150368_y
	};

	@Getter
	private final ShopType type;

	@SideOnly(Side.CLIENT)
	private IIcon topIcon;
	@SideOnly(Side.CLIENT)
	private IIcon sideIcon;

	public ShopBlock(@Nonnull ShopType type) {
		super(Material.field_151592_s);
		this.func_149672_a(Block.field_149778_k);

		this.func_149647_a(EconomyMod.ECONOMY_TAB);
		this.func_149711_c(0.3f);
		this.func_149752_b(6000000.0f);
		this.func_149722_s();
		this.func_149672_a(Block.field_149778_k);
		// Bounds inset 1/16 on the four sides and the top and raised 2/16 at the bottom; for
		// example x runs from 0.0625 to 0.9375 and y from 0.125 to 0.9375.
		this.func_149676_a(1.0f / 16.0f, 2.0f / 16.0f, 1.0f / 16.0f, 1.0f - 1.0f / 16.0f, 1.0f - 1.0f / 16.0f, 1.0f - 1.0f / 16.0f);

		this.type = type;
	}

	@Override
	public boolean func_149727_a(@Nonnull World world, int x, int y, int z, @Nonnull EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Only the server, and only for a server player, opens the shop. Both sides still return
		// true, so the client also treats the click as handled.
		if (!world.field_72995_K && player instanceof EntityPlayerMP)
			ServerShopBlock.onBlockActivated(world, (EntityPlayerMP)player, x, y, z);

		return true;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		super.func_149689_a(world, x, y, z, entity, stack);

		TileEntity tileEntity = world.func_147438_o(x, y, z);

		// Skipped on the client and for non-player placers, which leaves the tile entity with no
		// owner set.
		if (tileEntity instanceof TileEntityShop && entity instanceof EntityPlayerMP) {
			TileEntityShop shop = (TileEntityShop)tileEntity;
			// The type already came from the constructor in func_149915_a; it is set again
			// together with the owner before markUpdated.
			shop.setShopType(this.type);
			shop.setOwner(((EntityPlayerMP)entity).func_146103_bH().getName());
			shop.markUpdated();
		}
	}

	@Override
	public int func_149701_w() {
		return 0;
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Sides 0 and 1 (bottom and top) use the top texture; the other four use the side texture.
		return side < 2 ? this.topIcon : this.sideIcon;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityShop(this.type);
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int side) {
        // Must run before super, while the tile entity still exists. dropInventoryItems throws
        // IllegalArgumentException if no inventory tile is found there.
        InventoryHelper.dropInventoryItems(world, x, y, z);

        super.func_149749_a(world, x, y, z, block, side);
    }

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public int func_149692_a(int damage) {
		// Returns the metadata unchanged, so the dropped item keeps the variant that was placed.
		return damage;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		// A ShopType without a case here leaves both icons null.
		switch (this.type) {
			case BUY:
				this.topIcon = register.func_94245_a("economy:shop-top-gold");
				this.sideIcon = register.func_94245_a("economy:shop-side-gold");
				break;
			case SELL:
				this.topIcon = register.func_94245_a("economy:shop-top-diamond");
				this.sideIcon = register.func_94245_a("economy:shop-side-diamond");
				break;
			case BARTER:
				this.topIcon = register.func_94245_a("economy:shop-top-iron");
				this.sideIcon = register.func_94245_a("economy:shop-side-iron");
				break;
		}
	}

	@Override
	public int func_149645_b() {
		return Proxy.BLOCK_SHOP_RENDERER_ID;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tabs, List list) {
		// Adds one stack per support block, with the array index as the damage value.
		for (int i = 0; i < SUPPORT_BLOCKS.length; i++)
			list.add(new ItemStack(item, 1, i));
	}
}
