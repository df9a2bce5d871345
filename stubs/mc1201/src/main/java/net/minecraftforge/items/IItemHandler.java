/* Stand-in for Forge's IItemHandler (the mod only returns one). */
package net.minecraftforge.items;

public interface IItemHandler {
}
