// Stand-in for OkHttp's Request.Builder. Slots: first = url, second = method, third = header
// builder, fourth = body, fifth = tags.
package unnamed;

import java.util.Collections;

public final class ValueHolder {
    public final int kind;
    public Object first;
    public Object second = "GET";
    public Object third = new DeviceStore(0);
    public Object fourth;
    public Object fifth = Collections.EMPTY_MAP;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public final ValueHolder method(String method, RequestPayload body) {
        second = method;
        fourth = body;
        return this;
    }

    public final HttpRequest build() {
        return new HttpRequest(this);
    }
}
