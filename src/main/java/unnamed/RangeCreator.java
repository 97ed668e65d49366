/*
 * Rebuilds an IntRange from a safe-parcel. The object header gives where the object ends, then
 * tagged fields are read until that point: field 1 into start, field 2 into last, any other field
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable.Creator of the safe-parcel classes, by kind; kind 22 reads an IntRange (field 1 start, field 2 end,
 * unknown fields skipped), as IntRange.writeToParcel writes it.
 */
public final class RangeCreator implements Parcelable.Creator {
    public final int kind;

    public RangeCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both default to 0 when their field is absent; a repeated field keeps its last value.
        int start = 0;
        int last = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    start = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    last = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails the read if the loop stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntRange(start, last);
    }

    @Override
    public final Object[] newArray(int size) {
        // An array of nulls of the requested size, as the Creator contract asks.
        return new IntRange[size];
    }
}
