/* Stand-in for the game's launcher: starts a server, a client, or both (each in its own class loader, linked only by byte[] sinks), loads the given @Mod classes through the Loader and prints what they registered. */
package net.minecraft.launchwrapper;

import com.mojang.authlib.*;
import cpw.mods.fml.client.registry.*;
import cpw.mods.fml.common.*;
import cpw.mods.fml.common.eventhandler.*;
import cpw.mods.fml.common.network.*;
import cpw.mods.fml.relauncher.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.block.*;
import net.minecraft.client.*;
import net.minecraft.client.entity.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.network.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.renderer.tileentity.*;
import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.tileentity.*;
import net.minecraftforge.common.*;

public class Launch {
	public static File gameDir = new File("run");

	public static void main(String[] args) throws Exception {
		String side = args.length > 0 ? args[0] : "server";
		String[] mods = args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new String[] {"com.prototype.economy.EconomyMod", "standin.economy.StandInEconomyMod"};
		if (side.equals("both")) {
			Linked l = both(mods);
			System.out.print("[server]\n" + l.server.report + "[client]\n" + l.client.report + "[link] Player logged in; packets to the client: " + l.toClient.size() + ", to the server: " + l.toServer.size() + "\n");
		} else {
			start(side, gameDir.getPath(), mods);
			System.out.print(report());
		}
	}

	public static void start(String side, String dir, String[] mods) throws ReflectiveOperationException {
		gameDir = new File(dir);
		Class<?>[] classes = new Class<?>[mods.length];
		for (int i = 0; i < mods.length; i++)
			classes[i] = Class.forName(mods[i]);
		if (side.equals("client"))
			client(classes);
		else
			server(classes);
	}

	/**
	 * Loader.load runs only while no mod is registered yet, so a second start in the same class
	 * loader reuses the mods already loaded, and the client then skips icon registration.
	 */
	private static boolean load(Side side, Class<?>... mods) throws ReflectiveOperationException {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
		boolean fresh = Loader.mods.isEmpty();
		if (fresh)
			Loader.load(side, new File(gameDir, side.name().toLowerCase()), mods);
		return fresh;
	}

	public static MinecraftServer server(Class<?>... mods) throws ReflectiveOperationException {
		MinecraftServer server = new MinecraftServer();
		load(Side.SERVER, mods);
		Loader.serverStarting();
		return server;
	}

