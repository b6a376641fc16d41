// Stand-in for Kotlin's AbstractList: a read-only list whose size is getSize().
package unnamed;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
    public final int kind;

    public ReadOnlyList(int kind) {
        this.kind = kind;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
