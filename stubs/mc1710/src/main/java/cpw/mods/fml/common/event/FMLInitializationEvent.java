/* Stand-in for FML's FMLInitializationEvent lifecycle event. */
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
