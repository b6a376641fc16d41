/*
 * Immutable holder of a TokenRecord and an Account whose equality means both parts are the very
 * same objects.
 */
package unnamed;

// 按引用比较的二元组
public final class Pair {
    public final TokenRecord first;
    public final Account second;

    public Pair(TokenRecord first, Account second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Pair)) {
            return false;
        }
        Pair otherPair = (Pair) object;
        if (otherPair.first != this.first) {
            return false;
        }
        return otherPair.second == this.second;
    }

    @Override
    public final int hashCode() {
        // Both parts must be non-null here, since each one's hashCode is called; equal pairs hold
        // identical objects, so their XORed hashes always match.
        return this.first.hashCode() ^ this.second.hashCode();
    }

    // 打印友好字符串
    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
