package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<TokenParcelable> CREATOR = new ParcelableCreators(3);
    public final String token;

    public TokenParcelable(String token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objStart = MediaRepository.beginObject(parcel, 20293);
        MediaRepository.writeString(parcel, 1, this.token);
        MediaRepository.endObject(parcel, objStart);
    }
}
