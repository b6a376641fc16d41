// Stand-in for OkHttp's Headers: an immutable copy of a header builder's names and values.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeaderSet {
    public final List<String> namesAndValues;

    public HeaderSet(HeaderSetBuilder builder) {
        namesAndValues = new ArrayList<>(builder.namesAndValues);
    }

    public final DeviceStore toBuilder() {
        DeviceStore builder = new DeviceStore(0);
        builder.namesAndValues.addAll(namesAndValues);
        return builder;
    }
}
