/*
 * Integer balance with a dirty flag; has is true when the balance is at least the amount.
 */
package com.prototype.economy.api;

public interface Account {

	int getBalance();
	void setBalance(int balance);

	default boolean has(int amount) {
		return this.getBalance() >= amount;
	}

	boolean isDirty();
	void setDirty(boolean dirty);
}
