/* Stand-in for FML's Event base. */
package cpw.mods.fml.common.eventhandler;

public class Event {}
