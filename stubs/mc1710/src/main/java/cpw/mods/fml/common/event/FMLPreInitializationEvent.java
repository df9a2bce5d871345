/* Stand-in for FML's pre-initialization event: the side, the mod's log and its config file config/<modid>.cfg. */
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.*;
import cpw.mods.fml.relauncher.*;
import java.io.*;
import org.apache.logging.log4j.*;

public class FMLPreInitializationEvent {
	private final String modId;

	public FMLPreInitializationEvent(String modId) { this.modId = modId; }

	public Side getSide() { return Loader.side; }
	public Logger getModLog() { return LogManager.getLogger(modId); }
	public File getSuggestedConfigurationFile() { return new File(Loader.configDir, modId + ".cfg"); }
}
