// Stand-in for the cloud drive service (its auth, API and member hosts): the endpoints the app calls,
// on loopback, answering from what the requests did.
package drive;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * Accounts are seeded as refreshToken=name. Start: DriveServer.start(0, "tok=name") in-process, or
 * java drive.DriveServer [port] tok=name... | @file (one refreshToken=name a line); it prints its base URL.
 */
public final class DriveServer {
    public static final long MB = 1 << 20;

    public static final class Account {
        public final String name, user;
        public String refreshToken, accessToken;
        public int signIns;
        public LocalDate signedOn;
        public boolean rewarded;
        /**
         * Every seeded account starts at 100 GiB total and zero used, whereas the public service's
         * quotas differ per account.
         */
        public long used, total = 100L << 30;
        public final HashMap<String, String> devices = new HashMap<>(); // device id -> public key
        public final HashSet<String> made = new HashSet<>(); // files, shared albums, backup devices
        public final HashSet<Integer> claimed = new HashSet<>(); // today's claimed tasks
        public final HashMap<String, Integer> actions = new HashMap<>(); // "date action" -> count

        Account(String refreshToken, String name, String user) {
            this.refreshToken = refreshToken;
            this.name = name;
            this.user = user;
        }
    }

    /** The task catalog: title, the action that does it, how many; a day's tasks are two in turn. */
    public final ArrayList<String[]> tasks = new ArrayList<>(Arrays.asList(new String[][] {
            {"开启自动备份并备份满10个文件", "upload.backup", "10"}, {"备份一个新的设备", "device", "1"},
            {"捞一个好运瓶", "bottle", "1"}, {"创建1个相册", "album", "1"}, {"创建共享相簿邀请好友加入", "invite", "1"},
            {"创建1个共享相簿", "sharedAlbum", "1"}, {"使用快传发送文件", "quickShare", "1"}, {"发送好运口令", "luckyCode", "1"},
            {"上传1个文件到备份盘", "upload.backup", "1"}, {"备份10张照片到相册", "upload.album", "10"},
            {"播放1个视频", "video", "1"}, {"使用云盘满一小时", "online", "1"}}));
    /**
     * Accounts live only in memory and are lost when the server stops, unlike the public service's
     * stored accounts.
     */
    public final ArrayList<Account> accounts = new ArrayList<>();
    /**
     * The day used for sign-ins and task counts comes from this settable clock, not from the
     * service's own time.
     */
    public Clock clock = Clock.systemDefaultZone();
    public HttpServer server;
    int ids;

