package unnamed;

/**
 * One stored account: the user's note (null when none), its refresh token, and whether the last run
 * found it valid (null before any run).
 */
public final class TokenRecord {
    public String name;
    public String token;
    public Boolean valid;

    public TokenRecord(String name, String token, Boolean valid) {
        this.name = name;
        this.token = token;
        this.valid = valid;
    }
}
