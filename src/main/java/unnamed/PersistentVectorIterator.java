/*
 * Iterates selected indices of a two-part sequence, either a FieldLayout read with get (kind 0) or
 * a PersistentVectorLeaf read with itemAt (kind 1), casting each element to the class held by the
 * given type. The indices come from one packed int decoded in the constructor; next walks them and
 * sets index to -1 after the last, which hasNext reports as exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {
    public final Object root;
    public final Object type;
    public final int kind;
    public int index;
    public int shifted;

    public PersistentVectorIterator(FieldLayout target, ArrayType arrayType, int trieDepth) {
        this.kind = 0;
        this.root = target;
        this.type = arrayType;
        // low five bits hold the start index, the remaining bits mark the following indices
        this.shifted = trieDepth >>> (this.index = trieDepth & 31) + 5;
    }
    public PersistentVectorIterator(PersistentVectorLeaf pair, ObjectType type, int index) {
        this.kind = 1;
        this.root = pair;
        this.type = type;
        this.shifted = index >>> (this.index = index & 31) + 5;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
            default:
                return this.index >= 0;
        }
    }

    @Override
    public final Object next() {
        int kind1 = this.kind;
        Object type1 = this.type;
        switch (kind1) {
            case 0:
                int i = this.index;
                FieldLayout pair = (FieldLayout) this.root;
                RemoteConfig first = pair.first;
                // Indices below first's size read from first, others from second at the
                // difference; e.g. with first of size 3, index 4 reads second at 1.
                Object o = i >= first.size() ? pair.second.get(i - first.size()) : first.get(i);
                o = ((ArrayType) type1).clazz.cast(o);
                if (this.shifted != 0) {
                    // Skip to the next set bit: shift it out and advance index by the same
                    // distance.
                    int j = Integer.numberOfTrailingZeros(this.shifted) + 1;
                    this.shifted >>>= j;
                    this.index += j;

                } else {
                    this.index = -1;
                }
                return o;
            default:
                int i1 = this.index;
                PersistentVectorLeaf pair1 = (PersistentVectorLeaf) this.root;
                RemoteConfig first1 = pair1.first;
                Object o1 = i1 >= first1.size() ? pair1.second.itemAt(i1 - first1.size()) : first1.itemAt(i1);
                o1 = ((ObjectType) type1).clazz.cast(o1);
                if (this.shifted != 0) {
                    int j = Integer.numberOfTrailingZeros(this.shifted) + 1;
                    this.shifted >>>= j;
                    this.index += j;

                } else {
                    this.index = -1;
                }
                return o1;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException();
        }
    }
}
