/*
 * Proxy selector that answers every non-null URI with one direct-connection entry and ignores
 * reports of failed connections.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

// 代理选择器，不使用代理连接
public final class NoProxySelector extends ProxySelector {
    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return Collections.singletonList(Proxy.NO_PROXY);
        }
        // A null URI goes to ErrorReporter, and null is returned only if that call comes back
        // normally.
        ErrorReporter.nullArgument("uri must not be null");
        return null;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
