/*
 * Holds one attached-picture frame's MIME type, description, picture type and raw bytes, and
 * passes the bytes and type on to a metadata builder. Equality and hashing cover all four fields
 * and treat the byte array by content, so two frames holding equal bytes in different arrays are
 * equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * APIC (attached picture) ID3 frame model.
 */
public final class ApicFrame extends Id3Frame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void writeTo(MediaMetadataBuilder builder) {
        builder.setArtwork(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ApicFrame.class != obj.getClass()) {
            return false;
        }
        ApicFrame apicFrame = (ApicFrame) obj;
        // mimeType is dereferenced directly, while description goes through Objects.equals and may
        // be null on either side.
        return this.pictureType == apicFrame.pictureType && this.mimeType.equals(apicFrame.mimeType) && Objects.equals(this.description, apicFrame.description) && Arrays.equals(this.pictureData, apicFrame.pictureData);
    }

    @Override
    public final int hashCode() {
        // Starts from 17*31 plus pictureType, folds in mimeType via Geometry.combineHash, then
        // description (0 when null) and finally the array's content hash, multiplying by 31
        // between steps.
        int hash = Geometry.combineHash(this.mimeType, (527 + this.pictureType) * 31, 31);
        String str = this.description;
        return Arrays.hashCode(this.pictureData) + ((hash + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return this.name + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
