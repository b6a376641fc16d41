// Stand-in for OkHttp's HttpUrl.Builder; java.net.URL checks the URL when the call opens it.
package unnamed;

public final class UrlBuilder {
    public String url;

    public final void parse(WebUrl base, String input) {
        url = input;
    }

    public final WebUrl build() {
        return new WebUrl(url);
    }
}
