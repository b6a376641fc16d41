// Stand-in for Kotlin's Closeable.close helper.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    public static void close(Closeable closeable) throws IOException {
        closeable.close();
    }
}
