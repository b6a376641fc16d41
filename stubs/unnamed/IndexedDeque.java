// Stand-in for Kotlin's ArrayDeque as the back dispatcher keeps its callbacks; count is its size.
package unnamed;

import java.util.ArrayList;

public final class IndexedDeque extends ArrayList {
    public int count;
}
