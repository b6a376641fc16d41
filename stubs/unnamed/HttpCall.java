// Stand-in for OkHttp's RealCall: sends the request over java.net.HttpURLConnection.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest request;
    public CallTransmitter transmitter;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    /** Sends the request and reads the whole response body; HttpURLConnection has no write timeout. */
    public final HttpResponse execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url.url).openConnection();
        connection.setConnectTimeout(client.builder.connectTimeout);
        connection.setReadTimeout(client.builder.readTimeout);
        connection.setRequestMethod(request.method);
        List<String> headers = request.headers.namesAndValues;
        for (int i = 0; i < headers.size(); i += 2) {
            connection.addRequestProperty(headers.get(i), headers.get(i + 1));
        }
        RequestPayload body = request.body;
        if (body != null) {
            if (body.contentType != null) connection.setRequestProperty("Content-Type", body.contentType.toString());
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.content, 0, body.byteCount);
            }
        }
        int code = connection.getResponseCode();
        // Codes of 400 and up read the error stream, which may be null.
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        // The whole body is read into memory before returning, whereas OkHttp streams it from the
        // connection.
        final byte[] data = in != null ? in.readAllBytes() : HttpUtil.EMPTY_BYTES;
        if (in != null) in.close();
        final String contentType = connection.getContentType();
        final DataBuffer source = new DataBuffer(data);
        return new HttpResponse(code, new ResponseBody() {
            @Override
            public MediaType contentType() {
                return contentType != null ? MediaType.parse(contentType) : null;
            }

            @Override
            public long contentLength() {
                return data.length;
            }

            @Override
            public BufferedSource source() {
                return source;
            }
        });
    }
}
