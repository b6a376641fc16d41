/*
 * Sends a text message by posting {"msgtype":"text","text":{"content":message}} to the URL under
 * config key "api", with no account and default request config. It then hands the reply to
 * checkResponse, expecting errcode 0.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class TextMessageSender extends BackupUtils {
	/**
	 * Config keys this sender needs, only "api"; the list cannot be modified.
	 */
	public final static List<String> REQUIRED_KEYS;

	static {
		ArrayList<String> keys = new ArrayList<>(1);
		keys.add("api");
		REQUIRED_KEYS = Collections.unmodifiableList(keys);
	}

	@Override
	public final SendResult sendTextMessage(@NonNull final HashMap config, @NonNull final String toUser, @NonNull final String message) {
        final String api = BackupUtils.getRequired(config, "api");
        JsonBody body = new JsonBody();
        body.put("msgtype", "text");
        final JsonBody text = new JsonBody();
        text.put("content", message);
        body.put("text", text);
        return BackupUtils.checkResponse(ApiClient.postJson(null, api, body, null), "errcode", 0);
    }
}
