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

    /**
     * Builder slots: first is the URL, second the method, third the header builder, fourth the
     * body, fifth the tag map.
     */
    public HttpRequest(ValueHolder builder) {
        this.url = (WebUrl) builder.first;
        this.method = (String) builder.second;
        HeaderSetBuilder headerBuilder = (HeaderSetBuilder) builder.third;
        // A null header builder fails here with NullPointerException.
        headerBuilder.getClass();
        this.headers = new HeaderSet(headerBuilder);
        this.body = (RequestPayload) builder.fourth;
        Map tags = (Map) builder.fifth;
        byte[] emptyBytes = ByteUtil.EMPTY_BYTES;
        // The tags are copied, so later changes to the builder's map don't reach this request. An
        // empty map becomes the shared immutable empty map.
        this.tags = tags.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new LinkedHashMap(tags));
    }

    public final ValueHolder newBuilder() {
        ValueHolder holder = new ValueHolder(0);
        holder.fifth = Collections.EMPTY_MAP;
        holder.first = this.url;
        holder.second = this.method;
        holder.fourth = this.body;
        Map tags = this.tags;
        // The builder gets its own copy of nonempty tags, so changing it leaves this request
        // untouched.
        holder.fifth = !tags.isEmpty() ? new LinkedHashMap(tags) : Collections.EMPTY_MAP;
        holder.third = this.headers.toBuilder();
        return holder;
    }

    @Override
    public final String toString() {
        // Headers and body are left out of the string.
        return "Request{method=" + this.method + ", url=" + this.url + ", tags=" + this.tags + "}";
    }
}
