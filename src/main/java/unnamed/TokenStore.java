/*
 * Persists TokenRecord lists as a JSON array of {name, token, valid} objects in tokens.json under
 * the app's files directory. loadTokens parses the whole file into a new list, and saveTokens
 * serializes a whole list and overwrites the file. Both methods are synchronized on the store, so
 * a load and a save on one instance never interleave. A missing file loads as an empty list. A
 * read or parse error is logged and returns the records parsed before it. A save error is rethrown
 * as IllegalStateException.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The token store: the TokenRecords in order, kept in the app's data file tokens.json. Set up once
 * as instance in the Application.
 */
public final class TokenStore {
    public static volatile TokenStore instance;
    public static final String FILE = "tokens.json";

    public final Context context;

    public TokenStore(Context context) {
        this.context = context;
    }

    public final synchronized ArrayList loadTokens() {
        ArrayList records = new ArrayList();
        File file = new File(context.getFilesDir(), FILE);
        // No file yet (nothing saved) is not an error: the caller gets an empty, modifiable list.
        if (!file.exists()) return records;
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // name and valid may be JSON null and come back as Java null, but token is
                // required: a record without it throws JSONException, which ends the loop and
                // keeps the records already added.
                records.add(new TokenRecord(o.isNull("name") ? null : o.getString("name"), o.getString("token"),
                        o.isNull("valid") ? null : o.getBoolean("valid")));
            }
        } catch (IOException | JSONException e) {
            FileLogger.logException(e);
        }
        return records;
    }

    /** Writes the whole list at once, replacing what was stored. */
    public final synchronized void saveTokens(ArrayList records) {
        JSONArray array = new JSONArray();
        try {
            for (Object each : records) {
                TokenRecord r = (TokenRecord) each;
                // Nulls are written as JSONObject.NULL so the keys stay present and loadTokens'
                // isNull checks read them back as null.
                array.put(new JSONObject().put("name", r.name == null ? JSONObject.NULL : r.name).put("token", r.token)
                        .put("valid", r.valid == null ? JSONObject.NULL : r.valid));
            }
            // FileOutputStream opens the file truncated, so the new array replaces the old content
            // entirely.
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILE))) {
                out.write(array.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("保存 Token 失败", e);
        }
    }
}
