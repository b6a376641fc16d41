// Stand-in for OkHttp's HttpUrl: the URL as given.
package unnamed;

public final class WebUrl {
    public final String url;

    public WebUrl(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return url;
    }
}
