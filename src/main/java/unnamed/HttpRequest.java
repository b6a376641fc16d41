/*
 * Snapshot of an HTTP request taken from a RequestBuilder: url, method and body are copied, a
 * HeaderSet is built from the builder's headers, and the tags are frozen. newBuilder goes the
 * other way, so a request is changed by editing a builder and building a new request. cacheControl
 * is volatile and is not set here.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {
    public final WebUrl url;
    public final String method;
    public final HeaderSet headers;
    public final RequestPayload body;
    public final Map tags;
    public volatile CachePolicy cacheControl;

    public HttpRequest(RequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        HeaderSetBuilder headerBuilder = builder.headers;
        // getClass() throws NullPointerException if the builder has no headers, before any
        // HeaderSet is built.
        headerBuilder.getClass();
        this.headers = new HeaderSet(headerBuilder);
        this.body = builder.body;
        Map tags = builder.tags;
        // Copying into a LinkedHashMap keeps insertion order and detaches the request from later
        // edits to the builder; an empty map becomes the shared EMPTY_MAP.
        this.tags = tags.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new LinkedHashMap(tags));
    }

    public final RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder(0);
        builder.tags = Collections.EMPTY_MAP;
        builder.url = this.url;
        builder.method = this.method;
        builder.body = this.body;
        Map tags = this.tags;
        // The builder gets its own mutable copy, so editing its tags never changes this request.
        builder.tags = !tags.isEmpty() ? new LinkedHashMap(tags) : Collections.EMPTY_MAP;
        builder.headers = this.headers.toBuilder();
        return builder;
    }

    @Override
    public final String toString() {
        // Headers and body are left out of the string.
        return "Request{method=" + this.method + ", url=" + this.url + ", tags=" + this.tags + "}";
    }
}
