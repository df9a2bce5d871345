/* Stand-in for Forge's ModConfig: a config spec of one type and its file name (<modid>-<type>.toml). */
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public record ModConfig(Type getType, ForgeConfigSpec getSpec, String getFileName) {
  public enum Type { COMMON, CLIENT, SERVER }
}
