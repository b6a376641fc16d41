/*
 * Consumer that runs one RouteHandler for an account: it hands the handler the account and its
 * session, executes it with a CacheKey built from the account, result map and task name, then
 * writes a completion message into the first slot of the shared output array.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

// 执行任务并记录完成信息
public final class TaskCompletionConsumer implements Consumer {
    public final Account account;
    public final ConcurrentHashMap results;
    public final String taskName;
    public final String[] output;

    public TaskCompletionConsumer(Account account, ConcurrentHashMap results, String taskName, String[] output) {
        this.account = account;
        this.results = results;
        this.taskName = taskName;
        this.output = output;
    }

    @Override
    public final void accept(Object task) {
        final String nodeName = "【" + taskName + "】";
        // This cast is outside the try, so a task that is not a RouteHandler throws
        // ClassCastException to the caller.
        final RouteHandler handler = (RouteHandler) task;
        final CacheKey request;
        try {
            // 初始化请求参数
            request = new CacheKey(account, results, taskName);
            // 执行任务
            try {
                handler.account = account;
                handler.session = account.session;
                handler.execute(request);
            } catch (Exception ex) {
                FileLogger.logException(ex);
                // A failed handler's note replaces the done message in the summary.
                results.put(taskName, "失败：" + ex.getMessage());
            }
            // The inner catch swallows handler failures, so this message is written even then;
            // only a failure building the CacheKey skips it.
            output[0] = nodeName + "已完成" + "；";
        } catch (Exception ex) {
            // Errors from building the request are only logged.
            FileLogger.logException(ex);
        }
    }
}
