/* Stand-in for Minecraft's EntityClientPlayerMP: closing its screen closes the container and tells the server. */
package net.minecraft.client.entity;

import com.mojang.authlib.*;
import net.minecraft.client.*;
import net.minecraft.client.network.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.play.client.*;
import net.minecraft.world.*;

public class EntityClientPlayerMP extends EntityPlayer {
	public final NetHandlerPlayClient field_71174_a;

	public EntityClientPlayerMP(World world, GameProfile profile, NetHandlerPlayClient handler) {
		super(world, profile);
		field_71174_a = handler;
	}

	/**
	 * Unlike the game, the stack held on the cursor is not cleared before the screen closes.
	 */
	public void func_71053_j() {
		field_71174_a.func_147297_a(new C0DPacketCloseWindow(field_71070_bA.field_75152_c));
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
