/*
 * Immutable holder of four ints with field-by-field equality, a hash built with multiplier 31 and
 * a text form assembled through ProtoUtil. The no-argument constructor sets every field to
 * Integer.MAX_VALUE.
 */
package unnamed;

import java.io.Serializable;

public final class Quad implements Serializable {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public Quad(final int first, final int second, final int third, final int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public boolean equals(final Object value) {
        if (this == value) {
            return true;
        } else if (!(value instanceof Quad)) {
            return false;
        } else {
            final Quad quad = (Quad) value;
            // Fields are compared in order, and the first mismatch returns false without checking
            // the rest.
            if (this.first != quad.first) {
                return false;
            } else if (this.second != quad.second) {
                return false;
            } else if (this.third != quad.third) {
                return false;
            } else {
                return this.fourth == quad.fourth;
            }
        }
    }

    public int hashCode() {
        // Starts from first * 31, for example 31 when first is 1. combineHash then folds in second
        // and third with 31, and fourth is added last without a further multiply.
        int hash = Integer.hashCode(this.first) * 31;
        int withSecond = SharedHelpers.combineHash(this.second, hash, 31);
        int withThird = SharedHelpers.combineHash(this.third, withSecond, 31);
        return Integer.hashCode(this.fourth) + withThird;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(this.first, "", "", builder);
        ProtoUtil.appendInt(this.second, "", "", builder);
        ProtoUtil.appendInt(this.third, "", "", builder);
        ProtoUtil.appendInt(this.fourth, "", "", builder);
        return ProtoUtil.finish("", "", builder);
    }

    public Quad() {
        // With all four fields at Integer.MAX_VALUE, this value equals only another Quad with the
        // same four fields.
        this(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

}
