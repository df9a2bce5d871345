/* Stand-in for FML's MessageContext: the receiving side and the connection's handler (which names the sender). */
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.*;
import net.minecraft.network.*;

public class MessageContext {
	public final INetHandler netHandler;
	public final Side side;

	public MessageContext(INetHandler netHandler, Side side) {
		this.netHandler = netHandler;
		this.side = side;
	}

	public NetHandlerPlayServer getServerHandler() { return (NetHandlerPlayServer)netHandler; }
}
