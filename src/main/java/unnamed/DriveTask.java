/*
 * Runs one daily task through the drive API, chosen by kind, using drive ids from the refreshed
 * session. The repeat count n comes from the first run of digits in the key's text. Upload creates
 * a 1024-byte file entry in a drive's root, and the tasks that need a file use the id upload
 * returns.
 */
package unnamed;

import org.json.JSONArray;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Does a day's task through the drive's API; kind names the action, and a number in the title
 * (e.g. 10个文件) how many times.
 */
public final class DriveTask extends RouteHandler {
    public final int kind;

    public DriveTask(Pattern pattern, int kind) {
        super(pattern);
        this.kind = kind;
    }

    @Override
    public final void execute(CacheKey key) {
        // Only the first run of digits counts: "备份满10个文件" gives 10, and a title with no digits
        // gives 1.
        Matcher number = Pattern.compile("\\d+").matcher(key.key);
        int n = number.find() ? Integer.parseInt(number.group()) : 1;
        // A missing drive id becomes an empty string through optString, not null.
        String backup = session.json.optString("default_drive_id");
        String resource = session.json.optString("resource_drive_id");
        String file;
        switch (kind) {
            // Kinds 0 and 8 share one branch: n text files named 签到助手_0.txt, 签到助手_1.txt and so on
            // in the default drive.
            case 0: // 开启自动备份并备份满10个文件
            case 8: // 上传文件到备份盘
                for (int i = 0; i < n; i++) upload(backup, "签到助手_" + i + ".txt");
                break;
            case 9: // 备份照片到相册
                for (int i = 0; i < n; i++) upload(session.json.optString("album_drive_id"), "IMG_" + i + ".jpg");
                break;
            case 1: // 备份一个新的设备
                // A fresh random device id each time, so every call registers a different device.
                post("/adrive/v1/backup/device/register", new JsonBody().put("device_id", UUID.randomUUID().toString()).put("device_name", "Android"));
                break;
            case 2: // 好运瓶
                post("/adrive/v1/bottle/fish", null);
                break;
            case 3: // 创建相册
                for (int i = 0; i < n; i++) post("/adrive/v1/album/create", new JsonBody().put("name", "相册" + (i + 1)));
                break;
            case 4: // 创建共享相簿并邀请
                // The invite uses the new album's id; an answer without sharedAlbumId sends an
                // empty id.
                String album = post("/adrive/v1/sharedAlbum/create", new JsonBody().put("name", "共享相簿")).optString("sharedAlbumId");
                post("/adrive/v1/sharedAlbum/invite", new JsonBody().put("sharedAlbumId", album));
                break;
            case 5: // 创建共享相簿
                for (int i = 0; i < n; i++) post("/adrive/v1/sharedAlbum/create", new JsonBody().put("name", "共享相簿" + (i + 1)));
                break;
            case 6: // 快传
                // The quick share lists the file just created in the resource drive, by drive_id
                // and file_id.
                file = upload(resource, "快传.txt");
                JSONArray files = new JSONArray().put(new JsonBody().put("drive_id", resource).put("file_id", file).json);
                post("/adrive/v1/quickShare/create", new JsonBody().put("drive_file_list", files));
                break;
            case 7: // 好运口令
                post("/adrive/v1/luckyCode/create", null);
                break;
            // Any kind not listed above ends here: a video file is created, then its play position
            // is reported as 60 of 60 seconds.
            default: // 播放视频
                file = upload(resource, "video.mp4");
                post("/adrive/v2/video/update", new JsonBody().put("drive_id", resource).put("file_id", file).put("play_cursor", "60.000").put("duration", "60.000"));
        }
    }

    /** Creates a small file in the drive's root, returning its id. */
    public final String upload(String driveId, String name) {
        // The result is the answer's file_id, or an empty string when the answer has none.
        return post("/adrive/v2/file/createWithFolders", new JsonBody().put("drive_id", driveId).put("parent_file_id", "root")
                .put("name", name).put("type", "file").put("size", 1024).put("check_name_mode", "auto_rename")).optString("file_id");
    }
}
