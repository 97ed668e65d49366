/*
 * A read-only view over a window of another ImmutableListBase, defined by an offset and a length
 * into that parent. Element reads and nested sublists shift their indexes by the offset and
 * delegate to the parent. No elements are copied, and the parent's backing array is handed out
 * unchanged.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int length;
    public final transient int offset;
    public final ImmutableListBase list;

    public ImmutableSubList(ImmutableListBase list, int offset, int length) {
        super();
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndIndex() {
        // Both bounds are absolute positions in the backing array. For a parent starting at 3,
        // with offset 2 and length 4, this returns 3+2+4 = 9, while getStartIndex returns 5.
        return this.list.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.list.getStartIndex() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object[] backingArray() {
        return this.list.backingArray();
    }

    @Override
    public final Object get(int index) {
        // The bound is this view's length, not the parent's size, so an index past the window is
        // rejected even when the parent holds that element.
        IndexChecks.checkElementIndex(index, this.length);

        // Shift index by offset to get the source index
        return this.list.get(index + this.offset);
    }

    @Override
    public final ImmutableListBase subList(int start, int end) {
        // The new view is requested from the parent in parent indexes. With offset 2, subList(1,
        // 3) asks the parent for 3 to 5.
        IndexChecks.checkPositionIndexes(start, end, this.length);

        // Shift both start and end by offset to get the source indices
        return this.list.subList(this.offset + start, this.offset + end);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
