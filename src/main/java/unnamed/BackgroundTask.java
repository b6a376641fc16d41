/*
 * A Runnable that bundles several unrelated jobs, chosen by kind, and casts target and argument to
 * the types that job expects. Kind 0 runs a Runnable and then advances a TaskQueue. Kind 1 appends
 * a line to a LogFragment's bounded log. Kind 2 hands a Typeface to JsonUtils, and kind 3
 * refreshes one Account and counts down a latch. Any other kind performs a full sign-in run: load
 * stored tokens, turn them into accounts, filter them, start two tasks per account on a fresh
 * pool, wait for all of them, then summarize. A target/argument pair that does not match kind
 * fails with ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundTask implements Runnable {
    /**
     * 0 to 3 pick the small jobs in run; any other value starts the sign-in run.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // kind selects which of the bundled tasks this runnable performs
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskQueue queue = (TaskQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                    return;
                } finally {
                    // The queue advances even when the runnable throws, so one failing task cannot
                    // stall the tasks queued after it; the exception still propagates.
                    queue.scheduleNext();
                }
            case 1:
                LogFragment logFragment = (LogFragment) this.target;
                String line = (String) this.argument;
                // With no binding or no adapter, the line is dropped without any notification.
                if (logFragment.binding != null) {
                    LogAdapter adapter = logFragment.adapter;
                    if (adapter == null) {
                        return;
                    }
                    ItemNotifier notifier = adapter.notifier;
                    ArrayList lines = adapter.lines;
                    // Keep the log bounded by dropping the oldest line
                    if (lines.size() >= 2000) {
                        lines.remove(0);
                        notifier.onFirstRemoved();
                    }
                    lines.add(LogAdapter.toLine(line));
                    // The new line's position is the last index, for example 1999 after trimming
                    // from 2000.
                    notifier.onInserted(lines.size() - 1);
                    logFragment.scrollToBottom();
                    return;
                }
                return;
            case 2:
                ((JsonUtils) this.target).onTypefaceLoaded((Typeface) this.argument);
                return;
            case 3:
                Account account = (Account) this.target;
                CountDownLatch doneSignal = (CountDownLatch) this.argument;
                try {
                    // Any failure is only logged, so one failing account does not stop the run
                    // that waits on the latch.
                    JsonUtils.refreshAccount(account);
                    return;
                } catch (Exception e) {
                    FileLogger.logException(e);
                    return;
                } finally {
                    // The count-down runs on success and on failure; without it the thread
                    // awaiting the latch would block forever.
                    doneSignal.countDown();
                }
            default:
                SignInRunner signInRunner = (SignInRunner) this.target;
                ExecutorService outerExecutor = (ExecutorService) this.argument;
                String tag = signInRunner.tag;
                FileLogger.log("INFO", "- 运行签到 #" + FileLogger.entryCount.incrementAndGet() + " \u00b7 " + tag + " -");
                // The run ends with this status unless an early exit replaces it. It is also what
                // logRunEnd records when the run fails or throws.
                String status = "异常中断";
                // Each run gets a new cached pool, and every exit path below calls shutdownNow on
                // it.
                signInRunner.executor = Executors.newCachedThreadPool();
                // A break to failed runs cleanup that also shuts down outerExecutor. A break to
                // nothingToRun runs cleanup that leaves outerExecutor running. Normal completion
                // logs the summary instead of status.
                failed:
                {
                    nothingToRun:
                    {
                        String summary;
                        try {
                            try {
                                FileLogger.logInfo("开始运行……");
                                signInRunner.refreshSignature();
                                TokenStore store = TokenStore.instance;
                                if (store == null) {
                                    // Thrown when TokenStore.instance was never set. As an
                                    // Exception it is caught below and takes the failed path.
                                    throw new IllegalStateException("TokenStore 未在 Application.onCreate 初始化");
                                }
                                ArrayList records = store.loadTokens();
                                ArrayList validTokens = new ArrayList();
                                Iterator it = records.iterator();
                                while (it.hasNext()) {
                                    TokenRecord tokenRecord = (TokenRecord) it.next();
                                    String token = tokenRecord.token;
                                    String name = tokenRecord.name;
                                    AccountList accountList = Account.accountList;
                                    Account candidate = null;
                                    // An Account is built only for a non-null, non-empty token
                                    // while the shared account list has fewer than 4 entries and a
                                    // free slot in its entries array.
                                    if (token != null && !token.isEmpty() && accountList.count < 4) {
                                        if (accountList.count < accountList.entries.length) {
                                            candidate = new Account(token, name);
                                        }
                                    }
                                    if (candidate != null) {
                                        validTokens.add(new Pair(tokenRecord, candidate));
                                    } else {
                                        // Records that produced no account are flagged invalid,
                                        // and that flag is persisted when the records are saved.
                                        tokenRecord.valid = Boolean.FALSE;
                                    }
                                }
                                if (validTokens.isEmpty()) {
                                    status = "未读取到有效 token，结束";
                                    FileLogger.logInfo("未读取到有效 token，结束");
                                    // Records are saved even on this early exit, so the invalid
                                    // flags set above are kept.
                                    store.saveTokens(records);
                                    break nothingToRun;
                                }
                                // Maps each Account back to its TokenRecord so runAndNotify can
                                // update the matching stored record.
                                HashMap recordsByAccount = new HashMap();
                                for (Object o : validTokens) {
                                    Pair entry = (Pair) o;
                                    recordsByAccount.put(entry.second, entry.first);
                                }
                                // Returns the accounts from validTokens that pass validation,
                                // checked using this run's pool.
                                CopyOnWriteArrayList accounts = BackupUtils.filterValidAccounts(signInRunner.executor, validTokens);
                                if (accounts.isEmpty()) {
                                    status = "无有效账号，结束";
                                    FileLogger.logInfo("无有效账号，结束");
                                    store.saveTokens(records);
                                    break nothingToRun;
                                }
                                // Two tasks per account, both counted down on the same latch
                                CountDownLatch latch = new CountDownLatch(accounts.size() * 2);
                                ConcurrentHashMap results = new ConcurrentHashMap();
                                Iterator accountIt = accounts.iterator();
                                while (accountIt.hasNext()) {
                                    Account each = (Account) accountIt.next();
                                    // Both tasks for an account share this holder, which starts
                                    // with two empty strings, and results keeps it under that
                                    // account.
                                    NamePair resultHolder = new NamePair();
                                    resultHolder.first = "";
                                    resultHolder.second = "";
                                    results.put(each, resultHolder);
                                    signInRunner.executor.execute(new DispatchRunnable(resultHolder, each, latch, 0));
                                    signInRunner.executor.execute(new DispatchRunnable(resultHolder, each, latch, 1));
                                }
                                try {
                                    latch.await();
                                } catch (InterruptedException interrupted) {
                                    // Restores the interrupt flag and continues to the summary
                                    // with whatever results are present.
                                    Thread.currentThread().interrupt();
                                }
                                // The list keeps the original token order, including accounts that
                                // were filtered out, while the filtered set is passed separately.
                                ArrayList accountsInOrder = new ArrayList();
                                Iterator entryIt = validTokens.iterator();
                                while (entryIt.hasNext()) {
                                    accountsInOrder.add(((Pair) entryIt.next()).second);
                                }
                                summary = signInRunner.runAndNotify(store, accountsInOrder, accounts, recordsByAccount, records, results);
                            } catch (Exception e) {
                                // Any Exception during the run is logged and takes the failed
                                // cleanup, leaving status at its initial text.
                                FileLogger.logException(e);
                                break failed;
                            }
                        } catch (Throwable t) {
                            // Only non-Exception throwables reach this catch, because the inner
                            // catch takes every Exception. Cleanup still runs before the throwable
                            // is rethrown.
                            signInRunner.executor.shutdownNow();
                            signInRunner.config.flush();
                            FileLogger.logRunEnd(status);
                            throw t;
                        }
                        signInRunner.executor.shutdownNow();
                        signInRunner.config.flush();
                        FileLogger.logRunEnd(summary);
                        // After a completed run the outer executor is also shut down.
                        outerExecutor.shutdown();
                        return;
                    }
                    signInRunner.executor.shutdownNow();
                    signInRunner.config.flush();
                    FileLogger.logRunEnd(status);
                    return;
                }
                signInRunner.executor.shutdownNow();
                signInRunner.config.flush();
                FileLogger.logRunEnd(status);
                outerExecutor.shutdown();
                return;
        }
    }
}
