/*
 * Closeable byte source: read takes a byte count and a DataBuffer sink and returns a long, and
 * timeout exposes its TimeoutPolicy.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    TimeoutPolicy timeout();

    long read(long byteCount, DataBuffer sink);
}
