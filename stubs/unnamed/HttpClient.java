// Stand-in for OkHttpClient: keeps the builder's settings; HttpCall sends over HttpURLConnection.
package unnamed;

public final class HttpClient {
    public final ClientBuilder builder;

    public HttpClient(ClientBuilder builder) {
        this.builder = builder;
    }
}
