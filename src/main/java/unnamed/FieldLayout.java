/*
 * Merges the fields of two FieldValues into one deduplicated layout and writes their values
 * through a FieldWriter. The constructor builds order, where each slot holds a combined index in
 * its low five bits. fieldAt maps a combined index to the first source, or to the second after
 * subtracting the first's field count. writeTo walks the first count slots. It writes single
 * fields directly and hands repeated fields, with their packed slot, to RepeatedFieldValues.
 */
package unnamed;

import java.util.Set;

public final class FieldLayout extends MetadataLayout {

    public final FieldValues first;
    public final FieldValues second;
    public final int[] order;
    public final int count;

    public FieldLayout(FieldValues m1, FieldValues m2) {
        this.first = m1;
        this.second = m2;

        int x = m1.getFieldCount() + m2.getFieldCount();
        // At most 28 combined fields are allowed, which keeps every index inside the five bits
        // masked by 0x1f.
        boolean isValidSize = x <= 28;
        if (!isValidSize) {
            ArgumentChecks.fail("metadata size too large");
            throw null;
        }
        this.order = new int[x];

        // l gathers the masks of the fields kept so far. The slower equality search runs only when
        // a field's mask adds no new bits.
        long l = 0;
        int uniqueFields = 0;
        for (int i = 0; i < x; i++) {
            MetadataField field = fieldAt(i);
            long l2 = l | field.mask;
            if (l2 == l) {
                int j;
                int otherIndex = -1;
                for (j = 0; j < uniqueFields; ++j) {
                    if (field.equals(fieldAt(order[j] & 0x1f))) {
                        otherIndex = j;
                        break;
                    }
                }
                if (otherIndex != -1) {
                    // Repeated fields collect their extra indices as bits above the low five.
                    if (field.repeated) {
                        // Example: a repeated field kept from index 2 and seen again at index 3
                        // gets bit 7, so its slot becomes 2 | 128 = 130.
                        order[otherIndex] = order[otherIndex] | (1 << (i + 4));
                    } else {
                        // A duplicate non-repeated field takes the later index, so its last
                        // occurrence is the one written.
                        order[otherIndex] = i;
                    }
                    continue;
                }
            }
            // This line is also reached when the mask bits overlap but no equal field was found.
            // In that case l stays the same.
            order[uniqueFields++] = i;
            l = l2;
        }
        this.count = uniqueFields;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final Set<MetadataField> fieldSet() {
        return new IndexedSetView(3, this);
    }

    @Override
    public final void writeTo(FieldWriter writer, WriteContext context) {
        for (int i = 0; i < count; i++) {
            // For non-repeated fields the slot holds only the index, so comparing it against the
            // first source's count picks the right source.
            int types = order[i];
            int index = types & 0x1f;
            MetadataField field = fieldAt(index);
            if (!field.repeated) {
                FieldValues message;
                int first = this.first.getFieldCount();
                if (types >= first) {
                    index -= first;
                    message = this.second;
                } else {
                    message = this.first;
                }
                Object raw = message.getValue(index);
                writer.writeValue(field, field.type.cast(raw), context);
            } else {
                writer.writeRepeated(field, new RepeatedFieldValues(this, field, types), context);
            }
        }
    }

    public final MetadataField fieldAt(int i) {
        FieldValues message;
        int first = this.first.getFieldCount();
        // Example: if first has 3 fields, index 4 resolves to second.getField(1).
        if (i >= first) {
            message = this.second;
            i -= first;
        } else {
            message = this.first;
        }
        return message.getField(i);
    }
}
