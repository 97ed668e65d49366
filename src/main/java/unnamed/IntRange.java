package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of ints written with field headers 1 and 2.
 */
public final class IntRange extends ParcelBase {

    public static final Parcelable.Creator<IntRange> CREATOR = new RangeCreator(22);
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override public final void writeToParcel(Parcel parcel, int flags) {
        // The header begun here must be finished after both fields so the recorded length covers
        // them.
        int n = MediaRepository.beginObjectHeader(parcel, 20293);
        MediaRepository.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.start);
        MediaRepository.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.end);
        MediaRepository.finishObjectHeader(parcel, n);
    }
}
