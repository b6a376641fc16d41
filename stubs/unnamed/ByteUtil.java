// Stand-in for OkHttp's Util as HttpRequest names it: the same as HttpUtil.
package unnamed;

public final class ByteUtil extends HttpUtil {
}
