package unnamed;

import java.util.regex.Pattern;

/** A task the app can't do by itself: it leaves the summary a note under the task's title. */
public final class PatternTask extends RouteHandler {
    public PatternTask(Pattern pattern) {
        super(pattern);
    }

    @Override
    public final void execute(CacheKey key) {
        key.values.put(key.key, "需手动完成（应用无法代做）");
    }
}
