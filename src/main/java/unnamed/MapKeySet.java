package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet
implements Set {
    public final ArrayMap map;

    public MapKeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.map, 0);
    }

    @Override
    public final Object[] toArray() {
        SimpleArrayMap simpleArrayMap = this.map;
        int n = simpleArrayMap.size;
        Object[] objectArray = new Object[n];
        int n2 = 0;
        while (true) {
            if ((n2 >= n ? 0 : 1) == 0) break;
            objectArray[n2] = simpleArrayMap.keyAt(n2);
            ++n2;
        }
        return objectArray;
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        SimpleArrayMap simpleArrayMap = this.map;
        int n = simpleArrayMap.size;
        if (objectArray.length < n) {
            Class<?> type = objectArray.getClass();
            objectArray = (Object[])Array.newInstance(type.getComponentType(), n);
        }
        for (int i = 0; i < n; i++) {
            objectArray[i] = simpleArrayMap.keyAt(i);
        }
        if (objectArray.length <= n) return objectArray;
        objectArray[n] = null;
        return objectArray;
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        SimpleArrayMap arrayMap = this.map;
        int index = arrayMap.indexOfKey(element);
        if (index >= 0) {
            arrayMap.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int n;
        SimpleArrayMap arrayMap = this.map;
        int n2 = arrayMap.size;
        for (int i = n2 - 1; i >= 0; --i) {
            if (collection.contains(arrayMap.keyAt(i))) continue;
            arrayMap.removeAt(i);
        }
        if (n2 == arrayMap.size) {
            n = 0;
            return n != 0;
        }
        n = 1;
        return n != 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final boolean equals(Object other) {
        ArrayMap s = this.map;
        if (this != other) {
            if (other instanceof Set) {
                Set set = (Set) other;
                try {
                    if (s.size == set.size() && s.containsAll(set)) {
                        return true;
                    }
                }
                catch (NullPointerException | ClassCastException exception) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SimpleArrayMap simpleArrayMap = this.map;
        int n2 = 0;
        for (int n = simpleArrayMap.size - 1; n >= 0; --n) {
            Object object = simpleArrayMap.keyAt(n);
            n2 += (object == null ? 0 : object.hashCode());
        }
        return n2;
    }
}
