/*
 * Lazily filters another sequence. hasNext or next pulls source items until the predicate's
 * Boolean answer equals skipEmpty, parks that item in nextItem and sets nextState to 1. next then
 * hands the item out and resets the state, so the following call searches again. For example, with
 * an is-even test and skipEmpty false, the source 1, 2, 3 yields 1 and 3.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of FilteredIterable: walks the source sequence and yields the items whose predicate answer
 * equals skipEmpty (the sequence's sendWhen). nextState: -1 unknown, 0 done, 1 nextItem holds the next item.
 */
public final class FilteredIterator implements Iterator {
    public final Iterator iterator;
    public int nextState = -1;
    public Object nextItem;
    public final FilteredIterable sequence;

    public FilteredIterator(FilteredIterable sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
    }

    /**
     * Consumes source items up to and including the first match. When the source runs out it
     * records 0, which is never reset, so the source is not asked again.
     */
    private void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Boolean) sequence.transform.invoke(item)).booleanValue() == sequence.skipEmpty) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
