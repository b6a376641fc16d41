/*
 * Read-only random-access window over another ReadOnlyList: indices 0 to size-1 map to offset
 * onward in the backing list, which is read on each access rather than copied.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends ReadOnlyList implements RandomAccess {

    public final int size;

    public final int offset;

    public final ReadOnlyList backingList;

    public SubListView(ReadOnlyList backingList, int fromIndex, int toIndex) {
        super(0);
        this.backingList = backingList;
        this.offset = fromIndex;
        BackupUtils.checkRange(fromIndex, toIndex, backingList.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        if (index >= 0 && index < size) {
            // With offset 3 and size 4, index 2 reads backing index 5.
            return backingList.get(offset + index);
        }
        // An out-of-range index goes to ErrorReporter along with the current size.
        ErrorReporter.indexOutOfBounds("index: ", index, ", size: ", size);
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        BackupUtils.checkRange(fromIndex, toIndex, size);
        // A nested sublist is rebased onto the same backing list, so depth adds no indirection: 1
        // to 3 inside offset 3 becomes 4 to 6.
        return new SubListView(backingList, offset + fromIndex, offset + toIndex);
    }
}
