/*
 * Robolectric tests of push notification channels, covering the settings card and the HTTP sending
 * path. On the card, channels are added, edited, deleted and folded, and each is stored as
 * push.<name>.enable and push.<name>.api in the "settings" preferences. On the sending side,
 * PushRegistry.sendAll posts one JSON message to every enabled channel and returns one SendResult
 * per channel. serve starts a loopback HttpServer whose handlers record each request into requests
 * and reply with a fixed status and body. stop shuts that server down after each test.
 */
package com.cyratra.alipan.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.cyratra.alipan.helper.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.PushRegistry;
import unnamed.SendResult;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The newline and quotes make the payload checks prove that JSON escaping round-trips: the
     * parsed content must equal this exact string.
     */
    static final String MESSAGE = "签到完成\n第 2 天 \"ok\"";
    HttpServer server;
    /** Each request the server got: path, content type, body. */
    final List<String[]> requests = new ArrayList<>();

    @After
    public void stop() {
        // server stays null in tests that never call serve, such as the card test.
        if (server != null) server.stop(0);
    }

    /**
     * The same preference file the app reads the push.* keys from, so tests can seed or inspect
     * channels directly.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    static AlertDialog dialog() {
        // Each step asserts on whichever dialog was shown most recently, so assertions must follow
        // the click that opened it.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A loopback server answering each path with {status, body}. */
    String serve(String... pathStatusBody) throws Exception {
        // Port 0 lets the OS pick a free port; the real one is read back when building the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Arguments come in triples of path, status and body; for example serve("/fs", "500",
        // "boom") registers one context that answers 500 with body "boom".
        for (int i = 0; i < pathStatusBody.length; i += 3) {
            // Status and body are computed outside the lambda so each context's handler captures
            // its own values.
            int status = Integer.parseInt(pathStatusBody[i + 1]);
            byte[] answer = pathStatusBody[i + 2].getBytes(StandardCharsets.UTF_8);
            server.createContext(pathStatusBody[i], exchange -> {
                // Handlers run on the server's dispatch thread while the test thread reads the
                // list, so additions take the list's lock.
                synchronized (requests) {
                    requests.add(new String[] {exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(),
                            exchange.getRequestHeaders().getFirst("Content-Type"),
                            new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)});
                }
                // The exact body length is sent in the headers before writing, then close() ends
                // the exchange so the client's read completes.
                exchange.sendResponseHeaders(status, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
        }
        server.start();
        // No trailing slash, so tests append paths such as "/ding".
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void cardAddsEditsDeletesAndFoldsChannels() {
        MainActivity activity = TestSupport.start();
        View body = activity.findViewById(R.id.lyt_push_body), empty = activity.findViewById(R.id.tv_push_empty);
        // With no channel configured, only the empty placeholder shows.
        assertEquals(View.VISIBLE, empty.getVisibility());

        activity.findViewById(R.id.iv_add_push).performClick();
        // The picker offers the three channel kinds; item 0 is the one stored under the DDBot key.
        assertArrayEquals(new CharSequence[] {"钉钉Bot", "飞书Bot", "企业微信Bot"}, shadowOf(dialog()).getItems());
        shadowOf(dialog()).clickOnItem(0);
        AlertDialog editor = dialog();
        ((TextView) editor.findViewById(R.id.et_field)).setText("  http://h/ding ");
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the card rebuild its rows on the main looper before asserting on them.
        TestSupport.idle();
        assertEquals("http://h/ding", prefs().getString("push.DDBot.api", null));
        assertTrue(prefs().getBoolean("push.DDBot.enable", false));
        assertEquals("钉钉Bot\n", TestSupport.texts(body));
        assertEquals(View.GONE, empty.getVisibility());

        activity.findViewById(R.id.iv_add_push).performClick();
        // A channel already added is left out of the picker.
        assertArrayEquals(new CharSequence[] {"飞书Bot", "企业微信Bot"}, shadowOf(dialog()).getItems());
        dialog().dismiss();
        body.findViewById(R.id.btn_edit).performClick();
        assertEquals("http://h/ding", ((TextView) dialog().findViewById(R.id.et_field)).getText().toString());
        dialog().dismiss();

        // Deleting clears the enable flag instead of removing the key: the read with default true
        // must return false.
        body.findViewById(R.id.btn_delete).performClick();
        assertFalse(prefs().getBoolean("push.DDBot.enable", true));
        assertEquals("", TestSupport.texts(body));
        assertEquals(View.VISIBLE, empty.getVisibility());

        View header = activity.findViewById(R.id.lyt_push_header), chevron = activity.findViewById(R.id.iv_chevron);
        // Folding hides the placeholder too; unfolding shows it again because the list is still
        // empty.
        header.performClick();
        assertEquals(View.GONE, body.getVisibility());
        assertEquals(180f, chevron.getRotation(), 0f);
        assertEquals(View.GONE, empty.getVisibility());
        header.performClick();
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals(0f, chevron.getRotation(), 0f);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void sendAllPostsEachChannelsPayloadOverHttp() throws Exception {
        // Each fake endpoint answers with its platform's success shape: errcode 0 for /ding and
        // /wx, code 0 for /fs.
        String base = serve("/ding", "200", "{\"errcode\":0,\"errmsg\":\"ok\"}",
                "/fs", "200", "{\"code\":0,\"msg\":\"success\"}",
                "/wx", "200", "{\"errcode\":0,\"errmsg\":\"ok\"}");
        prefs().edit().putBoolean("push.DDBot.enable", true).putString("push.DDBot.api", base + "/ding")
                .putBoolean("push.FSBot.enable", true).putString("push.FSBot.api", base + "/fs")
                .putBoolean("push.WXBot.enable", true).putString("push.WXBot.api", base + "/wx").commit();
        // The results and the recorded requests are both checked by index, so channels are
        // expected in DDBot, FSBot, WXBot order.
        List<SendResult> results = PushRegistry.sendAll(RuntimeEnvironment.getApplication(), MESSAGE);
        String[] names = {"DDBot", "FSBot", "WXBot"}, paths = {"POST /ding", "POST /fs", "POST /wx"};
        for (int i = 0; i < 3; i++) {
            assertTrue(results.get(i).message, results.get(i).success);
            assertEquals(names[i] + " 发送成功", results.get(i).message);
            String[] request = requests.get(i);
            assertEquals(paths[i], request[0]);
            assertEquals("application/json; charset=utf-8", request[1]);
            JSONObject json = new JSONObject(request[2]);
            // Exactly two keys: the type field and the content object, with nothing else added.
            assertEquals(2, json.length());
            // Index 1 (FSBot) uses msg_type with content.text; the other two use msgtype with
            // text.content.
            if (i == 1) {
                assertEquals("text", json.getString("msg_type"));
                assertEquals(MESSAGE, json.getJSONObject("content").getString("text"));
            } else {
                assertEquals("text", json.getString("msgtype"));
                assertEquals(MESSAGE, json.getJSONObject("text").getString("content"));
            }
        }
        assertEquals(3, results.size());
    }

    @Test
    public void missingApiBadStatusAndErrorCodeEachFailSayingWhy() throws Exception {
        // Two different failures: /fs returns HTTP 500 with body "boom", and /wx returns 200 but
        // with a non-zero errcode.
        String base = serve("/fs", "500", "boom",
                "/wx", "200", "{\"errcode\":93000,\"errmsg\":\"invalid webhook\"}");
        // DDBot is enabled without an api value, so it must fail before any request is sent.
        prefs().edit().putBoolean("push.DDBot.enable", true)
                .putBoolean("push.FSBot.enable", true).putString("push.FSBot.api", base + "/fs")
                .putBoolean("push.WXBot.enable", true).putString("push.WXBot.api", base + "/wx").commit();
        List<SendResult> results = PushRegistry.sendAll(RuntimeEnvironment.getApplication(), MESSAGE);
        assertEquals(3, results.size());
        for (SendResult result : results) assertFalse(result.message, result.success);
        assertEquals("DDBot 发送失败, 缺少配置项: api", results.get(0).message);
        assertTrue(results.get(1).message, results.get(1).message.startsWith("FSBot 发送失败, ")
                && results.get(1).message.contains("500") && results.get(1).message.endsWith("boom"));
        assertTrue(results.get(2).message, results.get(2).message.startsWith("WXBot 发送失败, errcode 不为 0")
                && results.get(2).message.contains("invalid webhook"));
        // Only FSBot and WXBot reached the server, which confirms the missing-api channel sent
        // nothing.
        assertEquals(2, requests.size());
    }
}
