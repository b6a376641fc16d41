/*
 * End-to-end Robolectric tests of the sign-in run against a local DriveServer seeded with tokens.
 * Some tests also use a loopback webhook that stores each pushed body. drive starts the server and
 * saves its base URL under CloudApi.KEY in the "settings" preferences, which points the app at it.
 * awaitRuns polls today's log file, idling the main looper between reads, until enough "运行结束"
 * markers have appeared. The tests check the pushed summary, rotated and invalid tokens saved back
 * through TokenStore, alarm-started runs, early exits, per-task handlers, and the log screen's
 * 2000-line limit.
 */
package com.cyratra.alipan.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.cyratra.alipan.helper.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import drive.DriveServer;
import unnamed.Account;
import unnamed.CloudApi;
import unnamed.DriveTask;
import unnamed.TokenStore;
import unnamed.FileLogger;
import unnamed.JsonUtils;
import unnamed.LogAdapter;
import unnamed.LogFragment;
import unnamed.Notifications;
import unnamed.PatternTask;
import unnamed.RouteHandler;
import unnamed.SignInRunner;
import unnamed.SupplierRegistry;
import unnamed.TokenRecord;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * BAD is not among the drive's seeds, so it is rejected; FIFTH is seeded but stored fifth. NO
     * is the summary block each rejected account named 坏 adds.
     */
    static final String A = TokensTest.TOKEN_A, B = TokensTest.TOKEN_B, BAD = "00000000000000000000000000000000",
            FIFTH = "11111111111111111111111111111111", NO = "\n\n坏：token 无效";
    DriveServer drive;
    HttpServer hook;

    @After
    public void stop() {
        if (drive != null) drive.stop();
        if (hook != null) hook.stop(0);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void save(TokenRecord... records) {
        TokenStore.instance.saveTokens(new ArrayList<>(Arrays.asList(records)));
    }

    static TokenRecord stored(int i) {
        return (TokenRecord) TokenStore.instance.loadTokens().get(i);
    }

    /** Starts the stand-in drive with the seeds and points the app at it. */
    void drive(String... seeds) throws Exception {
        // Seeds are written as "token=name", for example A + "=甲", and drive.account looks
        // accounts up by that name.
        drive = DriveServer.start(0, seeds);
        // CloudApi.KEY holds the base URL the app calls, so the run talks to this server.
        app().getSharedPreferences("settings", 0).edit().putString(CloudApi.KEY, drive.baseUrl()).commit();
    }

    /** The log once `runs` runs have ended, the main looper idled while waiting. */
    static String awaitRuns(int runs) throws Exception {
        File file = FileLogger.todayFile(app());
        // Polls every 20 ms for at most 20 s, idling the looper so work posted to the main thread
        // can finish.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            TestSupport.idle();
            String log = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
            // A limit of -1 keeps trailing empty parts, so the part count is markers plus one. A
            // log ending with one marker splits into two parts, and 2 > 1 satisfies awaitRuns(1).
            if (log.split("- 运行结束 -", -1).length > runs) return log;
        }
        throw new AssertionError("the run did not end in 20 s");
    }

    static String account(String name, String reward, String task) {
        // One account's summary block: name with usage 0.00/100 GB, day 1 of the month, the
        // sign-in reward, then the same result line for both backup tasks.
        return "\n\n" + name + "（0.00/100 GB）\n签到：本月第 1 天\n签到奖励：" + reward + "\n【开启自动备份并备份满10个文件】" + task
                + "\n【备份一个新的设备】" + task;
    }

    @Test
    public void runSignsInGoodAccountsMarksTheBadAndPushesTheSummary() throws Exception {
        drive(A + "=甲", B + "=乙", FIFTH + "=戊");
        // The webhook handler adds from the server's thread while the test reads, hence a
        // concurrent list.
        List<String> posted = new CopyOnWriteArrayList<>();
        hook = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        hook.createContext("/", exchange -> {
            posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"errcode\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        hook.start();
        app().getSharedPreferences("settings", 0).edit().putBoolean("push.DDBot.enable", true)
                .putString("push.DDBot.api", "http://127.0.0.1:" + hook.getAddress().getPort() + "/send").commit();
        // The fifth token is one too many for a run's 4 accounts.
        save(new TokenRecord("甲", A, null), new TokenRecord(null, B, null), new TokenRecord("坏", BAD, null),
                new TokenRecord("坏", BAD, null), new TokenRecord("戊", FIFTH, null));
        MainActivity activity = TestSupport.start();

        activity.findViewById(R.id.btn_run).performClick();
        String log = awaitRuns(1);
        String claimed = "已完成；领取成功 任务奖励：空间 +100MB";
        // Only 甲 and 乙 get blocks; the two BAD records each add NO, and FIFTH adds nothing to the
        // summary.
        String summary = "云盘签到 · 手动" + account("甲", "领取成功 第1天签到：空间 +10MB", claimed)
                + account("乙", "领取成功 第1天签到：空间 +10MB", claimed) + NO + NO;
        JSONObject message = new JSONObject(posted.get(0));
        assertEquals("text", message.getString("msgtype"));
        assertEquals(summary, message.getJSONObject("text").getString("content"));
        assertTrue(log, log.contains(" · 手动 -") && log.contains(summary) && log.contains("推送 DDBot 发送成功"));
        // Both of 乙's task rewards (indices 0 and 1) were claimed on the drive.
        assertEquals(new HashSet<>(Arrays.asList(0, 1)), drive.account("乙").claimed);
        TokenRecord first = stored(0), second = stored(1), bad = stored(2);
        assertEquals(Boolean.TRUE, first.valid);
        // After a successful sign-in the stored token is replaced by the drive's current refresh
        // token, and valid becomes TRUE.
        assertEquals(drive.account("甲").refreshToken, first.token);
        // The record saved without a name now carries the drive's account name.
        assertEquals("乙", second.name);
        assertEquals(drive.account("乙").refreshToken, second.token);
        assertEquals(Boolean.FALSE, bad.valid);
        assertEquals(BAD, bad.token);
        // FIFTH is a working token, yet it is stored as invalid because it fell beyond the run's
        // accounts.
        assertEquals(Boolean.FALSE, stored(4).valid);
        assertEquals(FIFTH, stored(4).token);
        // The list on the same screen shows what the run saved, and an add there keeps the rotated tokens.
        TestSupport.idle();
        assertTrue(TokensTest.list(activity).contains(activity.getString(R.string.token_invalid)));
        activity.findViewById(R.id.btn_add_token).performClick();
        // Adding a token rewrites the whole list; the first record still holding the rotated token
        // shows the screen saved from the run's result, not from an older copy.
        TokensTest.fill(ShadowDialog.getLatestDialog(), "副号", BAD);
        assertEquals(drive.account("甲").refreshToken, stored(0).token);

        // A second run in the same process makes its accounts again, from the rotated tokens; one
        // tapped during it waits, then gets the tokens that run rotated.
        activity.findViewById(R.id.btn_run).performClick();
        activity.findViewById(R.id.btn_run).performClick();
        // Three ends in total, counting the first run's, because the log file accumulates all runs
        // of the day.
        awaitRuns(3);
        // Rewards already claimed in the first run now report 已领取, and both later runs push the
        // same text.
        String again = "云盘签到 · 手动" + account("甲", "已领取", "奖励已领取") + account("乙", "已领取", "奖励已领取") + NO + NO;
        assertEquals(again, new JSONObject(posted.get(1)).getJSONObject("text").getString("content"));
        assertEquals(again, new JSONObject(posted.get(2)).getJSONObject("text").getString("content"));
        assertEquals(drive.account("甲").refreshToken, stored(0).token);
    }

    @Test
    public void alarmStartsATaggedRunAndSetsTheNextAlarm() throws Exception {
        app().getSharedPreferences("settings", 0).edit().putBoolean("scheduled.run.enabled", true).commit();
        // The receiver is called directly with an empty intent; with the schedule enabled it
        // starts a run tagged 定时 and arms the next alarm.
        new Notifications().onReceive(app(), new Intent());
        assertTrue(awaitRuns(1).contains(" · 定时 -"));
        assertNotNull(shadowOf(app().getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void earlyExitsLogTheirStatusAndKeepTheInvalidMarks() throws Exception {
        // A drive with no seeded accounts.
        drive();
        MainActivity activity = TestSupport.start();
        // An empty token is not usable at all, so the run ends before any account is made and
        // marks the record invalid.
        save(new TokenRecord("空", "", null));
        activity.findViewById(R.id.btn_run).performClick();
        assertTrue(awaitRuns(1).contains("INFO 未读取到有效 token，结束\n"));
        assertEquals(Boolean.FALSE, stored(0).valid);

        save(new TokenRecord("坏", BAD, null));
        activity.findViewById(R.id.btn_run).performClick();
        // Two ends, since the first run's marker is still in today's log.
        assertTrue(awaitRuns(2).contains("INFO 无有效账号，结束\n"));
        assertEquals(Boolean.FALSE, stored(0).valid);
    }

    @Test
    public void eachDayTaskGoesToItsHandlerWhichDoesItOnTheDrive() throws Exception {
        drive = DriveServer.start(0, A + "=甲");
        CloudApi.newRun(drive.baseUrl());
        // The account is created and refreshed directly, without a full run, so each task can be
        // driven on its own.
        Account account = new Account(A, null);
        Account.accountList.flush();
        JsonUtils.refreshAccount(account);
        // The drive's own clock decides "today" for the completion counts it keeps.
        LocalDate today = LocalDate.now(drive.clock);
        // The stand-in's catalog lists the titles in the order of the DriveTask kinds 0..10, then 一小时.
        for (int i = 0; i < drive.tasks.size(); i++) {
            String[] task = drive.tasks.get(i);
            RouteHandler handler = null;
            // Takes the first supplier whose handler's pattern finds the title; if none matches,
            // handler is left as the last one tried.
            for (Object supplier : SupplierRegistry.suppliers) {
                handler = (RouteHandler) ((Supplier) supplier).get();
                if (handler.pattern.matcher(task[0]).find()) break;
            }
            // A fresh map for each call, so no state carries over between tasks.
            String line = SignInRunner.doTask(account, new ConcurrentHashMap(), task[0]);
            if (i < 11) {
                // Titles 0..10 must map to a DriveTask whose kind equals the index; the result
                // line reads done, and the drive counts at least task[2] completions of task[1].
                assertEquals(task[0], i, ((DriveTask) handler).kind);
                assertEquals("【" + task[0] + "】已完成；", line);
                assertTrue(task[0], drive.done(drive.account("甲"), today, task[1]) >= Integer.parseInt(task[2]));
            } else {
                // The last title, 一小时, is handled by a PatternTask that only reports it must be
                // done by hand.
                assertTrue(handler instanceof PatternTask);
                assertEquals("【" + task[0] + "】需手动完成（应用无法代做）；", line);
            }
        }
        // A title no handler matches gets a "no handler" line instead of an error.
        assertEquals("【每日签到】无对应处理；", SignInRunner.doTask(account, new ConcurrentHashMap(), "每日签到"));
        // A task the drive refuses (the access token has expired) is reported as failed, not done.
        account.token = "Bearer expired";
        String title = drive.tasks.get(0)[0];
        assertTrue(SignInRunner.doTask(account, new ConcurrentHashMap(), title).startsWith("【" + title + "】失败："));
    }

    @Test
    public void logScreenKeepsTheLast2000Lines() {
        MainActivity activity = TestSupport.start();
        // 2005 lines (0..2004) are written; keeping the last 2000 drops 0..4, so the first row
        // ends "INFO 行 5" and row 1999 ends "INFO 行 2004".
        for (int i = 0; i < 2005; i++) FileLogger.logInfo("行 " + i);
        TestSupport.idle();
        // Checked both on the screen open during the writes and on a new one started afterwards.
        for (MainActivity shown : new MainActivity[] {activity, TestSupport.start()}) {
            LogAdapter lines = ((LogFragment) TestSupport.fragment(shown, R.id.log_container)).adapter;
            assertEquals(2000, lines.getCount());
            assertTrue(((String) lines.getItem(0)).endsWith("INFO 行 5"));
            assertTrue(((String) lines.getItem(1999)).endsWith("INFO 行 2004"));
        }
    }
}
