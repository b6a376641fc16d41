package unnamed;

/**
 * One drive account of a run, made from a stored refresh token; each registers in the shared
 * accountList (at most 4 a run).
 */
public final class Account {
    public static final AccountList accountList = new AccountList();

    /** Labels errors: the record's note, then the drive's user name. */
    public String username;
    /** The authorization header, "Bearer <access token>" once refreshed. */
    public String token;
    /** The refresh token, replaced by the rotated one on refresh. */
    public String refreshToken;
    /** This run's device signature for the account (x-signature). */
    public String signature;
    /** The token answer (user and drive ids), set once the account is refreshed. */
    public JsonBody session;

    public Account(String refreshToken, String name) {
        this.refreshToken = refreshToken;
        this.username = name;
        accountList.add(this);
    }
}
