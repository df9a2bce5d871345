/* Stand-in for Minecraft 1.7.10's EntityPlayerMP: a server player with its connection and window id. */
package net.minecraft.entity.player;

import com.mojang.authlib.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.server.management.*;
import net.minecraft.world.*;

public class EntityPlayerMP extends EntityPlayer {
	public final ItemInWorldManager field_71134_c;
	public NetHandlerPlayServer field_71135_a;
	public int field_71139_cq;

	public EntityPlayerMP(MinecraftServer server, World world, GameProfile profile, ItemInWorldManager manager) {
		super(world, profile);
		field_71134_c = manager;
		manager.field_73090_b = this;
	}

	public void func_71128_l() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	/**
	 * Unlike the game, this closes the container without sending a close-window packet to the
	 * client.
	 */
	public void func_71053_j() { func_71128_l(); }
}
