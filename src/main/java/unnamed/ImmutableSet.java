/*
 * Immutable hash set built mainly through construct, which deduplicates an element array into an
 * open-addressed table sized by chooseTableSize. It returns a shared empty set, a singleton, or a
 * RegularImmutableSet holding the table, its mask, the count and the sum of element hash codes.
 * copyOf funnels other collections into construct, and asList builds its list once and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollectionBase implements Set {

    public transient ImmutableList cachedAsList;

    public static final int zero;

    static {
        zero = 0;
    }

    /**
     * Starts at twice the highest power of two below i and doubles until the load i/size is at
     * most 0.7, e.g. i=5 gives 8 (8*0.7=5.6 ≥ 5) and i=6 gives 16; sizes at or above the threshold
     * get the 2^30 cap, which the check allows only below 2^30.
     */
    public static int chooseTableSize(int i) {
        boolean belowLimit;

        // Raising i to at least 2 keeps the starting size above 0, which doubling could never
        // grow.
        i = Math.max(i, 2);
        if (i < 751619276) {
            belowLimit = true;
        } else {
            belowLimit = false;
        }
        if (belowLimit) {
            int tableSize;
            for (tableSize = Integer.highestOneBit(i - 1) << 1; ((double) tableSize) * 0.7d < ((double) i); tableSize = tableSize << 1) {
            }
            return tableSize;
        }
        RemoteConfig.checkArgument("collection too large", i < 1073741824);
        return 1073741824;
    }

    public ImmutableList createAsList() {
        Object[] array = toArray(ImmutableCollectionBase.EMPTY_ARRAY);
        ImmutableSetBuilder immutableSetBuilder = ImmutableList.BUILDER;
        return ImmutableList.asImmutableList(array.length, array);
    }

    /**
     * Reads only the first i entries and rewrites objArr in place, compacting unique elements to
     * the front in first-seen order and nulling the rest, so callers must pass an array they own.
     */
    public static ImmutableSet construct(int i, Object... objArr) {
        int j;
        int i4;
        Object obj;

        switch (i) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                obj = objArr[0];
                java.util.Objects.requireNonNull(obj);
                return new SingletonImmutableSet(obj);
            default:
                int tableSize = chooseTableSize(i);
                Object[] table = new Object[tableSize];
                int i2 = tableSize - 1;
                int i3 = 0;
                j = 0;
                for (int index = 0; index < i; index++) {
                    Object obj2 = objArr[index];
                    if (obj2 == null) {
                        TypedDispatcher.throwNullPointer(Errors.concat(index, "at index "));
                        return null;
                    }
                    int c = obj2.hashCode();
                    int smear = HashUtils.smear(c);
                    // open addressing with linear probing
                    while (true) {
                        // Masking wraps the probe to the table start; the 0.7 load cap leaves free
                        // slots, so probing always ends.
                        smear &= i2;
                        Object obj4 = table[smear];
                        if (obj4 == null) {
                            objArr[j] = obj2;
                            table[smear] = obj2;
                            i3 += c;
                            j++;
                            break;
                        } else if (obj4.equals(obj2)) {
                            break;
                        } else {
                            smear++;
                        }
                    }
                }
                // E.g. [a, b, a] with i=3 leaves j=2 and clears slot 2.
                Arrays.fill(objArr, j, i, null);
                if (j == 1) {
                    Object obj5 = objArr[0];
                    java.util.Objects.requireNonNull(obj5);
                    return new SingletonImmutableSet(obj5);
                }
                // Duplicates may have shrunk the set so far that half the table would do; rebuild
                // from the compacted prefix.
                if (chooseTableSize(j) < (tableSize / 2)) {
                    return construct(j, objArr);
                }
                i4 = objArr.length;
                Object[] objArr2;
                // Trims to j only when j is under three quarters of the array length; otherwise
                // the array is kept with its trailing nulls.
                if (j < (i4 >> 1) + (i4 >> 2)) {
                    objArr2 = Arrays.copyOf(objArr, j);
                } else {
                    objArr2 = objArr;
                }
                return new RegularImmutableSet(i3, i2, j, objArr2, table);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // When both are RegularImmutableSet, differing hash values prove inequality without
        // comparing elements.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet)) {
            ImmutableSet immutableSet = (ImmutableSet) obj;
            if (immutableSet instanceof RegularImmutableSet) {
                int i = ((RegularImmutableSet) this).hashCodeValue;
                int hashCode = immutableSet.hashCode();
                if (i != hashCode) {
                    return false;
                }
            }
        }
        return AbstractCollectionHelper.equalsImpl(this, obj);
    }

    @Override
    public int hashCode() {
        return AbstractCollectionHelper.hashCodeImpl(this);
    }

    @Override
    public ImmutableList asList() {
        // Built on first call and cached; being transient, it is rebuilt after deserialization.
        ImmutableList immutableList = this.cachedAsList;
        if (immutableList == null) {
            immutableList = createAsList();
            this.cachedAsList = immutableList;
        }
        return immutableList;
    }

    public static ImmutableSet copyOf(Collection collection) {
        // An unsorted ImmutableSet that is not a partial view is returned as is; anything else is
        // copied via toArray, giving construct an array it may rewrite.
        if (!(collection instanceof ImmutableSet) || (collection instanceof SortedSet)) {
            Object[] c = collection.toArray();
            return construct(c.length, c);
        }
        ImmutableSet immutableSet = (ImmutableSet) collection;
        if (!immutableSet.isPartialView()) {
            return immutableSet;
        }
        Object[] c = collection.toArray();
        return construct(c.length, c);
    }
}
