/*
 * Money operations on accounts, each returning a success flag. Every String overload resolves the
 * name through getAccount and then calls the Account overload, so implementers only need to write
 * the Account forms and getAccount.
 */
package com.prototype.economy.api;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Economy {

	default boolean isAvailable() {
		return true;
	}

	default boolean deposit(@Nonnull String account, int amount) {
		return this.deposit(this.getAccount(account), amount);
	}

	boolean deposit(@Nonnull Account account, int amount);

	default boolean withdraw(@Nonnull String account, int amount) {
		return this.withdraw(this.getAccount(account), amount);
	}

	boolean withdraw(@Nonnull Account account, int amount);

	default boolean setBalance(@Nonnull String account, int amount) {
		return this.setBalance(this.getAccount(account), amount);
	}

	boolean setBalance(@Nonnull Account account, int amount);

	default boolean transfer(@Nonnull String source, @Nonnull String destination, int amount) {
		// The fee-less form passes null for both fees, and the five-argument Account method must
		// accept that.
		return this.transfer(this.getAccount(source), this.getAccount(destination), amount, null, null);
	}

	default boolean transfer(@Nonnull String source, @Nonnull String destination, int amount, @Nullable Integer sourceFee, @Nullable Integer destinationFee) {
		return this.transfer(this.getAccount(source), this.getAccount(destination), amount, sourceFee, destinationFee);
	}

	boolean transfer(@Nonnull Account source, @Nonnull Account destination, int amount, @Nullable Integer sourceFee, @Nullable Integer destinationFee);

	/**
	 * Must never return null, because every String overload passes its result straight on as a
	 * non-null account.
	 */
	@Nonnull
	Account getAccount(@Nonnull String owner);
}
