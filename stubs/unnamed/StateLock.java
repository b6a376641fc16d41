// Stand-in for a lock object (kotlinx SynchronizedObject).
package unnamed;

public final class StateLock {
    public final int kind;

    public StateLock(int kind) {
        this.kind = kind;
    }
}
