/*
 * Two static helpers: a size that falls back to a default for plain Iterables, and indexing from a
 * list's end.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** CollectionHelper's outlined collection helpers. */
public abstract class AbstractCollectionHelper {

    /** The size of a collection, else the default (for an Iterable of unknown size). */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** The element n places from the end (1 = the last). */
    public static Object elementFromEnd(int n, List items) {
        // n of 1 gives the last element; n of 0 or above the size gives an index outside the list.
        return items.get(items.size() - n);
    }
}
