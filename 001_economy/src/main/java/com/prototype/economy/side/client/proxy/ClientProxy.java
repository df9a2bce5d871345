/*
 * Client-side proxy that runs the common Proxy setup first and then adds client-only pieces.
 * During preInit it puts the shop hint and the balance overlay on the Forge event bus and binds
 * the shop tile-entity renderer. It also reserves a block render ID before registering the shop
 * block renderer. loadConfig lets config entries overwrite the overlay's static Y offsets.
 * getClientGuiElement opens the owner GUI for shop tile entities.
 */
package com.prototype.economy.side.client.proxy;

import com.prototype.economy.common.proxy.Proxy;
import com.prototype.economy.common.tileentity.TileEntityShop;
import com.prototype.economy.side.client.gui.GuiShopHint;
import com.prototype.economy.side.client.gui.GuiShopOwner;
import com.prototype.economy.side.client.handler.EconomyOverlayHandler;
import com.prototype.economy.side.client.renderer.BlockShopRenderer;
import com.prototype.economy.side.client.renderer.TileEntityShopRenderer;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@SideOnly(Side.CLIENT)
public final class ClientProxy extends Proxy {

    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        super.preInit(event);

        // Both handlers get the same Minecraft singleton instance.
        MinecraftForge.EVENT_BUS.register(new GuiShopHint(Minecraft.func_71410_x()));
        MinecraftForge.EVENT_BUS.register(new EconomyOverlayHandler(Minecraft.func_71410_x()));

        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityShop.class, new TileEntityShopRenderer());
        // The render ID is fetched and stored in BLOCK_SHOP_RENDERER_ID before the block handler
        // is registered.
        BLOCK_SHOP_RENDERER_ID = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new BlockShopRenderer());
    }

    @Override
    public void loadConfig(@Nonnull Configuration config) {
        super.loadConfig(config);

        // The current static values act as defaults, so a config without these keys keeps 23 and
        // 105. Values are clamped to zero or above.
        EconomyOverlayHandler.Y_BALANCE_LABEL = config.getInt("y-balance-label", "main", EconomyOverlayHandler.Y_BALANCE_LABEL, 0, Integer.MAX_VALUE, "Y position of balance label. For SampleNetwork = 43");
        EconomyOverlayHandler.Y_BALANCE_BACK = config.getInt("y-balance-background", "main", EconomyOverlayHandler.Y_BALANCE_BACK, 0, Integer.MAX_VALUE, "Y position of balance background. For SampleNetwork = 180");
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);

        // The GUI ID is not checked: any ID at a live shop opens the owner GUI. Other tile
        // entities, or a shop whose func_145837_r check is true, give null, so nothing opens.
        if (tileEntity instanceof TileEntityShop && !tileEntity.func_145837_r())
            return new GuiShopOwner(player, (TileEntityShop) tileEntity);

        return null;
    }
}
