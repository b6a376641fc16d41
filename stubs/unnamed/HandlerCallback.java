// Stand-in for the main-thread handler callback CollectionItemCompat sets up; it handles no message.
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public final CollectionItemCompat owner;

    public HandlerCallback(CollectionItemCompat owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }
}
