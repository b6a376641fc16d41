/*
 * Key object combining an account, a concurrent map of values and a string, for use in hash-based
 * lookups; equals and hashCode read the same three fields, so keys that compare equal hash alike.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheKey {

    public final String key;
    public final Account account;
    public final ConcurrentHashMap values;

    public CacheKey(Account account, ConcurrentHashMap values, String key) {
        this.account = account;
        this.values = values;
        this.key = key;
    }

    public final String getValue(String k) {
        return (String) values.get(k);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            CacheKey other = (CacheKey) obj;
            // The account must be the very same instance, while values and key compare by content;
            // a null key equals only a null key.
            if (account == other.account && values.equals(other.values) && Objects.equals(key, other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((Objects.hashCode(account) * 31 + values.hashCode()) * 31) + Objects.hashCode(key);
    }

    @Override
    public final String toString() {
        Object[] objArr = {CacheKey.this.account, CacheKey.this.values, CacheKey.this.key};
        StringBuilder sb = new StringBuilder(CacheKey.class.getSimpleName());
        sb.append("[");
        String str = "a;b;c";
        // The labels a, b and c pair by position with objArr, giving for example CacheKey[a=acct,
        // b={x=1}, c=k].
        String[] strArr = str.length() == 0 ? new String[0] : str.split(";");
        for (int i = 0; i < strArr.length; i++) {
            sb.append(strArr[i]).append("=").append(objArr[i]);
            if (i != strArr.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
