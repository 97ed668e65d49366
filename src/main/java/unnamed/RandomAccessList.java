/*
 * A WrappedList that also carries the RandomAccess marker; all behavior is inherited from
 * WrappedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedList implements RandomAccess {
    public RandomAccessList(MultimapBase multimap, Object key, List list, WrappedList ancestor) {
        super(multimap, key, list, ancestor);
    }
}
