package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Base of the push senders (sendTextMessage) and of the futures' atomic helper (the cas and set
 * methods), with the app's static helpers: backup and restore of the data files, account
 * filtering for the sign-in run, and the senders' config and response checks.
 */
public abstract class BackupUtils {
    /** Stands for a null state value. */
    public static final Object NULL_VALUE = new Object();

    public SendResult sendTextMessage(HashMap config, String toUser, String message) {
        throw new UnsupportedOperationException();
    }

    public boolean casListeners(FutureBase future, ListenerNode expected) {
        return false;
    }

    public boolean casValue(FutureBase future, Object expected, Object update) {
        return false;
    }

    public boolean casWaiters(FutureBase future, WaiterNode expected, WaiterNode update) {
        return false;
    }

    public void setNext(WaiterNode waiter, WaiterNode next) {
    }

    public void setThread(WaiterNode waiter, Thread thread) {
    }

    /**
     * Refreshes the pairs' accounts in parallel (BackgroundTask kind 3) and keeps those the service
     * accepted, marking each record valid or not.
     */
    public static CopyOnWriteArrayList filterValidAccounts(ExecutorService executor, List pairs) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(pairs.size());
        for (Object pair : pairs) executor.execute(new BackgroundTask(((Pair) pair).second, 3, latch));
        latch.await();
        CopyOnWriteArrayList valid = new CopyOnWriteArrayList();
        for (Object each : pairs) {
            Pair pair = (Pair) each;
            // Keeps the token the refresh rotated, even when the session that follows failed.
            pair.first.token = pair.second.refreshToken;
            pair.first.valid = pair.second.session != null;
            if (pair.first.valid) valid.add(pair.second);
        }
        return valid;
    }

    /** A sender's config value; a missing or empty one throws, naming the key. */
    public static String getRequired(HashMap config, String key) {
        Object value = config.get(key);
        if (value == null || value.toString().isEmpty()) throw new IllegalArgumentException("缺少配置项: " + key);
        return value.toString();
    }

    /** Success when the response's key holds expected; a failure shows the whole response. */
    public static SendResult checkResponse(JsonBody response, String key, int expected) {
        if (response.json.optInt(key, expected + 1) == expected) return new SendResult(true, "发送成功");
        return new SendResult(false, "发送失败, " + key + " 不为 " + expected + ": " + response.json);
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** The app's data files: its settings, its token store and its logs. */
    public static File[] listDataFiles(Context context) {
        ArrayList<File> files = new ArrayList<>();
        File dataDir = context.getDataDir();
        collect(new File(dataDir, "shared_prefs/" + AppPrefs.FILE + ".xml"), files);
        collect(context.getFilesDir(), files);
        return files.toArray(new File[0]);
    }

    public static void collect(File file, ArrayList<File> files) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) collect(child, files);
        } else if (file.isFile()) {
            files.add(file);
        }
    }

    /** Writes the data files into a zip at uri, each named by its path under the data folder. */
    public static void backup(Context context, Uri uri) throws IOException {
        String dataDir = context.getDataDir().getPath() + "/";
        try (ZipOutputStream zip = new ZipOutputStream(context.getContentResolver().openOutputStream(uri))) {
            for (File file : listDataFiles(context)) {
                zip.putNextEntry(new ZipEntry(file.getPath().substring(dataDir.length())));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }

    /**
     * Puts a backup's files back. The whole zip is read and checked first, so a zip that is not a
     * backup changes nothing.
     */
    public static void restore(Context context, Uri uri) throws IOException {
        LinkedHashMap<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipInputStream zip = new ZipInputStream(context.getContentResolver().openInputStream(uri))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (entry.isDirectory() || name.contains("..") || !(name.startsWith("files/") || name.equals("shared_prefs/" + AppPrefs.FILE + ".xml"))) {
                    throw new IOException("不是本应用的备份文件");
                }
                entries.put(name, zip.readAllBytes());
            }
        }
        if (entries.isEmpty()) throw new IOException("不是本应用的备份文件");
        for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
            File file = new File(context.getDataDir(), entry.getKey());
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), entry.getValue());
        }
        // Makes the settings read the restored file again.
        context.getSharedPreferences(AppPrefs.FILE, Context.MODE_MULTI_PROCESS);
        // The alarm follows the restored switch and time.
        Notifications.scheduleNextRun(context);
    }
}
