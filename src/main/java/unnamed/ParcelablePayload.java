/*
 * Carries an id, byte data, name, extras bundle, flags, timestamp and label. writeToParcel writes
 * them to a Parcel as numbered fields 1 to 7, inside an object header that is opened and closed
 * through MediaRepository.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data class for parcelable payload
 */
public final class ParcelablePayload extends ParcelableBase {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new CreatorFactory(22);
    public final long id;
    public byte[] data;
    public final String name;
    public final Bundle extras;
    public final int flags;
    public final long timestamp;
    public String label;

    public ParcelablePayload(long id, byte[] data, String name, Bundle extras, int flags, long timestamp, String label) {
        this.id = id;
        this.data = data;
        this.name = name;
        this.extras = extras;
        this.flags = flags;
        this.timestamp = timestamp;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must go to finishObjectHeader after the last field, which closes
        // the header around the seven fields.
        int headerStart = MediaRepository.beginObjectHeader(parcel, 20293);
        // Primitive fields get an explicit header holding the field number and byte size, 8 for
        // long and 4 for int, before the raw value. The array, string and bundle helpers take only
        // the field number.
        MediaRepository.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.id);
        MediaRepository.writeByteArray(parcel, 2, this.data);
        MediaRepository.writeString(parcel, 3, this.name);
        MediaRepository.writeBundle(parcel, 4, this.extras);
        MediaRepository.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flags);
        MediaRepository.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.timestamp);
        MediaRepository.writeString(parcel, 7, this.label);
        MediaRepository.finishObjectHeader(parcel, headerStart);
    }
}
