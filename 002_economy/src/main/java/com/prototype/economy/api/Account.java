/*
 * Defines an account with an integer balance and a dirty flag; has compares a value against the
 * balance.
 */
package com.prototype.economy.api;

public interface Account {
    default boolean has(int value) {
        return getBalance() >= value;
    }

    int getBalance();

    void setBalance(int balance);

    boolean isDirty();

    void setDirty(boolean dirty);
}
