// Stand-in for the headers every ApiClient request starts with (none by default).
package unnamed;

import java.util.LinkedHashMap;

public final class RequestHeaders {
    public static final LinkedHashMap<String, String> defaults = new LinkedHashMap<>();
}
