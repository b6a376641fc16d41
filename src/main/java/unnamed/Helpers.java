package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.provider.FontRequest;

import java.util.List;

/**
 * Permission checks, response text for error messages, and the emoji font provider lookup with
 * its failure callback.
 */
public class Helpers {
    public Throwable failure;

    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The response body for an error message, cut to 500 characters. */
    public static String formatBody(String body) {
        if (body == null) return null;
        return body.length() > 500 ? body.substring(0, 500) + "…" : body;
    }

    /** EmojiCompat's font provider, found through the PackageManager; null when the device has none. */
    public static FontProviderHolder getFontProvider(Context context) {
        List<ResolveInfo> found = context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (found.isEmpty()) return null;
        ProviderInfo provider = found.get(0).providerInfo;
        return new FontProviderHolder(new ProviderState(context, new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font")));
    }

    public void notifyFailure(Throwable throwable) {
        failure = throwable;
    }
}
