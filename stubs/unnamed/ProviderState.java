// Stand-in for EmojiCompat's FontRequestMetadataLoader: fetches the font from its provider through the platform.
package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.ThreadPoolExecutor;

public final class ProviderState implements FontLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    public final Context context;
    public final FontRequest request;

    public ProviderState(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public final void start(LoaderCallback callback) {
        synchronized (lock) {
            // No executor is created when none is set, and a fetch counts as loaded on its status
            // alone, with no font built.
            executor.execute(() -> {
                try {
                    int status = FontsContract.fetchFonts(context, null, request).getStatusCode();
                    if (status != FontsContract.FontFamilyResult.STATUS_OK) {
                        throw new RuntimeException("fetchFonts failed (" + status + ")");
                    }
                    callback.onLoaded();
                } catch (Throwable throwable) {
                    callback.onFailed(throwable);
                }
            });
        }
    }
}
