/*
 * Dedicated-server proxy. On top of the common setup it reads the server's own config values into
 * ServerConfig: the server commission under "server" and one automation switch per shop type under
 * "automation". getServerGuiElement opens the shop container for the owner GUI.
 */
package com.prototype.economy.side.server.proxy;

import com.prototype.economy.common.inventory.ContainerShop;
import com.prototype.economy.common.proxy.Proxy;
import com.prototype.economy.common.tileentity.TileEntityShop;
import com.prototype.economy.side.server.config.ServerConfig;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;

public final class ServerProxy extends Proxy {

    @Override
    public void loadConfig(@Nonnull Configuration config) {
        super.loadConfig(config);

        // The current static values act as defaults, so a config without these keys keeps 0 and
        // true. The commission is clamped to zero or above.
        ServerConfig.SERVER_COMMISSION = config.getInt("commission", "server", ServerConfig.SERVER_COMMISSION, 0, Integer.MAX_VALUE, "Commission the server withdraws on every barter");
        ServerConfig.SUPPORT_AUTOMATION_SELL_SHOP = config.getBoolean("default-shop", "automation", ServerConfig.SUPPORT_AUTOMATION_SELL_SHOP, "Enabling automation of <default-shop>");
        ServerConfig.SUPPORT_AUTOMATION_BUY_SHOP = config.getBoolean("money-shop", "automation", ServerConfig.SUPPORT_AUTOMATION_BUY_SHOP, "Enabling automation of <money-shop>");
        ServerConfig.SUPPORT_AUTOMATION_BARTER_SHOP = config.getBoolean("barter-shop", "automation", ServerConfig.SUPPORT_AUTOMATION_BARTER_SHOP, "Enabling automation of <barter-shop>");
    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);

        // Mirrors ClientProxy.getClientGuiElement, so both sides open a container for the same
        // live shop.
        if (tileEntity instanceof TileEntityShop && !tileEntity.func_145837_r())
            return new ContainerShop(player, (TileEntityShop) tileEntity);

        return null;
    }
}
