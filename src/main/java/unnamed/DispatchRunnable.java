/*
 * Runs one of three background jobs chosen by taskType, casting the three Object arguments to the
 * types that job expects. Jobs 0 and 1 fetch a value for an account through CloudApi and store it
 * in the first or second slot of a shared NamePair. Both always count down the latch, so a waiting
 * thread is released even when the fetch fails. Any other type starts a font provider loader on
 * the given executor, and reports failure and shuts the executor down if setup throws.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchRunnable implements Runnable {
  public final int taskType;
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;

  public DispatchRunnable(Object firstArg, Object secondArg, Object thirdArg, int taskType) {
    this.taskType = taskType;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
  }

  @Override
  public final void run() {
    String fetchedName;
    switch (this.taskType) {
      case 0:
        NamePair namePair = (NamePair) this.firstArg;
        Account account = (Account) this.secondArg;
        CountDownLatch countDownLatch = (CountDownLatch) this.thirdArg;
        try {
          fetchedName = CloudApi.fetchName(account);
          // A null name is stored as an empty string, while a thrown exception leaves first
          // unchanged.
          if (fetchedName == null) {
            fetchedName = "";
          }
          namePair.first = fetchedName;
        } catch (Exception e) {
          FileLogger.logException(e);
        } finally {
          countDownLatch.countDown();
        }
        break;
      case 1:
        NamePair namePair2 = (NamePair) this.firstArg;
        Account account2 = (Account) this.secondArg;
        CountDownLatch countDownLatch2 = (CountDownLatch) this.thirdArg;
        try {
          namePair2.second = CloudApi.fetchValue(account2);
        } catch (Exception e2) {
          FileLogger.logException(e2);
        } finally {
          countDownLatch2.countDown();
        }
        break;
      default:
        TokenStore store = (TokenStore) this.firstArg;
        Helpers helpers = (Helpers) this.secondArg;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.thirdArg;
        try {
          FontProviderHolder providerHolder = Helpers.getFontProvider(store.context);
          if (providerHolder == null) {
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
          }
          ProviderState state = (ProviderState) providerHolder.handle;
          // The executor is stored under state.lock before start() is called, so it is already set
          // when loading begins.
          synchronized (state.lock) {
            state.executor = executor;
          }
          providerHolder.handle.start(new LoaderCallback(helpers, executor));
        } catch (Throwable throwable) {
          helpers.notifyFailure(throwable);
          executor.shutdown();
        }
        break;
    }
  }
}
