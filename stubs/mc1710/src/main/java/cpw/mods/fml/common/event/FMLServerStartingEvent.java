/* Stand-in for FML's server-starting event, fired once the server's world exists. */
package cpw.mods.fml.common.event;

public class FMLServerStartingEvent {}
