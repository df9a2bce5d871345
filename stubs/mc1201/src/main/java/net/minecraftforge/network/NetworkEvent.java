/* Stand-in for Forge's NetworkEvent.Context: the direction, the sending player on the server; work runs at once. */
package net.minecraftforge.network;

import java.util.concurrent.*;
import net.minecraft.server.level.*;

public class NetworkEvent {
  public record Context(NetworkDirection getDirection, ServerPlayer getSender) {
    public void setPacketHandled(boolean handled) {}
    public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
  }
}
