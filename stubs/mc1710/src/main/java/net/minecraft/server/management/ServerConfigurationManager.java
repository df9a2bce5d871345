/* Stand-in for Minecraft's ServerConfigurationManager: the logged-in players. */
package net.minecraft.server.management;

import java.util.*;
import net.minecraft.entity.player.*;

@SuppressWarnings("rawtypes")
public class ServerConfigurationManager {
	public final List field_72404_b = new ArrayList();

	public EntityPlayerMP func_152612_a(String name) {
		for (Object p : field_72404_b)
			if (((EntityPlayerMP)p).func_146103_bH().getName().equalsIgnoreCase(name))
				return (EntityPlayerMP)p;
		return null;
	}
}
