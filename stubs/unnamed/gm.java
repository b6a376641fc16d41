// Stand-in for AndroidX's IntentSenderRequest (TypedParcelCreator kind 9).
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class gm {
    public final IntentSender f;
    public final Intent g;
    public final int h;
    public final int i;

    public gm(IntentSender f, Intent g, int h, int i) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
