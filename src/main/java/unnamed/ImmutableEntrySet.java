package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet extends ImmutableCollectionBase {

    public final ImmutableMapImpl table;

    public ImmutableEntrySet(ImmutableMapImpl impl) {
        this.table = impl;
    }

    @Override
    public final boolean isFixedSize() {
        return true;
    }

    @Override
    public final Object get(int index) {
        ImmutableMapImpl m = table;
        CoroutineBuilders.checkElementIndex(index, m.size);
        int offset = index * 2;
        Object key = Objects.requireNonNull(m.keysAndValues[offset]);
        Object value = Objects.requireNonNull(m.keysAndValues[offset + 1]);

        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return table.size;
    }
}
