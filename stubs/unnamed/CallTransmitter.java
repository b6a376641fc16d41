// Stand-in for OkHttp's Transmitter: ties a call to its client.
package unnamed;

public final class CallTransmitter {
    public final HttpClient client;
    public final HttpCall call;

    public CallTransmitter(HttpClient client, HttpCall call) {
        this.client = client;
        this.call = call;
    }
}
