/* Stand-in for Minecraft 1.7.10's dedicated MinecraftServer: one world, players, login and tick(). */
package net.minecraft.server;

import com.mojang.authlib.*;
import cpw.mods.fml.common.*;
import cpw.mods.fml.common.gameevent.*;
import cpw.mods.fml.common.gameevent.TickEvent.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.*;
import net.minecraft.server.management.*;
import net.minecraft.world.*;

public class MinecraftServer {
	private static MinecraftServer field_71309_l;
	public final WorldServer[] field_71305_c = {new WorldServer()};
	private final ServerConfigurationManager field_71318_t = new ServerConfigurationManager();

	public MinecraftServer() { field_71309_l = this; }

	public static MinecraftServer func_71276_C() { return field_71309_l; }

	public ServerConfigurationManager func_71203_ab() { return field_71318_t; }
	public World func_130014_f_() { return field_71305_c[0]; }

	public EntityPlayerMP login(String name) { return login(name, null); }

	@SuppressWarnings("unchecked")
	public EntityPlayerMP login(String name, Consumer<byte[]> toClient) {
		EntityPlayerMP player = new EntityPlayerMP(this, field_71305_c[0], new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name), new ItemInWorldManager(field_71305_c[0]));
		new NetHandlerPlayServer(new NetworkManager(toClient), player);
		// Every player starts at a fixed point in the one world, while Minecraft uses the saved
		// position or the world spawn.
		player.func_70107_b(0.5, 64, 0.5);
		field_71305_c[0].func_72838_d(player);
		field_71318_t.field_72404_b.add(player);
		field_71305_c[0].sendAll(player);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/**
	 * Only the player part of a tick runs here; Minecraft also updates worlds, entities and
	 * connections.
	 */
	public void tick() {
		for (Object p : new ArrayList<Object>(field_71318_t.field_72404_b)) {
			EntityPlayerMP player = (EntityPlayerMP)p;
			FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(Phase.START, player));
			player.field_70173_aa++;
			if (!player.field_71070_bA.func_75145_c(player))
				player.func_71053_j();
			FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(Phase.END, player));
		}
	}
}
