/*
 * Builds a new object on each get call, chosen by the kind fixed at construction. Kinds 0 and 1
 * give US-locale date formats, kind 5 gives a PatternTask, and every other kind gives a DriveTask
 * that pairs a regex with a number. Any kind outside 0 to 12, negatives included, falls to the
 * default branch.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public final class FormatSupplier implements Supplier {
    public final int kind;

    public FormatSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            // Each call returns its own SimpleDateFormat, so callers never share one mutable
            // formatter.
            case 0 -> new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US);
            case 1 -> new SimpleDateFormat("yyyy.MM.dd", Locale.US);
            case 2 -> new DriveTask(Pattern.compile("备份.+相册"), 9);
            case 3 -> new DriveTask(Pattern.compile("创建1个共享相簿"), 5);
            case 4 -> new DriveTask(Pattern.compile("备份一个新的设备"), 1);
            case 5 -> new PatternTask(Pattern.compile("一小时"));
            case 6 -> new DriveTask(Pattern.compile("开启自动备份.*10个文件"), 0);
            case 7 -> new DriveTask(Pattern.compile("上传.+备份盘"), 8);
            case 8 -> new DriveTask(Pattern.compile("好运瓶"), 2);
            case 9 -> new DriveTask(Pattern.compile("播放.+视频"), 10);
            case 10 -> new DriveTask(Pattern.compile("快传"), 6);
            // The class excludes the two characters 共 and 享 one by one rather than the word, so a
            // title with either character between 创建 and 相册 does not match.
            case 11 -> new DriveTask(Pattern.compile("创建[^共享]*相册"), 3); // 创建1个、2个...，不创建共享的
            case 12 -> new DriveTask(Pattern.compile("创建共享相簿邀请"), 4);
            default -> new DriveTask(Pattern.compile("好运口令"), 7);
        };
    }
}
