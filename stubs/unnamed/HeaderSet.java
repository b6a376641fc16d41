// Stand-in for OkHttp's Headers: an immutable copy of a header builder's names and values.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeaderSet {
    public final List<String> namesAndValues;

    public HeaderSet(HeaderSetBuilder builder) {
        namesAndValues = new ArrayList<>(builder.namesAndValues);
    }

    public final HeaderSetBuilder toBuilder() {
        HeaderSetBuilder builder = new HeaderSetBuilder();
        builder.namesAndValues.addAll(namesAndValues);
        return builder;
    }
}
