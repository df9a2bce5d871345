/* Stand-in for Minecraft's INetHandler: the handler at one end of a connection. */
package net.minecraft.network;

public interface INetHandler {}
