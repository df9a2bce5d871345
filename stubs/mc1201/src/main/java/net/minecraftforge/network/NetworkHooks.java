/* Stand-in for Forge's NetworkHooks.openScreen: the server creates the menu, makes it the player's open menu and sends its type, id, title and extra data (the block position) to the client, which builds its menu and screen. */
package net.minecraftforge.network;

import io.netty.buffer.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
  public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
    player.m_9230_();
    player.m_9217_();
    AbstractContainerMenu menu = provider.m_7208_(player.f_8940_, player.m_150109_(), player);
    player.f_36096_ = menu;
    player.f_8906_.m_9829_(new ClientboundOpenScreenPacket(player.f_8940_, menu.m_6772_(), provider.m_5446_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos).bytes()));
  }
}
