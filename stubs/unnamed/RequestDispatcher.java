// Stand-in for OkHttp's Dispatcher. Calls here run synchronously, so there is nothing queued to
// promote.
package unnamed;

public final class RequestDispatcher {
    public int maxRequests = 64;

    public final void promoteAndExecute() {
    }
}
