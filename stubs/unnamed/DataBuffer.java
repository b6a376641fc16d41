// Stand-in for Okio's Buffer: bytes in memory, read as a BufferedSource.
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Reads one fixed array by position instead of Okio's segment chain.
 */
public final class DataBuffer implements BufferedSource {
    public final byte[] data;
    public int pos;

    public DataBuffer(byte[] data) {
        this.data = data;
    }

    @Override
    public final int select(byte[][] options) {
        for (int i = 0; i < options.length; i++) {
            int n = options[i].length;
            if (data.length - pos >= n && Arrays.equals(data, pos, pos + n, options[i], 0, n)) {
                pos += n;
                return i;
            }
        }
        return -1;
    }

    @Override
    public final String readString(Charset charset) {
        String s = new String(data, pos, data.length - pos, charset);
        pos = data.length;
        return s;
    }

    @Override
    public final void close() {
    }
}
