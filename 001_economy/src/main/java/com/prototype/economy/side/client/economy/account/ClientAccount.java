/*
 * The client's own Account: the balance the server last sent, which the HUD overlay reads each
 * frame, and a dirty flag. There is one instance, INSTANCE.
 */
package com.prototype.economy.side.client.economy.account;

import com.prototype.economy.api.Account;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lombok.Getter;
import lombok.Setter;

@SideOnly(Side.CLIENT)
@Getter
@Setter
public final class ClientAccount implements Account {

    public static final ClientAccount INSTANCE = new ClientAccount();

    private int balance;
    private boolean dirty;

    private ClientAccount() {}
}
