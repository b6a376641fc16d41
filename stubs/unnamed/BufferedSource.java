// Stand-in for Okio's BufferedSource: what ResponseBody.string() reads.
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;

public interface BufferedSource extends Closeable {
    /** Consumes the first option the source starts with and returns its index, or -1. */
    int select(byte[][] options);

    String readString(Charset charset);
}
