/*
 * Defines operations that move or set an account's integer balance and that look up non-null
 * accounts by name.
 */
package com.prototype.economy.api;

import javax.annotation.Nonnull;

public interface Economy {
    boolean deposit(@Nonnull final Account account, final int amount);

    boolean withdraw(@Nonnull final Account account, final int amount);

    void setBalance(@Nonnull final Account account, final int balance);

    @Nonnull
    Account getAccount(@Nonnull final String name);
}
