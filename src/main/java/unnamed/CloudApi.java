package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

/**
 * The drive's hosts and calls. The setting "drive.base.url" (AppPrefs), when set, sends every
 * drive request to that one base URL instead, e.g. the stand-in server.
 */
public final class CloudApi {
    public static final String KEY = "drive.base.url";
    public static final String AUTH = "https://auth.alipan.com";
    public static final String API = "https://api.alipan.com";
    public static final String MEMBER = "https://member.alipan.com";

    public static volatile String baseUrl;
    public static volatile String deviceId;
    public static volatile KeyPair keys;

    /** A run's start: the base-URL setting, a new device id and its signing key. */
    public static void newRun(Context context) throws GeneralSecurityException {
        newRun(new AppPrefs(context).preferences.getString(KEY, null));
    }

    public static void newRun(String url) throws GeneralSecurityException {
        baseUrl = url == null || url.trim().isEmpty() ? null : url.trim();
        deviceId = UUID.randomUUID().toString();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        keys = generator.generateKeyPair();
    }

    /** The RequestConfig of a call to host: its base URL and the device headers. */
    public static RequestConfig config(String host, Account account) {
        RequestConfig config = new RequestConfig(7);
        config.value = baseUrl != null ? baseUrl : host;
        config.headers.put("x-device-id", deviceId);
        if (account != null && account.signature != null) config.headers.put("x-signature", account.signature);
        return config;
    }

    public static JSONObject post(Account account, String host, String path, JsonBody body) {
        return ApiClient.postJson(account, path, body, config(host, account)).json;
    }

    /** Signs the device for the refreshed account and opens its device session. */
    public static void startSession(Account account, JSONObject token) throws GeneralSecurityException {
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());
        signer.update((deviceId + ":" + token.optString("user_id")).getBytes(StandardCharsets.UTF_8));
        account.signature = Base64.getEncoder().encodeToString(signer.sign());
        post(account, API, "/users/v1/users/device/create_session", new JsonBody().put("deviceName", "签到助手").put("modelName", "Android")
                .put("pubKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())));
        account.session = new JsonBody(token.toString());
    }

    public static String fetchName(Account account) {
        JSONObject user = post(account, API, "/v2/user/get", null);
        return user.optString("nick_name", user.optString("user_name"));
    }

    /** The storage in use and in all, e.g. 1.25/100 GB. */
    public static String fetchValue(Account account) {
        JSONObject size = post(account, API, "/adrive/v1/user/driveCapacityDetails", null);
        double gb = 1 << 30;
        return String.format(Locale.US, "%.2f/%.0f GB", size.optLong("drive_used_size") / gb, size.optLong("drive_total_size") / gb);
    }
}
