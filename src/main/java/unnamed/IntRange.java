/*
 * Parcelable pair of start and end ints written in safe-parcel form; reading is handled by
 * CREATOR, a RangeCreator built with 22.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntRange extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntRange> CREATOR = new RangeCreator(22);
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 and 2 tag start and end for the reader, and n, the header position returned
        // here, must be passed to finishObjectHeader so the object's size can be recorded.
        int n = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.start);
        SafeParcelWriter.writeInt(parcel, 2, this.end);
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }
}
