/*
 * A CollectionBase whose comparator, range, flag and option variants all return this same instance
 * unchanged, so reconfiguring it never creates a new object. Only the size fixed at construction
 * is reported by getSize.
 */
package unnamed;

import java.util.Comparator;

public final class EmptyCollection extends CollectionBase {
    public final int size;

    public EmptyCollection(int size) {

       this. size = size;
    }

    @Override
    public final CollectionBase withComparator(Object from, Object to, Comparator comparator) {
        return this;
    }

    @Override
    public final CollectionBase withRange(int from, int count) {
        return this;
    }

    @Override
    public final CollectionBase withFlags(boolean isStart, boolean isEnd) {
        return this;
    }

    @Override
    public final CollectionBase withOptions(boolean hasStart, boolean hasEnd) {
        return this;
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
