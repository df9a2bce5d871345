/* Stand-in for Minecraft 1.7.10's EntityPlayerMP: a server player with its connection and window id. */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public final MinecraftServer field_71133_b;
	public final ItemInWorldManager field_71134_c;
	public NetHandlerPlayServer field_71135_a;
	public int field_71139_cq;

	public EntityPlayerMP(MinecraftServer server, World world, GameProfile profile, ItemInWorldManager manager) {
		super(world, profile);
		field_71133_b = server;
		field_71134_c = manager;
		manager.field_73090_b = this;
	}

	public void func_71128_l() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	public void func_71053_j() { func_71128_l(); }
}
