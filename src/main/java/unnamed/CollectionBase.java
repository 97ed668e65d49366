/*
 * Abstract view type whose with- methods return derived views instead of changing this one;
 * getSize reports the view's size.
 */
package unnamed;

import java.util.Comparator;

/**
 * A sized collection view whose range, comparator and flag variants are views of their own.
 * EmptyCollection is the only subclass; it shows these members.
 */
public abstract class CollectionBase {
    public abstract CollectionBase withComparator(Object from, Object to, Comparator comparator);

    public abstract CollectionBase withRange(int from, int count);

    public abstract CollectionBase withFlags(boolean isStart, boolean isEnd);

    public abstract CollectionBase withOptions(boolean hasStart, boolean hasEnd);

    public abstract int getSize();
}
