package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/** One sign-in run (BackgroundTask's default case), started by hand or by the alarm, each with its tag. */
public final class SignInRunner {
    public final Context context;
    public final String tag;
    public ExecutorService executor;
    /** The run's accounts; flush() at the run's end lets a later run make its own. */
    public final AccountList config = Account.accountList;

    public SignInRunner(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    /**
     * Starts a run on an executor of its own, which the run shuts down. Runs share the device key,
     * the account list and the stored tokens, so a run started during another waits for its end.
     */
    public static void start(Context context, String tag) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Runnable run = new BackgroundTask(new SignInRunner(context.getApplicationContext(), tag), 4, executor);
        executor.execute(() -> {
            synchronized (SignInRunner.class) {
                run.run();
            }
        });
    }

    /** A new device and signing key for this run, and the drive.base.url setting. */
    public final void refreshSignature() throws Exception {
        CloudApi.newRun(context);
    }

    /**
     * Signs each valid account in, claims the day's reward, does the day's tasks and claims theirs;
     * then saves the records, pushes the summary and returns it.
     */
    public final String runAndNotify(TokenStore store, ArrayList accountsInOrder, CopyOnWriteArrayList accounts,
            HashMap recordsByAccount, ArrayList records, ConcurrentHashMap results) {
        StringBuilder summary = new StringBuilder("云盘签到 · ").append(tag);
        for (Object each : accountsInOrder) {
            Account account = (Account) each;
            TokenRecord record = (TokenRecord) recordsByAccount.get(account);
            NamePair names = (NamePair) results.get(account);
            summary.append("\n\n");
            if (names == null) {
                summary.append(record.name != null ? record.name : "账号").append("：token 无效");
                continue;
            }
            if ((record.name == null || record.name.isEmpty()) && !names.first.isEmpty()) record.name = names.first;
            summary.append(record.name != null ? record.name : account.username).append("（").append(names.second).append("）");
            try {
                signIn(account, summary);
            } catch (Exception e) {
                FileLogger.logException(e);
                summary.append("\n出错：").append(e.getMessage());
            }
        }
        store.saveTokens(records);
        String text = summary.toString();
        for (SendResult result : PushRegistry.sendAll(context, text)) {
            FileLogger.log(result.success ? "INFO" : "ERROR", "推送 " + result.message);
        }
        Notifications.showResult(context, text);
        return text;
    }

    public final void signIn(Account account, StringBuilder out) {
        JSONObject answer = CloudApi.post(account, CloudApi.MEMBER, "/v2/activity/sign_in_list", new JsonBody().put("isReward", false));
        if (!answer.optBoolean("success")) throw new IllegalStateException("签到失败：" + answer.optString("message"));
        JSONObject list = answer.optJSONObject("result");
        int day = list.optInt("signInCount");
        out.append("\n签到：本月第 ").append(day).append(" 天");
        JSONArray rewards = list.optJSONArray("rewards");
        ConcurrentHashMap values = new ConcurrentHashMap();
        for (int i = 0; i < rewards.length(); i++) {
            JSONObject reward = rewards.optJSONObject(i);
            String status = reward.optString("status");
            JsonBody claim = new JsonBody().put("signInDay", day);
            if ("dailySignIn".equals(reward.optString("type"))) {
                out.append("\n签到奖励：").append("verification".equals(status) ? "已领取" : claim(account, "/v1/activity/sign_in_reward", claim));
                continue;
            }
            String title = reward.optString("remind");
            out.append("\n").append("unfinished".equals(status) ? doTask(account, values, title) : "【" + title + "】");
            out.append("verification".equals(status) ? "奖励已领取" : claim(account, "/v2/activity/sign_in_task_reward", claim.put("taskId", reward.optInt("id"))));
        }
    }

    /** Runs the first handler whose pattern finds the title; the line for the summary. */
    public static String doTask(Account account, ConcurrentHashMap values, String title) {
        String[] output = {"【" + title + "】无对应处理；"};
        for (Object supplier : SupplierRegistry.suppliers) {
            RouteHandler handler = (RouteHandler) ((Supplier) supplier).get();
            if (handler.pattern.matcher(title).find()) {
                new TaskCompletionConsumer(account, values, title, output).accept(handler);
                break;
            }
        }
        Object note = values.remove(title);
        return note != null ? "【" + title + "】" + note + "；" : output[0];
    }

    public static String claim(Account account, String path, JsonBody body) {
        JSONObject answer = CloudApi.post(account, CloudApi.MEMBER, path, body);
        JSONObject result = answer.optJSONObject("result");
        return answer.optBoolean("success") ? "领取成功 " + (result != null ? result.optString("notice") : "") : "未领取：" + answer.optString("message");
    }
}
