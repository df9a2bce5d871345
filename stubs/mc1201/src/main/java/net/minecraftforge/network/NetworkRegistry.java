/* Stand-in for Forge's NetworkRegistry: the channels by name (incoming payloads go to the channel of their name). */
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
  public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

  public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
    SimpleChannel channel = new SimpleChannel(name, version.get());
    if (CHANNELS.putIfAbsent(name, channel) != null) throw new IllegalArgumentException("Network channel " + name + " already registered.");
    return channel;
  }
}
