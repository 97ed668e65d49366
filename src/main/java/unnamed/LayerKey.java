/*
 * Parcelable slot descriptor: writeToParcel writes the position, the kind's name and the count,
 * and CREATOR reads them back in the same order into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo slot handed to the picker: its position, its kind and a count, parcelled in that order (as
 * ParcelableCreator's case 2 reads it back).
 */
public final class LayerKey implements Parcelable {
    public final int position;
    public final LayerKind kind;
    public final int count;

    public LayerKey(int position, LayerKind kind, int count) {
        this.position = position;
        this.kind = kind;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        // The kind travels as its constant name and is read back with valueOf, so a null kind
        // fails here and a renamed constant fails when the parcel is read.
        dest.writeString(kind.name());
        dest.writeInt(count);
    }

    public static final Creator<LayerKey> CREATOR = new Creator<LayerKey>() {
        @Override
        public LayerKey createFromParcel(Parcel parcel) {
            // Reads must follow the write order exactly, since a parcel carries no field names.
            return new LayerKey(parcel.readInt(), LayerKind.valueOf(parcel.readString()), parcel.readInt());
        }

        @Override
        public LayerKey[] newArray(int size) {
            return new LayerKey[size];
        }
    };
}
