// Stand-in for AbstractFuture.Listener; SENTINEL marks a future whose listeners have run.
package unnamed;

public final class ListenerNode {
    public static final ListenerNode SENTINEL = new ListenerNode();
}
