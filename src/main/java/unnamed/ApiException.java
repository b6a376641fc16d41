/*
 * A request failure that carries the request and response bodies, the URL and the account's user
 * name. FileLogger.logException appends the URL and response body to the logged error line.
 */
package unnamed;

/**
 * A failed ApiClient request, with what was sent and answered.
 */
public final class ApiException extends RuntimeException {
    public final String responseBody;
    public final String url;
    public final String username;
    public final String requestBody;

    public ApiException(String message, String responseBody, String url, String username, String requestBody) {
        super(message);
        this.responseBody = responseBody;
        this.url = url;
        this.username = username;
        this.requestBody = requestBody;
    }
}
