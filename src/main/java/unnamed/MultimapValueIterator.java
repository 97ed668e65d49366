package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapValueIterator implements Iterator {
    public final MapMultimap owner;
    public final Iterator outerIterator;
    public Object currentKey;
    public Collection currentValues;
    public Iterator innerIterator;

    public MultimapValueIterator(MapMultimap mapMultimap) {
        this.owner = mapMultimap;
        this.outerIterator = mapMultimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        this.innerIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentValues = collection;
            this.innerIterator = collection.iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public final void remove() {
        this.innerIterator.remove();
        Collection values = this.currentValues;
        Objects.requireNonNull(values);
        if (values.isEmpty()) {
            this.outerIterator.remove();
        }
        this.owner.totalSize--;
    }
}
