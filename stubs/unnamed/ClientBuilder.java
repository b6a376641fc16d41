// Stand-in for OkHttpClient.Builder: the dispatcher and timeouts (ms) the client is built with.
package unnamed;

public final class ClientBuilder {
    public RequestDispatcher dispatcher;
    public DeviceStore store;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
}
