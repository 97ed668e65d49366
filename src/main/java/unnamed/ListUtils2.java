package unnamed;

import java.util.Iterator;

/**
 * Outlined helpers: a hidden label (read through {@link StringDecoder}) appended to a builder, and
 * the first element of a collection.
 */
public final class ListUtils2 {

    private ListUtils2() {
    }

    /** Appends the hidden label and returns the finished text. */
    public static String appendAndBuild(String data, String key, StringBuilder sb) {
        return Formatter.buildDecoded(data, key, sb);
    }

    public static void appendInt(int value, String data, String key, StringBuilder sb) {
        Formatter.appendInt(value, data, key, sb);
    }

    /** The first element, or null when there is none. */
    public static Object firstOrNull(Iterable items) {
        Iterator iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** The offset that centres a size drawn at scale in target: (target - size * scale) / divisor (2 = centred). */
    public static float centerOffset(float size, float scale, float target, float divisor) {
        return (target - size * scale) / divisor;
    }

    /** A new ArrayList of the array's elements, in order (Kotlin's arrayListOf(*array)). */
    public static java.util.ArrayList toArrayList(Object[] array) {
        return kotlin.collections.CollectionsKt.arrayListOf(array);
    }
}
