/* Stand-in for FML's FMLCommonHandler: the FML event bus and the side this class loader runs. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.*;
import cpw.mods.fml.relauncher.*;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance() { return INSTANCE; }

	public EventBus bus() { return bus; }
	public Side getSide() { return Loader.side; }
}
