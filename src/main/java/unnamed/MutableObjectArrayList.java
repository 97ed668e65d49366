/*
 * Array-backed random-access list of objects whose elements array may be longer than size; only
 * the slots below size are list contents. Mutators first call ensureMutable, shift elements with
 * System.arraycopy, grow the array through CapacityMath.grow when it is full, and bump modCount.
 * Index checks build a message through IndexErrors and throw via TypedDispatcher. EMPTY_LIST is a
 * shared empty instance created as not mutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class MutableObjectArrayList extends BaseArrayList implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final MutableObjectArrayList EMPTY_LIST = new MutableObjectArrayList(EMPTY_ARRAY, 0, false);
    public Object[] elements;
    public int size;

    public MutableObjectArrayList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final MutableList mutableCopyWithCapacity(int capacity) {
        // The requested capacity must cover the current elements; a smaller one goes to
        // UnsupportedOps.fail. A capacity of zero reuses EMPTY_ARRAY, which can only happen when
        // size is also zero.
        if (capacity >= this.size) {
            Object[] copy;
            if (capacity == 0) {
                copy = EMPTY_ARRAY;
            } else {
                // For example, size 3 with capacity 10 gives a 10-slot array with the 3 elements
                // at the front and nulls after them.
                copy = Arrays.copyOf(this.elements, capacity);
            }
            return new MutableObjectArrayList(copy, this.size, true);
        } else {
            UnsupportedOps.fail();
            return null;
        }
    }

    @Override
    public final void add(int index, Object element) {
        this.ensureMutable();
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                Object[] grown;
                // With spare capacity, the tail shifts right by one in place. For example,
                // inserting at 1 into [a,b,c] moves b and c to slots 2 and 3.
                if (currentSize < this.elements.length) {
                    Object[] current = this.elements;
                    System.arraycopy(current, index, current, index + 1, currentSize - index);
                } else {
                    // When the array is full, a larger one is allocated and the head and tail are
                    // copied around a gap at index, which the new element then fills.
                    int capacity = CapacityMath.grow(this.elements.length, 3, 2, 1, 10);
                    grown = new Object[capacity];
                    System.arraycopy(this.elements, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                    this.elements = grown;
                }

                grown = this.elements;
                grown[index] = element;
                ++this.size;
                ++modCount;
                return;
            }
        }

        String message = IndexErrors.message(this.size, index, (byte) 13, "Index:", ", Size:");
        TypedDispatcher.throwIndexOutOfBounds(message);
    }

    public final void ensureIndexInRange(int index) {
        // Valid indices for get, set and remove run from 0 to size-1, one tighter than add, which
        // also accepts size to append.
        if (index < 0 || index >= this.size) {
            String message = IndexErrors.message(this.size, index, (byte) 13, "Index:", ", Size:");
            TypedDispatcher.throwIndexOutOfBounds(message);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof List)) {
            return false;
        } else if (!(other instanceof RandomAccess)) {
            // Lists without RandomAccess fall back to the base class comparison instead of indexed
            // get.
            return super.equals(other);
        } else {
            List otherList = (List) other;
            Object element;
            if (this.size() != otherList.size()) {
                return false;
            } else {
                // For the same class, the other backing array is read directly, skipping get and
                // its range check.
                if (other instanceof MutableObjectArrayList) {
                    int count = this.size();

                    for (int i = 0; i < count; ++i) {
                        element = this.elements[i];
                        Object[] otherElements = ((MutableObjectArrayList) other).elements;
                        Object otherElement = otherElements[i];
                        // equals is called on this list's element, so a null element here throws
                        // NullPointerException.
                        if (!element.equals(otherElement)) {
                            return false;
                        }
                    }
                } else {
                    int count = this.size();

                    for (int i = 0; i < count; ++i) {
                        element = this.elements[i];
                        Object otherElement = otherList.get(i);
                        if (!element.equals(otherElement)) {
                            return false;
                        }
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final Object get(int index) {
        this.ensureIndexInRange(index);
        return this.elements[index];
    }

    @Override
    public final int hashCode() {
        int count = this.size();
        int hash = 1;

        for (int i = 0; i < count; ++i) {
            // Same formula as List.hashCode. For elements hashing 2 and 5 the result is
            // (31+2)*31+5 = 1028. A null element throws here.
            hash = hash * 31 + this.elements[i].hashCode();
        }

        return hash;
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.ensureIndexInRange(index);
        Object[] current = this.elements;
        Object removed = current[index];
        int currentSize = this.size;
        // Shifting happens only when the removed slot is not the last. For example, removing index
        // 0 of 3 copies the 2 later elements one place left.
        if (index < currentSize - 1) {
            System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
        }

        this.size = currentSize - 1;
        ++modCount;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.ensureIndexInRange(index);
        Object[] current = this.elements;
        Object previous = current[index];
        current[index] = element;
        ++modCount;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        this.ensureMutable();
        int currentSize = this.size;
        Object[] current = this.elements;
        int length = current.length;
        Object[] target;
        // The array grows only when every slot is in use; copyOf keeps the existing elements at
        // their indices.
        if (currentSize == length) {
            length = CapacityMath.grow(length, 3, 2, 1, 10);
            target = Arrays.copyOf(current, length);
            this.elements = target;
        }

        target = this.elements;
        int position = this.size++;
        target[position] = element;
        ++modCount;
        return true;
    }
}
