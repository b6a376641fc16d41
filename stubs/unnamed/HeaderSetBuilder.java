// Stand-in for OkHttp's Headers.Builder: names and values in the order added.
package unnamed;

import java.util.ArrayList;

public class HeaderSetBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>(20);

    public final HeaderSetBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value);
        return this;
    }
}
