// Stand-in for the byte-array RequestBody made by OkHttp's RequestBody.create.
package unnamed;

public final class ByteArrayBody extends RequestPayload {
    public final int kind;

    public ByteArrayBody(MediaType contentType, int byteCount, byte[] content, int kind) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.kind = kind;
    }
}
