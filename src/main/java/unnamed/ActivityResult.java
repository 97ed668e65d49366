/*
 * Carries an activity's result code and an optional Intent as a Parcelable; writeToParcel emits
 * the code, then a 1/0 flag, then the Intent only when present.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    /**
     * Readers of parcels written by writeToParcel must follow the same order: the int code, then
     * the presence flag.
     */
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelableCreator(1);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 prints as RESULT_OK, 0 as RESULT_CANCELED, and any other code as its number, so 5
        // gives "5".
        String result = i != -1 ? (i != 0) ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK";
        sb.append(result).append(", data=").append(this.data).append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        // The flag lets a reader tell whether Intent data follows, since a null Intent writes
        // nothing after it.
        if (this.data != null) {
            parcel.writeInt(1);
            this.data.writeToParcel(parcel, i);
        } else {
            parcel.writeInt(0);
        }
    }
}
