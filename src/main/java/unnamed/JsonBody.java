package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A JSON object sent or received by ApiClient.
 */
public final class JsonBody {
    public final JSONObject json;

    public JsonBody() {
        json = new JSONObject();
    }

    /** Parses text; text that is not a JSON object throws IllegalArgumentException. */
    public JsonBody(String text) {
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** A JsonBody value is put as its JSON object. */
    public final JsonBody put(String key, Object value) {
        try {
            json.put(key, value instanceof JsonBody ? ((JsonBody) value).json : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return this;
    }

    /** Copies every key of other into this, replacing keys already here. */
    public final void merge(JsonBody other) {
        Iterator<String> keys = other.json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, other.json.opt(key));
        }
    }
}
