// Stand-in for the emoji font loader's callback: a failure goes to the helpers; either way the executor shuts down.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderCallback {
    public final Helpers helpers;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(Helpers helpers, ThreadPoolExecutor executor) {
        this.helpers = helpers;
        this.executor = executor;
    }

    public final void onLoaded() {
        executor.shutdown();
    }

    public final void onFailed(Throwable throwable) {
        try {
            helpers.notifyFailure(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
