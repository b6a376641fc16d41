package unnamed;

import java.util.List;

/**
 * A push channel the app offers: its id, its sender's required config keys, and the sender.
 */
public final class PushChannel {
    public final String id;
    public final List<String> fields;
    public final BackupUtils sender;

    public PushChannel(String id, List<String> fields, BackupUtils sender) {
        this.id = id;
        this.fields = fields;
        this.sender = sender;
    }
}
