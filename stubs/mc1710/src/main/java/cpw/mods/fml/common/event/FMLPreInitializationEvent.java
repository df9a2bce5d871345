/* Stand-in for FML's pre-initialization event: the side, the mod's log and its config file config/<modid>.cfg. */
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import org.apache.logging.log4j.*;

public class FMLPreInitializationEvent {
	private final String modId;

	public FMLPreInitializationEvent(String modId) { this.modId = modId; }

	public Side getSide() { return Loader.side; }
	public Logger getModLog() { return LogManager.getLogger(modId); }
	public File getModConfigurationDirectory() { return Loader.configDir; }
	public File getSuggestedConfigurationFile() { return new File(Loader.configDir, modId + ".cfg"); }
}
