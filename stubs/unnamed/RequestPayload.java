// Stand-in for OkHttp's RequestBody: a content type and the bytes to send.
package unnamed;

public abstract class RequestPayload {
    public MediaType contentType;
    public byte[] content;
    public int byteCount;
}
