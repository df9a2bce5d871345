/* Stand-in for FML's IMessage: a message that writes itself to and reads itself from a netty ByteBuf. */
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.*;

public interface IMessage {
	void fromBytes(ByteBuf buf);
	void toBytes(ByteBuf buf);
}
