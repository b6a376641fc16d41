package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The push channels the app offers, by id, and the sending of a message to every channel on.
 */
public final class PushRegistry {
    public static final LinkedHashMap<String, PushChannel> channelsById = new LinkedHashMap<>();

    static {
        channelsById.put("DDBot", new PushChannel("DDBot", TextMessageSender.REQUIRED_KEYS, new TextMessageSender()));
        channelsById.put("FSBot", new PushChannel("FSBot", FeishuMessageSender.REQUIRED_KEYS, new FeishuMessageSender()));
        channelsById.put("WXBot", new PushChannel("WXBot", TextMessageSender.REQUIRED_KEYS, new TextMessageSender()));
    }

    public static List<PushChannel> channels() {
        return new ArrayList<>(channelsById.values());
    }

    /**
     * Sends message through every channel switched on ("push.<id>.enable"), with its stored
     * fields. A channel's failure becomes a failed result saying why; each result names its channel.
     */
    public static List<SendResult> sendAll(Context context, String message) {
        SharedPreferences prefs = new AppPrefs(context).preferences;
        ArrayList<SendResult> results = new ArrayList<>();
        for (PushChannel channel : channelsById.values()) {
            if (!prefs.getBoolean(AppPrefs.fieldKey(channel.id, "enable"), false)) continue;
            HashMap<String, String> config = new HashMap<>();
            for (String field : channel.fields) {
                config.put(field, prefs.getString(AppPrefs.fieldKey(channel.id, field), ""));
            }
            SendResult result;
            try {
                result = channel.sender.sendTextMessage(config, "", message);
            } catch (Exception e) {
                String why = e.getMessage() != null ? e.getMessage() : e.toString();
                if (e instanceof ApiException && ((ApiException) e).responseBody != null) {
                    why += ": " + ((ApiException) e).responseBody;
                }
                result = new SendResult(false, "发送失败, " + why);
            }
            results.add(new SendResult(result.success, channel.id + " " + result.message));
        }
        return results;
    }
}