	public static Minecraft client(Class<?>... mods) throws ReflectiveOperationException {
		Minecraft mc = Minecraft.func_71410_x() == null ? new Minecraft() : Minecraft.func_71410_x();
		if (load(Side.CLIENT, mods))
			for (Block block : Block.field_149771_c)
				block.func_149651_a(new TextureMap());
		mc.func_147108_a(null);
		NetHandlerPlayClient net = new NetHandlerPlayClient(new NetworkManager(null), mc.field_71441_e = new WorldClient());
		mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()), "Player"), net);
		mc.field_71439_g.func_70107_b(0.5, 64, 0.5);
		mc.field_71441_e.func_72838_d(mc.field_71439_g);
		return mc;
	}

	public static Consumer<byte[]> linkClient(Consumer<byte[]> toServer) {
		Minecraft.func_71410_x().field_71439_g.field_71174_a.field_147302_e.link = toServer;
		return Minecraft.func_71410_x().field_71439_g.field_71174_a.field_147302_e::receive;
	}

	public static Consumer<byte[]> connect(String name, Consumer<byte[]> toClient) {
		return MinecraftServer.func_71276_C().login(name, toClient).field_71135_a.field_147371_a::receive;
	}

	/**
	 * Each call builds a new URLClassLoader over the same class path with the platform loader as
	 * parent, so the started side gets its own copy of every static field, and the server and
	 * client of both share no state except the byte[] sinks.
	 */
	public static Remote separate(String side, String... mods) throws Exception {
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		List<URL> urls = new ArrayList<>(context instanceof URLClassLoader ? Arrays.asList(((URLClassLoader)context).getURLs()) : List.of());
		for (String entry : urls.isEmpty() ? System.getProperty("java.class.path").split(File.pathSeparator) : new String[0])
			urls.add(new File(entry).toURI().toURL());
		Remote remote = new Remote(new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader()));
		remote.call(Launch.class.getName(), "start", side, gameDir.getPath(), mods);
		remote.report = (String)remote.call(Launch.class.getName(), "report");
		return remote;
	}

	@SuppressWarnings("unchecked")
	public static Linked both(String... mods) throws Exception {
		Linked l = new Linked();
		l.server = separate("server", mods);
		l.client = separate("client", mods);
		Consumer<byte[]>[] toServer = new Consumer[1];
		Consumer<byte[]> inbox = (Consumer<byte[]>)l.client.call(Launch.class.getName(), "linkClient", (Consumer<byte[]>)b -> { l.toServer.add(b); toServer[0].accept(b); });
		toServer[0] = (Consumer<byte[]>)l.server.call(Launch.class.getName(), "connect", "Player", (Consumer<byte[]>)b -> { l.toClient.add(b); inbox.accept(b); });
		return l;
	}

	public static class Remote {
		public final ClassLoader loader;
		public String report;

		Remote(ClassLoader loader) { this.loader = loader; }

		public Object call(String className, String method, Object... args) throws Exception {
			ClassLoader previous = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(loader);
			try {
				for (Method m : Class.forName(className, true, loader).getDeclaredMethods())
					if (m.getName().equals(method) && m.getParameterCount() == args.length && m.trySetAccessible())
						return m.invoke(null, args);
				throw new NoSuchMethodException(method);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof Error)
					throw (Error)e.getCause();
				throw (Exception)e.getCause();
			} finally {
				Thread.currentThread().setContextClassLoader(previous);
			}
		}
	}

	public static class Linked {
		public Remote server, client;
		public final List<byte[]> toClient = new ArrayList<>(), toServer = new ArrayList<>();
	}

	public static String report() {
		List<String> out = new ArrayList<>();
		Loader.mods.forEach((id, mod) -> out.add("mod " + id + " " + mod.getClass().getName()));
		out.add("config dir " + Loader.configDir.getAbsolutePath());
		Block.field_149771_c.forEach(b -> out.add(b.toString().startsWith("minecraft:") ? null : "block " + b + " " + b.getClass().getName()));
		Item.field_150901_e.forEach(i -> out.add(i.toString().startsWith("minecraft:") ? null : "item " + i + " " + i.getClass().getName()));
		TileEntity.field_145855_i.forEach((id, type) -> out.add("tile entity " + id + " " + type.getName()));
		out.add("recipes " + CraftingManager.func_77594_a().func_77592_b().size());
		NetworkRegistry.INSTANCE.channels.forEach((name, c) -> c.messages.forEach((d, m) -> out.add("channel " + name + " message " + d + " "
			+ ((Class<?>)m[0]).getName() + (m[1] != null ? " (client handler)" : "") + (m[2] != null ? " (server handler)" : ""))));
		NetworkRegistry.INSTANCE.guiHandlers.forEach((mod, h) -> out.add("gui handler " + Loader.modId(mod) + " " + h.getClass().getName()));
		for (EventBus bus : List.of(FMLCommonHandler.instance().bus(), MinecraftForge.EVENT_BUS))
			for (Object[] l : bus.listeners)
				out.add((bus == MinecraftForge.EVENT_BUS ? "Forge" : "FML") + " bus " + l[0].getClass().getName() + "." + ((Method)l[1]).getName() + "(" + ((Method)l[1]).getParameterTypes()[0].getName() + ")");
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.forEach((type, r) -> out.add("TESR " + type.getName() + " " + r.getClass().getName()));
		RenderingRegistry.blockRenderers.forEach((id, r) -> out.add("block renderer " + id + " " + r.getClass().getName()));
		out.removeIf(Objects::isNull);
		return "  " + String.join("\n  ", out) + "\n";
	}
}
