/* Stand-in for FML's FMLServerStoppingEvent lifecycle event. */
package cpw.mods.fml.common.event;

public class FMLServerStoppingEvent {}
