package unnamed;

import org.json.JSONObject;

import java.util.regex.Pattern;

/** A handler for the day's tasks whose titles its pattern matches; account and session are set before execute. */
public abstract class RouteHandler {
    public final Pattern pattern;
    public Account account;
    public JsonBody session;

    protected RouteHandler(Pattern pattern) {
        this.pattern = pattern;
    }

    /** Does the task named key.key; key.values is the account's scratch map for the run. */
    public abstract void execute(CacheKey key);

    public final JSONObject post(String path, JsonBody body) {
        return CloudApi.post(account, CloudApi.API, path, body);
    }
}
