// Stand-in for AndroidX's SerialExecutor: queued tasks run one after another on the executor.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public final synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) executor.execute(next);
    }
}
