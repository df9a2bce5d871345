/* Stand-in for a server-side economy mod on Minecraft 1.20.1: in-memory accounts behind the economy mod's api,
 * set with EconomyMod.setEconomy on the dedicated server. Not part of the mod jar; tests and the start command load it. */
package standin.economy;

import com.prototype.economy.EconomyMod;
import com.prototype.economy.api.Account;
import com.prototype.economy.api.Economy;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("economystandin")
public class StandInEconomyMod implements Economy {
    private final Map<String, Account> accounts = new HashMap<>();

    public StandInEconomyMod() {
        if (FMLEnvironment.dist == Dist.DEDICATED_SERVER) EconomyMod.setEconomy(this);
    }

    @Override
    public boolean deposit(@Nonnull Account account, int amount) {
        if (amount < 0) return false;
        setBalance(account, account.getBalance() + amount);
        return true;
    }

    @Override
    public boolean withdraw(@Nonnull Account account, int amount) {
        if (amount < 0 || !account.has(amount)) return false;
        setBalance(account, account.getBalance() - amount);
        return true;
    }

    @Override
    public void setBalance(@Nonnull Account account, int balance) {
        account.setBalance(balance);
        account.setDirty(true);
    }

    @Nonnull
    @Override
    public Account getAccount(@Nonnull String name) {
        return accounts.computeIfAbsent(name, n -> new StandInAccount());
    }

    /** An account in memory: a balance and the dirty flag the economy mod clears once it has sent it. */
    public static final class StandInAccount implements Account {
        private int balance;
        private boolean dirty;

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
}
