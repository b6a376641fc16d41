// Stand-in for Guava's AbstractFuture as its atomic helper sees it.
package unnamed;

public abstract class FutureBase {
}
