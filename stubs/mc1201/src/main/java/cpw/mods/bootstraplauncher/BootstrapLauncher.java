/* Stand-in for Forge's launcher and FML's mod loading: loads @Mod classes and their @Mod.EventBusSubscriber classes for one side, fires the registry, config and setup events, starts the side and prints what it loaded. "both" runs a server and a client in two class loaders linked by byte[] sinks. Tests use start and connect. */
package cpw.mods.bootstraplauncher;

import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.jar.*;
import java.util.zip.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.locale.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;

public class BootstrapLauncher {
  private static final List<ModContainer> MODS = new ArrayList<>();
  private static final List<String> LOG = new ArrayList<>();
  private static Dist loaded;
  private static MinecraftServer server;

  /** Arguments: server | client | both (default server), then @Mod class names (default: the economy mod and the stand-in economy). */
  @SuppressWarnings("unchecked")
  public static void main(String[] args) throws Exception {
    String side = args.length > 0 ? args[0] : "server";
    String[] mods = args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new String[] {"com.prototype.economy.EconomyMod", "standin.economy.StandInEconomyMod"};
    if (!side.equals("both")) { side(side, mods); return; }
    URL[] urls = ((URLClassLoader) Thread.currentThread().getContextClassLoader()).getURLs();
    ClassLoader server = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader()), client = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader());
    call(server, "side", "server", mods);
    call(client, "side", "client", mods);
    Consumer<byte[]>[] toServer = new Consumer[1];
    toServer[0] = (Consumer<byte[]>) call(server, "login", "Player", call(client, "attach", "Player", (Consumer<byte[]>) bytes -> toServer[0].accept(bytes)));
    for (int i = 0; i < 20; i++) call(server, "tick");
    System.out.println("== both: the client's player \"Player\" logged in to the server; the client received " + call(client, "received"));
  }

  private static Object call(ClassLoader loader, String method, Object... args) throws Exception {
    Thread.currentThread().setContextClassLoader(loader);
    for (Method m : loader.loadClass(BootstrapLauncher.class.getName()).getMethods()) if (m.getName().equals(method)) return m.invoke(null, args);
    throw new NoSuchMethodException(method);
  }

  /** Loads the mods (those found) for the side ("server" or "client"), starts it in run/<side> and prints what it loaded. */
  public static void side(String side, String[] modClassNames) {
    Class<?>[] mods = Arrays.stream(modClassNames).map(name -> { try { return Class.forName(name); } catch (ClassNotFoundException e) { return null; } }).filter(Objects::nonNull).toArray(Class[]::new);
    if (side.equals("client")) load(Dist.CLIENT, Path.of("run", side), mods);
    else start(Dist.DEDICATED_SERVER, Path.of("run", side), mods);
    System.out.println("== " + FMLEnvironment.dist);
    MODS.forEach(m -> System.out.println("mod " + m.getModId() + " " + m.mod.getClass().getName()));
    ForgeRegistry.ALL.forEach(BootstrapLauncher::print);
    ForgeRegistries.CREATIVE_MODE_TABS.getKeys().stream().map(ForgeRegistries.CREATIVE_MODE_TABS::getValue).forEach(tab -> System.out.println("creative tab \"" + tab.m_40786_().getString() + "\" icon " + tab.m_40787_() + " items " + tab.m_260957_()));
    MenuScreens.SCREENS.forEach((type, screen) -> System.out.println("screen for menu " + ForgeRegistries.MENU_TYPES.getKey(type)));
    NetworkRegistry.CHANNELS.values().forEach(c -> c.messages.forEach((id, m) -> System.out.println("channel " + c.name + " version " + c.version + " message " + id + " " + m.type().getName() + " " + m.direction().orElse(null))));
    LOG.forEach(System.out::println);
    MODS.forEach(m -> m.getEventBus().describe().forEach(d -> System.out.println("mod bus " + m.getModId() + ": " + d)));
    ((EventBus) MinecraftForge.EVENT_BUS).describe().forEach(d -> System.out.println("forge bus: " + d));
    if (loaded == Dist.CLIENT) BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context(null)).forEach((type, r) -> System.out.println("renderer " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type) + " " + r.getClass().getName()));
    ForgeGui.OVERLAYS.keySet().forEach(id -> System.out.println("overlay " + id));
  }

  private static <V> void print(ForgeRegistry<V> registry) { registry.getKeys().forEach(id -> System.out.println(registry.getRegistryKey().m_135782_() + " " + registry.getID(registry.getValue(id)) + " " + id)); }

  /** Loads the mods for the side (once per class loader; configs in gameDir/config) and starts a new server: a dedicated
      server, or for Dist.CLIENT one beside a new client (Minecraft.m_91087_()). */
  public static MinecraftServer start(Dist dist, Path gameDir, Class<?>... mods) {
    load(dist, gameDir, mods);
    return server = new MinecraftServer();
  }

  /** Client side of a link: a new client and player whose packets go to toServer; returns the sink for the server's bytes. */
  public static Consumer<byte[]> attach(String name, Consumer<byte[]> toServer) {
    Minecraft minecraft = new Minecraft(name);
    minecraft.f_91074_.f_108617_ = new ClientPacketListener(minecraft, new Connection(toServer));
    return minecraft.m_91403_()::receive;
  }

  /** Server side of a link: a player of this name logs in, its packets going to toClient; returns the sink for the client's bytes. */
  public static Consumer<byte[]> login(String name, Consumer<byte[]> toClient) { return server.join(name, toClient).f_8906_::receive; }

  public static void tick() { server.tick(); }

  public static List<String> received() { return Minecraft.m_91087_().m_91403_().received.stream().map(o -> o.getClass().getSimpleName()).toList(); }

  private static void load(Dist dist, Path gameDir, Class<?>... modClasses) {
    if (loaded != null && loaded != dist) throw new IllegalStateException("This class loader runs the " + loaded + " side");
    if (dist == Dist.CLIENT) new Minecraft("Player");
    if (loaded != null) return;
    loaded = FMLEnvironment.dist = dist;
    try {
      for (Class<?> modClass : modClasses) {
        ModContainer container = new ModContainer(modClass.getAnnotation(Mod.class).value());
        MODS.add(container);
        ModLoadingContext.get().setActiveContainer(container);
        container.mod = modClass.getConstructor().newInstance();
        registerSubscribers(modClass, container, dist);
      }
      for (ForgeRegistry<?> registry : ForgeRegistry.ALL) post(new RegisterEvent(registry));
      Language.m_128114_(null);
      for (ModContainer container : MODS) {
        for (ModConfig config : container.configs) {
          if (dist != Dist.CLIENT && config.getType() == ModConfig.Type.CLIENT) continue; // the client's SERVER config is its integrated server's
          Path file = Files.createDirectories(gameDir.resolve("config")).resolve(config.getFileName());
          CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
          data.load();
          if (config.getSpec().load(data)) data.save();
          container.getEventBus().post(new ModConfigEvent.Loading(config));
          LOG.add("config " + config.getType() + " " + file.toAbsolutePath().normalize() + " " + data.valueMap());
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("Loading the mods failed", e);
    }
    post(new FMLCommonSetupEvent());
    if (dist == Dist.CLIENT) for (Event event : List.of(new FMLClientSetupEvent(), new EntityRenderersEvent.RegisterRenderers(), new RegisterGuiOverlaysEvent())) post(event);
  }

  private static void post(Event event) {
    for (ModContainer container : MODS) {
      ModLoadingContext.get().setActiveContainer(container);
      container.getEventBus().post(event);
    }
  }

  /** Registers the @Mod.EventBusSubscriber classes for this side found where the mod class was loaded from (directory or jar). */
  private static void registerSubscribers(Class<?> modClass, ModContainer container, Dist dist) throws Exception {
    Path source = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
    List<String> names;
    if (Files.isDirectory(source)) try (var files = Files.walk(source)) { names = files.map(f -> source.relativize(f).toString().replace('\\', '/')).toList(); }
    else try (JarFile jar = new JarFile(source.toFile())) { names = jar.stream().map(ZipEntry::getName).toList(); }
    for (String name : names) {
      Class<?> type = name.endsWith(".class") ? Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()) : Object.class;
      Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
      if (subscriber == null || !List.of("", container.getModId()).contains(subscriber.modid()) || !List.of(subscriber.value()).contains(dist)) continue;
      (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? container.getEventBus() : MinecraftForge.EVENT_BUS).register(type);
      LOG.add("subscriber " + type.getName() + " on the " + subscriber.bus() + " bus");
    }
  }
}
