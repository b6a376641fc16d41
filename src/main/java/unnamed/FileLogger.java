package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The run log: a file a day (files/logs/yyyy.MM.dd.log) and, while it is shown, the log screen. */
public final class FileLogger {
    /** Numbers the sign-in runs of this process. */
    public static final AtomicInteger entryCount = new AtomicInteger();
    /** The log screen while its view exists. */
    public static volatile LogFragment shown;
    /** The token list while its view exists: a run's end shows it the records that the run saved. */
    public static volatile TokenListFragment tokenList;

    public static File todayFile(Context context) {
        return new File(context.getFilesDir(), "logs/" + ((SimpleDateFormat) new FormatSupplier(1).get()).format(new Date()) + ".log");
    }

    public static synchronized void log(String level, String msg) {
        String line = ((SimpleDateFormat) new FormatSupplier(0).get()).format(new Date()) + " " + level + " " + msg;
        TokenStore store = TokenStore.instance;
        if (store != null) {
            File file = todayFile(store.context);
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // The log has nowhere else to go.
            }
        }
        LogFragment fragment = shown;
        if (fragment != null) new Handler(Looper.getMainLooper()).post(new BackgroundTask(fragment, 1, line));
    }

    public static void logInfo(String msg) {
        log("INFO", msg);
    }

    public static void logException(Throwable e) {
        String detail = e instanceof ApiException ? " " + ((ApiException) e).url + " " + ((ApiException) e).responseBody : "";
        log("ERROR", e + detail);
    }

    public static void logRunEnd(String msg) {
        log("INFO", msg);
        TokenListFragment list = tokenList;
        if (list != null) new Handler(Looper.getMainLooper()).post(list);
        log("INFO", "- 运行结束 -");
    }

    /** Shows the log on fragment (null: none) and gives today's lines so far. */
    public static synchronized List<String> show(LogFragment fragment, Context context) {
        shown = fragment;
        File file = todayFile(context);
        try {
            return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}
