/*
 * Stand-in for a server economy mod, loaded beside the economy mod by the tests and the start
 * command (not part of the mod jar). On the dedicated server it sets an in-memory Economy whose
 * accounts are created on first use with a balance of 0 and marked dirty on every balance change.
 */
package standin.economy;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.api.Account;
import com.prototype.economy.api.Economy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;
import java.util.Map;

@Mod(modid = "economystandin", name = "economystandin", version = "1.0")
public class StandInEconomyMod {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        if (event.getSide() == Side.SERVER)
            EconomyMod.setEconomy(new Bank());
    }

    public static final class Bank implements Economy {
        private final Map<String, Account> accounts = new HashMap<>();

        @Override
        public boolean deposit(Account account, int amount) {
            return amount >= 0 && setBalance(account, account.getBalance() + amount);
        }

        @Override
        public boolean withdraw(Account account, int amount) {
            return amount >= 0 && account.has(amount) && setBalance(account, account.getBalance() - amount);
        }

        @Override
        public boolean setBalance(Account account, int amount) {
            account.setBalance(amount);
            return true;
        }

        /**
         * The source pays the amount plus its fee; the destination gets the amount less its fee.
         */
        @Override
        public boolean transfer(Account source, Account destination, int amount, Integer sourceFee, Integer destinationFee) {
            int paid = amount + (sourceFee == null ? 0 : sourceFee);
            return amount >= 0 && withdraw(source, paid) && deposit(destination, amount - (destinationFee == null ? 0 : destinationFee));
        }

        @Override
        public Account getAccount(String owner) {
            return accounts.computeIfAbsent(owner, name -> new Wallet());
        }
    }

    public static final class Wallet implements Account {
        private int balance;
        private boolean dirty;

        @Override public int getBalance() { return balance; }
        @Override public void setBalance(int balance) { this.balance = balance; dirty = true; }
        @Override public boolean isDirty() { return dirty; }
        @Override public void setDirty(boolean dirty) { this.dirty = dirty; }
    }
}
