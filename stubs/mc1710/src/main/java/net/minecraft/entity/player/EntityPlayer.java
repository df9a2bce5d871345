/* Stand-in for Minecraft 1.7.10's EntityPlayer: profile, inventory, containers, creative mode, dropping items and Forge's openGui. */
package net.minecraft.entity.player;

import com.mojang.authlib.*;
import cpw.mods.fml.common.*;
import cpw.mods.fml.common.network.*;
import cpw.mods.fml.common.network.internal.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.world.*;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz = new ContainerPlayer(), field_71070_bA = field_71069_bz;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final GameProfile field_146106_i;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		field_146106_i = profile;
	}

	public GameProfile func_146103_bH() { return field_146106_i; }

	public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }
	public void func_71028_bD() { field_71071_by.func_70299_a(field_71071_by.field_70461_c, null); }
	public void func_71053_j() { field_71070_bA = field_71069_bz; }

	/**
	 * The boolean is ignored, and the item gets no throw motion or pickup delay, unlike the game,
	 * which also drops it 1.32 above the feet.
	 */
	public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
		if (stack == null || stack.field_77994_a == 0)
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		if (this instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP)this;
			Container container = (Container)handler.getServerGuiElement(id, this, world, x, y, z);
			if (container == null)
				return;
			player.func_71128_l();
			player.field_71139_cq = player.field_71139_cq % 100 + 1;
			player.field_71135_a.func_147359_a(new FMLMessage.OpenGui(player.field_71139_cq, Loader.modId(mod), id, x, y, z));
			field_71070_bA = container;
			container.field_75152_c = player.field_71139_cq;
		} else {
			Minecraft.func_71410_x().func_147108_a((GuiScreen)handler.getClientGuiElement(id, this, world, x, y, z));
		}
	}
}
