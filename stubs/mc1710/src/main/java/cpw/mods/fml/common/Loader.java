/* Stand-in for FML's Loader: builds the @Mod classes for a side, fills @Mod.Instance and @SidedProxy fields and calls the @Mod.EventHandler methods in FML's order. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.*;
import cpw.mods.fml.relauncher.*;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.init.*;
import net.minecraft.util.*;

public class Loader {
	public static Side side = Side.SERVER;
	public static String activeModId = "minecraft";
	public static final Map<String, Object> mods = new LinkedHashMap<>();
	public static File configDir;

	public static String modId(Object mod) { return mod instanceof String ? (String)mod : mod.getClass().getAnnotation(Mod.class).modid(); }

	public static void load(Side side, File gameDir, Class<?>... classes) throws ReflectiveOperationException {
		Loader.side = side;
		configDir = new File(gameDir, "config");
		if (Blocks.field_150350_a == null || Items.field_151045_i == null) // vanilla blocks and items take their ids first
			throw new IllegalStateException();
		for (Class<?> type : classes) {
			mods.put(type.getAnnotation(Mod.class).modid(), type.getDeclaredConstructor().newInstance());
			StringTranslate.load(type.getAnnotation(Mod.class).modid());
		}
		for (Object mod : mods.values())
			for (Field f : mod.getClass().getDeclaredFields()) {
				Mod.Instance instance = f.getAnnotation(Mod.Instance.class);
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				f.setAccessible(true);
				if (instance != null)
					f.set(mod, mods.getOrDefault(instance.value(), mod));
				if (proxy != null)
					f.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, mod.getClass().getClassLoader()).getDeclaredConstructor().newInstance());
			}
		for (Object mod : mods.values())
			fire(mod, new FMLPreInitializationEvent(modId(mod)));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
	}

	public static void fire(Object event) {
		for (Object mod : mods.values())
			fire(mod, event);
	}

	private static void fire(Object mod, Object event) {
		activeModId = modId(mod);
		for (Method m : mod.getClass().getDeclaredMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
				try {
					m.setAccessible(true);
					m.invoke(mod, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
		activeModId = "minecraft";
	}

	public static void serverStarting() { fire(new FMLServerStartingEvent()); }
}
