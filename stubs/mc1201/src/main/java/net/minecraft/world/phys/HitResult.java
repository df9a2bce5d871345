/* Stand-in for Minecraft 1.20.1's HitResult: what the crosshair points at. */
package net.minecraft.world.phys;

public interface HitResult {
}
