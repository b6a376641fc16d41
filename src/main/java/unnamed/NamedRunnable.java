/*
 * Base for tasks that run under a thread name formatted once at construction; run renames the
 * current thread, calls the subclass's runTask, then restores the previous name even if runTask
 * throws.
 */
package unnamed;

import java.util.Locale;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        // 触发 CommonUtil 的静态初始化
        byte[] ignored = CommonUtil.byteArray;
        // Locale.US keeps numbers in the name independent of the device locale; a bad format
        // string throws here, in the constructor.
        this.threadName = String.format(Locale.US, format, args);
    }

    @Override
    public final void run() {
        Thread currentThread = Thread.currentThread();
        String originalName = currentThread.getName();
        // 使用finally保证线程原名能顺利恢复
        currentThread.setName(this.threadName);
        try {
            runTask();
        } finally {
            currentThread.setName(originalName);
        }
    }

    public abstract void runTask();
}
