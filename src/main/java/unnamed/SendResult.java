package unnamed;

/**
 * The outcome of sending a push message.
 */
public final class SendResult {
    public final boolean success;
    public final String message;

    public SendResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
