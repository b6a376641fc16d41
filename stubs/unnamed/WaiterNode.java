// Stand-in for AbstractFuture.Waiter, a thread waiting on a future.
package unnamed;

public final class WaiterNode {
}
