/*
 * Holds the client's single account: PacketSetBalance's handler writes the balance, and readers
 * get the last value the server sent. The dirty flag is only stored; setBalance leaves it
 * unchanged.
 */
package com.prototype.economy.side.client.economy.account;

import com.prototype.economy.api.Account;

/**
 * The client's own account: holds the balance the server last sent.
 */
public final class ClientAccount implements Account {
    public static final ClientAccount INSTANCE = new ClientAccount();

    private int balance;
    private boolean dirty;

    private ClientAccount() {
    }

    @Override
    public int getBalance() {
        return balance;
    }

    @Override
    public void setBalance(int balance) {
        this.balance = balance;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
