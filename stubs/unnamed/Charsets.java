// Stand-in for OkHttp's Util charset helpers: byte order marks, UTF-32 and quiet closing.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

public final class Charsets {
    /** UTF-8, UTF-16BE, UTF-16LE, UTF-32BE, UTF-32LE: the order ResponseBody.string() switches on. */
    public static final byte[][] BOMS = {{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF}, {(byte) 0xFE, (byte) 0xFF},
            {(byte) 0xFF, (byte) 0xFE}, {0, 0, (byte) 0xFE, (byte) 0xFF}, {(byte) 0xFF, (byte) 0xFE, 0, 0}};
    public static final Charset UTF_32BE = Charset.forName("UTF-32BE");
    public static final Charset UTF_32LE = Charset.forName("UTF-32LE");

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
