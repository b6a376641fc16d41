package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Sender of the Feishu custom bot: like TextMessageSender, its only required key is "api".
 */
public final class FeishuMessageSender extends BackupUtils {
    public final static List<String> REQUIRED_KEYS = TextMessageSender.REQUIRED_KEYS;

    @Override
    public final SendResult sendTextMessage(HashMap config, String toUser, String message) {
        String api = BackupUtils.getRequired(config, "api");
        JsonBody content = new JsonBody();
        content.put("text", message);
        JsonBody body = new JsonBody();
        body.put("msg_type", "text");
        body.put("content", content);
        // Posts {"msg_type":"text","content":{"text":message}}; Feishu answers code 0 on success.
        return BackupUtils.checkResponse(ApiClient.postJson(null, api, body, null), "code", 0);
    }
}
