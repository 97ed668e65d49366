package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SettingsParcelable extends ParcelableBase {
    public static final Parcelable.Creator<SettingsParcelable> CREATOR = new IndexedCreator(8);
    public final String primaryText;
    public final String secondaryText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final List firstList;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final List secondList;

    public SettingsParcelable(String primaryText, String secondaryText, boolean firstFlag, boolean secondFlag, List firstList, boolean thirdFlag, boolean fourthFlag, List secondList) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstList = firstList;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.secondList = secondList == null ? new ArrayList() : secondList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = MediaRepository.beginObject(parcel, 20293);
        MediaRepository.writeString(parcel, 2, this.primaryText);
        MediaRepository.writeString(parcel, 3, this.secondaryText);
        MediaRepository.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.firstFlag ? 1 : 0);
        MediaRepository.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        MediaRepository.writeList(parcel, this.firstList, 6);
        MediaRepository.writeFieldHeader(parcel, 7, 4);
        parcel.writeInt(this.thirdFlag ? 1 : 0);
        MediaRepository.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(this.fourthFlag ? 1 : 0);
        MediaRepository.writeList(parcel, this.secondList, 9);
        MediaRepository.endObject(parcel, header);
    }
}
