package unnamed;

import java.util.Arrays;

/** The accounts of the current run; flush() empties it when the run ends. */
public final class AccountList {
    public final Account[] entries = new Account[4];
    public int count;

    public final synchronized void add(Account account) {
        entries[count++] = account;
    }

    public final synchronized void flush() {
        Arrays.fill(entries, null);
        count = 0;
    }
}
