// Stand-in for OkHttp's Response: the status code and the body; closing it closes the body.
package unnamed;

public final class HttpResponse implements AutoCloseable {
    public final int code;
    public final ResponseBody body;

    public HttpResponse(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }

    @Override
    public final void close() {
        body.close();
    }
}
