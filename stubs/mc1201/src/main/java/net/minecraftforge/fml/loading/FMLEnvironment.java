/* Stand-in for Forge's FMLEnvironment: the side of this class loader (set by the loader). */
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public class FMLEnvironment {
  public static Dist dist = Dist.DEDICATED_SERVER;
}
