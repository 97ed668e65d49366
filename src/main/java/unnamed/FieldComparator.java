/*
 * Orders DataValue objects that share a type tag, picking the comparison from a selector derived
 * from that tag. Booleans and enums are tested for equality, longs and doubles compare
 * numerically, byte arrays compare as unsigned bytes, and lists compare element by element through
 * recursive calls. Values whose tags differ go to ComparisonErrors.typeMismatch. A ValueException
 * raised while reading a value is rethrown inside an AssertionError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class FieldComparator implements Comparator {
    /**
     * Gates the boolean and enum cases; when false they throw IllegalArgumentException.
     */
    public final boolean spaceshipHappened;

    public FieldComparator(boolean spaceshipHappened) {
        this.spaceshipHappened = spaceshipHappened;
    }

    @Override
    public final int compare(Object left, Object right) {
        int[] keys = {};
        int leftIndex = 0;
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = OpaqueMath.mix(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        int remainder = key7 % 496612959;
        DataValue leftValue = (DataValue) left;
        DataValue rightValue = (DataValue) right;
        int type = leftValue.type;
        if (type == rightValue.type) {
            int offset = remainder ^ mixed;
            ValueException error;
            if (type != 0) {
                // the switch selector is the value type shifted by the computed offset
                int selector = type + offset;
                boolean spaceshipHappened = this.spaceshipHappened;
                try {
                    if (false) {
                        throw (ValueException) null;
                    }
                    switch (selector) {
                        case 1:
                            if (!spaceshipHappened) {
                                throw new IllegalArgumentException();
                            }
                            if (leftValue.booleanValue() != rightValue.booleanValue()) {
                                break;
                            }
                            return 0;
                        case 2:
                            // Long.compare avoids the overflow a subtraction would give for values
                            // far apart.
                            return Long.compare(leftValue.longValue(), rightValue.longValue());
                        case 3:
                            {
                                ByteArrayValue leftBytes = leftValue.bytesValue();
                                ByteArrayValue rightBytes = rightValue.bytesValue();
                                int rightIndex = 0;
                                int compare;
                                // Walks both arrays in step from index 0, treating each byte as
                                // unsigned, so 0xFF (-1 as a Java byte) sorts after 0x02. When one
                                // array runs out, the lengths decide: {1, 2} against {1, 2, 3}
                                // gives Integer.compare(2, 3) = -1.
                                while (true) {
                                    int length = leftBytes.bytes.length;
                                    if (leftIndex >= length || rightIndex >= rightBytes.bytes.length) {
                                        compare = Integer.compare(length, rightBytes.bytes.length);
                                        return compare;
                                    }
                                    compare = Integer.compare(ByteArrayValue.toUnsigned(leftBytes.byteAt(leftIndex)), ByteArrayValue.toUnsigned(rightBytes.byteAt(rightIndex)));
                                    if (compare != 0) {
                                        break;
                                    }
                                    leftIndex++;
                                    rightIndex++;
                                }
                                return compare;
                            }
                        case 4:
                            {
                                List leftList = leftValue.listValue();
                                List rightList = rightValue.listValue();
                                // Both lists must be ArrayList instances or these casts throw
                                // ClassCastException.
                                Iterator leftIterator = ((ArrayList) leftList).iterator();
                                Iterator rightIterator = ((ArrayList) rightList).iterator();
                                int compare;
                                // Compares element pairs by calling compare on them until one pair
                                // differs; if every shared element matches, the list that ends
                                // first sorts first, so [a] comes before [a, b].
                                do {
                                    if (!leftIterator.hasNext()) {
                                        if (rightIterator.hasNext()) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                    if (!rightIterator.hasNext()) {
                                        return 1;
                                    }
                                    compare = compare(leftIterator.next(), rightIterator.next());
                                } while (compare == 0);
                                return compare;
                            }
                        case 5:
                            if (!spaceshipHappened) {
                                throw new IllegalArgumentException();
                            }
                            if (leftValue.enumValue() != rightValue.enumValue()) {
                                break;
                            }
                            return 0;
                        case 6:
                            // Double.compare places NaN above every other value and -0.0 below
                            // 0.0, unlike the < operator.
                            return Double.compare(leftValue.doubleValue(), rightValue.doubleValue());
                        default:
                            return 0;
                    }
                    return 1;
                } catch (ValueException caught) {
                    error = caught;
                }
            } else {
                try {
                    if (false) {
                        throw (ValueException) null;
                    }
                    throw null;
                } catch (ValueException caught) {
                    error = caught;
                }
            }
            // Reached only through the catch blocks above; the caught ValueException becomes the
            // cause of the AssertionError.
            throw new AssertionError(ErrorMessages.lookup(""), error);
        }
        // Differing type tags end here; 0 is returned only if typeMismatch comes back without
        // throwing.
        ComparisonErrors.typeMismatch();
        return 0;
    }

}
