// Stand-in for OkHttp's Request.Builder: the url, method, header builder, body and tags of a request.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RequestBuilder {
    public final int kind;
    public WebUrl url;
    public String method = "GET";
    public HeaderSetBuilder headers = new HeaderSetBuilder();
    public RequestPayload body;
    public Map tags = Collections.EMPTY_MAP;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    public final RequestBuilder method(String method, RequestPayload body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public final HttpRequest build() {
        return new HttpRequest(this);
    }
}
