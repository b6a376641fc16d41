/*
 * Holds one state object read and written through Unsafe volatile access at a field offset found
 * once at class load, where a failure aborts class initialization. setState ignores values equal
 * to the current one and stores a marker in place of null.
 */
package unnamed;

public final class VersionedState {
  public int sequence;
  private volatile Object _state$volatile;
  public static final long stateOffset;

  public VersionedState(Object obj) {

    _state$volatile = obj;
  }

  public final void setState(Object newState) {

    if (newState == null) {

      newState = BackupUtils.NULL_VALUE;
    }

    int currentSequence;
    synchronized (this) {
      if (JsonUtils.areEqual(UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset),
          newState)) {
        return;
      }

      UnsafeHolder.UNSAFE.putObjectVolatile(this, stateOffset, newState);
      // An odd sequence marks an update that is already in progress
      if ((sequence & 1) != 0) {
        sequence += 2;
        return;
      } else {
        currentSequence = ++sequence;
      }

    }

    while (true) {
      synchronized (this) {
        if (sequence == currentSequence) {
          sequence = currentSequence + 1;
          return;
        }
        currentSequence = sequence;
      }
    }
  }

  static {
    try {
      stateOffset =
          UnsafeHolder.UNSAFE.objectFieldOffset(VersionedState.class.getDeclaredField("_state$volatile"));
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
