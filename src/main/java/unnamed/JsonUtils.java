package unnamed;

import android.graphics.Typeface;
import android.view.View;

import org.json.JSONObject;

import java.security.GeneralSecurityException;

import java.util.Objects;

/**
 * Account refresh for the sign-in run, plus small helpers the library code calls: value equality,
 * an end icon's clickability, and a loaded typeface (BackgroundTask kind 2).
 */
public abstract class JsonUtils {
    public Typeface typeface;

    public void onTypefaceLoaded(Typeface typeface) {
        this.typeface = typeface;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The icon is clickable while it has a click or a long-click listener. */
    public static void setIconClickable(View icon, View.OnLongClickListener longClick) {
        boolean clickable = icon.hasOnClickListeners();
        boolean longClickable = longClick != null;
        icon.setFocusable(clickable || longClickable);
        icon.setClickable(clickable);
        icon.setLongClickable(longClickable);
    }

    /** Refreshes the account's tokens (the service rotates the refresh token) and opens its device session. */
    public static void refreshAccount(Account account) throws GeneralSecurityException {
        JSONObject token = CloudApi.post(null, CloudApi.AUTH, "/v2/account/token",
                new JsonBody().put("grant_type", "refresh_token").put("refresh_token", account.refreshToken));
        account.refreshToken = token.optString("refresh_token");
        account.token = "Bearer " + token.optString("access_token");
        account.username = token.optString("user_name", account.username);
        CloudApi.startSession(account, token);
    }
}
