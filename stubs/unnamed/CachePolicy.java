// Stand-in for OkHttp's CacheControl (only the type is named).
package unnamed;

public final class CachePolicy {
}
