/*
 * Client-side Economy that refuses all balance changes: deposit, withdraw and setBalance each
 * throw UnsupportedOperationException. getAccount ignores the requested name and returns the
 * shared ClientAccount.INSTANCE.
 */
package com.prototype.economy.side.client.economy;

import com.prototype.economy.api.Account;
import com.prototype.economy.api.Economy;
import com.prototype.economy.side.client.economy.account.ClientAccount;

import javax.annotation.Nonnull;

import org.jetbrains.annotations.NotNull;

public final class ClientEconomy implements Economy {

    @Override
    public boolean deposit(@Nonnull Account account, int value) {
        throw new UnsupportedOperationException("ClientEconomy cannot be modified by deposit()");
    }

    @Override
    public boolean withdraw(@Nonnull Account account, int value) {
        throw new UnsupportedOperationException("ClientEconomy cannot be modified by withdraw()");
    }

    @Override
    public void setBalance(@NotNull Account account, int value) {
        throw new UnsupportedOperationException("ClientEconomy cannot be modified by setBalance()");
    }

    @Override
    @Nonnull
    public Account getAccount(@Nonnull String name) {
        return ClientAccount.INSTANCE;
    }
}
