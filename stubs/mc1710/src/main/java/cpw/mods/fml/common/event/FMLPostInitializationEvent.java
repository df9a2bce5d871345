/* Stand-in for FML's FMLPostInitializationEvent lifecycle event. */
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