    public static DriveServer start(int port, String... seeds) throws IOException {
        DriveServer drive = new DriveServer();
        for (String seed : seeds) {
            String[] kv = seed.trim().split("=", 2);
            if (kv.length == 2) drive.accounts.add(new Account(kv[0], kv[1], "u" + (drive.accounts.size() + 1)));
        }
        // Binds only to loopback and speaks plain HTTP, while the public service is reached over
        // HTTPS.
        drive.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        drive.server.createContext("/", drive::handle);
        drive.server.start();
        return drive;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 && args[0].matches("\\d+") ? Integer.parseInt(args[0]) : 0;
        ArrayList<String> seeds = new ArrayList<>();
        for (String arg : args) {
            if (arg.startsWith("@")) seeds.addAll(Files.readAllLines(Paths.get(arg.substring(1))));
            else if (arg.contains("=")) seeds.add(arg);
        }
        System.out.println(start(port, seeds.toArray(new String[0])).baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public Account account(String name) {
        for (Account a : accounts) if (a.name.equals(name)) return a;
        return null;
    }

    void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = answer(exchange.getRequestURI().getPath(), exchange.getRequestHeaders(), new JSONObject(body.isEmpty() ? "{}" : body)).toString();
        } catch (Refused e) {
            status = e.status;
            answer = "{\"code\":\"" + e.code + "\",\"message\":" + JSONObject.quote(e.getMessage()) + "}";
        } catch (Exception e) {
            status = 400;
            answer = "{\"code\":\"BadRequest\",\"message\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized JSONObject answer(String path, Headers headers, JSONObject in) throws Exception {
        if (path.equals("/v2/account/token")) {
            Account a = null;
            for (Account each : accounts) if (each.refreshToken.equals(in.optString("refresh_token"))) a = each;
            if (a == null || !"refresh_token".equals(in.optString("grant_type"))) throw new Refused(400, "InvalidParameter.RefreshToken", "refresh_token is not valid");
            a.refreshToken = UUID.randomUUID().toString().replace("-", "");
            a.accessToken = UUID.randomUUID().toString();
            return new JSONObject().put("access_token", a.accessToken).put("refresh_token", a.refreshToken).put("token_type", "Bearer")
                    .put("expires_in", 7200).put("user_id", a.user).put("user_name", a.name).put("nick_name", a.name)
                    .put("default_drive_id", a.user + "1").put("resource_drive_id", a.user + "2").put("album_drive_id", a.user + "3");
        }
        String auth = String.valueOf(headers.getFirst("authorization"));
        Account a = null;
        for (Account each : accounts) if (auth.equals("Bearer " + each.accessToken)) a = each;
        if (a == null) throw new Refused(401, "AccessTokenInvalid", "AccessToken is invalid");
        String device = headers.getFirst("x-device-id");
        if (path.equals("/users/v1/users/device/create_session")) {
            verify(in.getString("pubKey"), device, a, headers);
            a.devices.put(device, in.getString("pubKey"));
            return new JSONObject().put("result", true).put("success", true);
        }
        LocalDate today = LocalDate.now(clock);
        JSONObject out = new JSONObject();
        String id = "i" + ++ids;
        // Only the paths below and the activity paths further on are answered; any other path gets
        // a 404, unlike the public service with its many more endpoints.
        switch (path) {
            case "/v2/user/get":
                return out.put("user_id", a.user).put("nick_name", a.name).put("user_name", a.name).put("default_drive_id", a.user + "1");
            case "/adrive/v1/user/driveCapacityDetails":
                return out.put("drive_used_size", a.used).put("drive_total_size", a.total);
            case "/adrive/v2/file/createWithFolders":
                int drive = Arrays.asList(a.user + "1", a.user + "2", a.user + "3").indexOf(in.getString("drive_id"));
                if (drive < 0) throw new Refused(404, "NotFound.Drive", "drive not found");
                // The file counts as made at once and only its declared size is added; no upload
                // URLs are handed back, unlike the public service, which returns part upload URLs
                // for the content.
                a.used += in.optLong("size");
                a.made.add(id);
                act(a, today, new String[] {"upload.backup", "upload.resource", "upload.album"}[drive]);
                return out.put("file_id", id).put("drive_id", in.getString("drive_id")).put("file_name", in.getString("name")).put("type", "file");
            case "/adrive/v1/backup/device/register":
                if (a.made.add("device " + in.getString("device_id"))) act(a, today, "device");
                return out.put("device_id", in.getString("device_id"));
            case "/adrive/v1/bottle/fish":
                act(a, today, "bottle");
                return out.put("bottleName", "好运瓶 " + id).put("shareId", id);
            case "/adrive/v1/album/create":
                act(a, today, "album");
                return out.put("album_id", id).put("name", in.getString("name"));
            case "/adrive/v1/sharedAlbum/create":
                a.made.add("shared " + id);
                act(a, today, "sharedAlbum");
                return out.put("sharedAlbumId", id).put("name", in.getString("name"));
            case "/adrive/v1/sharedAlbum/invite":
                if (!a.made.contains("shared " + in.getString("sharedAlbumId"))) throw new Refused(404, "NotFound.SharedAlbum", "shared album not found");
                act(a, today, "invite");
                return out.put("inviteCode", id);
            case "/adrive/v1/quickShare/create":
                file(a, in.getJSONArray("drive_file_list").getJSONObject(0).getString("file_id"));
                act(a, today, "quickShare");
                return out.put("share_id", id).put("share_url", baseUrl() + "/s/" + id);
            case "/adrive/v1/luckyCode/create":
                act(a, today, "luckyCode");
                return out.put("code", id);
            case "/adrive/v2/video/update":
                file(a, in.getString("file_id"));
                act(a, today, "video");
                return out.put("play_cursor", in.optString("play_cursor"));
        }
        if (!path.contains("/activity/")) throw new Refused(404, "NotFound", "no such endpoint: " + path);
        if (!a.devices.containsKey(device)) throw new Refused(400, "DeviceSessionSignatureInvalid", "device session not created");
        verify(a.devices.get(device), device, a, headers);
        boolean signedToday = today.equals(a.signedOn);
        if (path.equals("/v2/activity/sign_in_list")) {
            if (!signedToday) {
                a.signIns++;
                a.signedOn = today;
                a.rewarded = false;
                a.claimed.clear();
            }
            JSONArray rewards = new JSONArray().put(new JSONObject().put("type", "dailySignIn").put("status", a.rewarded ? "verification" : "finished"));
            for (int task : dayTasks(a)) {
                String[] t = tasks.get(task);
                int done = done(a, today, t[1]), need = Integer.parseInt(t[2]);
                rewards.put(new JSONObject().put("type", "dailyTask").put("id", task).put("remind", t[0]).put("progress", Math.min(done, need) + "/" + need)
                        .put("status", a.claimed.contains(task) ? "verification" : done >= need ? "finished" : "unfinished"));
            }
            return member(new JSONObject().put("signInCount", a.signIns).put("rewards", rewards), null);
        }
        if (!signedToday || in.optInt("signInDay") != a.signIns) return member(null, "今日未签到或签到日不符");
        if (path.equals("/v1/activity/sign_in_reward")) {
            if (a.rewarded) return member(null, "今日奖励已领取");
            a.rewarded = true;
            a.total += a.signIns * 10 * MB;
            return member(new JSONObject().put("name", "签到奖励").put("notice", "第" + a.signIns + "天签到：空间 +" + a.signIns * 10 + "MB"), null);
        }
        if (path.equals("/v2/activity/sign_in_task_reward")) {
            int task = in.optInt("taskId", -1);
            if (!dayTasks(a).contains(task)) return member(null, "不是今日任务");
            String[] t = tasks.get(task);
            if (a.claimed.contains(task)) return member(null, "任务奖励已领取");
            if (done(a, today, t[1]) < Integer.parseInt(t[2])) return member(null, "任务未完成（" + done(a, today, t[1]) + "/" + t[2] + "）");
            a.claimed.add(task);
            a.total += 100 * MB;
            return member(new JSONObject().put("name", t[0]).put("notice", "任务奖励：空间 +100MB"), null);
        }
        throw new Refused(404, "NotFound", "no such endpoint: " + path);
    }

    /** The day's two tasks, taken in turn by the sign-in count. */
    public List<Integer> dayTasks(Account a) {
        int first = (a.signIns - 1) * 2 % tasks.size();
        return Arrays.asList(first, (first + 1) % tasks.size());
    }

    public int done(Account a, LocalDate day, String action) {
        return a.actions.getOrDefault(day + " " + action, 0);
    }

    void act(Account a, LocalDate day, String action) {
        a.actions.merge(day + " " + action, 1, Integer::sum);
    }

    void file(Account a, String id) {
        if (!a.made.contains(id)) throw new Refused(404, "NotFound.File", "file not found: " + id);
    }

    static JSONObject member(JSONObject result, String message) throws Exception {
        return new JSONObject().put("success", result != null).put("code", result != null ? JSONObject.NULL : "Refused")
                .put("message", message != null ? message : JSONObject.NULL).put("result", result != null ? result : JSONObject.NULL);
    }

    /** The x-signature must sign "deviceId:userId" with the device's key. */
    static void verify(String pubKey, String device, Account a, Headers headers) throws Exception {
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pubKey))));
        verifier.update((device + ":" + a.user).getBytes(StandardCharsets.UTF_8));
        String signature = headers.getFirst("x-signature");
        if (signature == null || !verifier.verify(Base64.getDecoder().decode(signature))) {
            throw new Refused(400, "DeviceSessionSignatureInvalid", "signature is invalid");
        }
    }

    static final class Refused extends RuntimeException {
        final int status;
        final String code;

        Refused(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
