/* Stand-in for Minecraft 1.20.1's Registry: only the type of registry keys (entries live in Forge's registries). */
package net.minecraft.core;

public interface Registry<T> {
}
