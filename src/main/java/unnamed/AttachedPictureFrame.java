/*
 * Holds an embedded picture under the fixed key "APIC": a MIME type, an optional description, a
 * numeric picture type and the raw image bytes. write passes only the bytes and the picture type
 * to the sink. equals and hashCode cover all four fields and compare the byte array by content
 * rather than by identity. toString shows the key, MIME type and description but leaves out the
 * picture bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends KeyedValue {

    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public AttachedPictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void write(Sink sink) {
        sink.setPicture(this.pictureData, this.pictureType);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        Class<?> objClass = obj.getClass();
        // Exact class comparison rather than instanceof, so only another AttachedPictureFrame can
        // compare equal.
        if (AttachedPictureFrame.class != objClass) return false;

        AttachedPictureFrame pictureFrame = (AttachedPictureFrame) obj;
        if (this.pictureType != pictureFrame.pictureType) return false;
        // mimeType is dereferenced directly and must be non-null on this side; description goes
        // through Objects.equals and may be null on either side.
        if (!this.mimeType.equals(pictureFrame.mimeType)) return false;
        if (!Objects.equals(this.description, pictureFrame.description)) return false;
        return Arrays.equals(this.pictureData, pictureFrame.pictureData);
    }

    public final int hashCode() {
        int result = this.mimeType.hashCode();
        String description = this.description;
        int dstring = description != null ? description.hashCode() : 0;
        // Example: pictureType 3 and a MIME hash h give (3 + 527) * 31 + h = 16430 + h before the
        // description and bytes are folded in.
        result = (this.pictureType + 527) * 31 + result;
        result = result * 31 + dstring;
        result = result * 31 + Arrays.hashCode(this.pictureData);
        return result;
    }

    public final String toString() {
        String bid = this.id;
        int lbid = bid.length();
        String mtyp = this.mimeType;
        int lmtyp = mtyp.length();
        String desc = this.description;
        int ldesc = String.valueOf(desc).length();
        // The capacity adds 11 for ": mimeType=" and 14 for ", description="; a null description
        // is counted as the 4 characters of "null", matching what append writes.
        StringBuilder sb = new StringBuilder(lbid + 11 + lmtyp + 14 + ldesc);
        HashUtil.appendAll(bid, ": mimeType=", mtyp, ", description=", sb);
        sb.append(desc);
        return sb.toString();
    }
}
