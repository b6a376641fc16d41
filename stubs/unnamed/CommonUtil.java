// Stand-in for OkHttp's Util: its shared empty byte array.
package unnamed;

public final class CommonUtil {
    public static final byte[] byteArray = new byte[0];
}
