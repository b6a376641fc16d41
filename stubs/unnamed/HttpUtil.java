// Stand-in for OkHttp's Util: the empty byte array and the duration check (here with nothing to check).
package unnamed;

public class HttpUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static void checkDuration() {
    }
}
