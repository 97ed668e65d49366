/*
 * Parcelable value holding a reward bonus type and amount. It is built from the first element of a
 * JSON array, compared on both fields and written to a Parcel using header-framed fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;

public final class RewardBonus extends ParcelableBase {
    public static final Parcelable.Creator<RewardBonus> CREATOR = new IndexedCreator(6);
    public final String rbType;
    public final int rbAmount;

    public RewardBonus(String rbType, int rbAmount) {
        this.rbType = rbType;
        this.rbAmount = rbAmount;
    }

    /**
     * Returns null for a null or empty array, and reads only element 0. Missing keys fall back to
     * optString's "" and optInt's 0. A JSONException from getJSONObject(0) is rethrown unchecked
     * through sneakyThrow.
     */
    public static RewardBonus fromJson(JSONArray rewardBonusArray) {
        try {
            RewardBonus rewardBonus = null;
            if (rewardBonusArray != null && rewardBonusArray.length() != 0) {
                String string = rewardBonusArray.getJSONObject(0).optString("rb_type");
                int i = rewardBonusArray.getJSONObject(0).optInt("rb_amount");
                rewardBonus = new RewardBonus(string, i);
            }
            return rewardBonus;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RewardBonus)) {
            return false;
        }
        RewardBonus other = (RewardBonus) obj;
        // rbAmount is boxed for areEqual, so the amounts are compared by value; a null rbType
        // equals only another null.
        return Intrinsics.areEqual(this.rbType, other.rbType) && Intrinsics.areEqual(this.rbAmount, other.rbAmount);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, keeping equal bonuses in the same hash
        // bucket.
        return Arrays.hashCode(new Object[]{this.rbType, this.rbAmount});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = MediaRepository.beginObjectHeader(parcel, 20293);
        // The type is written as field 2. Field 3 gets a header declaring 4 bytes for the int
        // written right after it, and the object header is closed last.
        MediaRepository.writeString(parcel, 2, this.rbType);
        MediaRepository.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.rbAmount);
        MediaRepository.finishObjectHeader(parcel, beginObjectHeader);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, which lets any Throwable pass
        // through unchecked. The declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
