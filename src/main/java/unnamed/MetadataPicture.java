/*
 * An immutable picture entry parsed from a ByteReader and handed to a MetadataBuilder as artwork.
 * Equality and hashing cover every field, with the picture bytes compared by content.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class MetadataPicture implements MetadataEntry {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] data;

    public MetadataPicture(int pictureType, String mimeType, String description, int width, int height,
                          int colorDepth, int colorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.data = data;
    }

    public static MetadataPicture readFrom(ByteReader buffer) {
        // Fields are read in a fixed order, and each string and the data are preceded by an int
        // length: type, mime, description, width, height, depth, colour count, then data.
        int pictureType = buffer.readInt();
        // The ASCII mime type is passed through normalize, while the UTF-8 description is kept
        // exactly as read.
        String mimeType = StringDecoder.normalize(buffer.readString(buffer.readInt(), StandardCharsets.US_ASCII));
        String description = buffer.readString(buffer.readInt(), StandardCharsets.UTF_8);
        int width = buffer.readInt();
        int height = buffer.readInt();
        int colorDepth = buffer.readInt();
        int colorCount = buffer.readInt();
        int length = buffer.readInt();
        // A negative length throws NegativeArraySizeException, and a large length allocates that
        // many bytes before any reading happens.
        byte[] data = new byte[length];
        buffer.readBytes(data, 0, length);

        return new MetadataPicture(pictureType, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    @Override
    public final void populate(MetadataBuilder builder) {
        // Only the data and picture type reach the builder; the other fields serve toString and
        // equality.
        builder.setArtwork(this.data, this.pictureType);
    }

    @Override
    public final String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MetadataPicture other = (MetadataPicture) obj;
        return this.pictureType == other.pictureType &&
                this.mimeType.equals(other.mimeType) &&
                this.description.equals(other.description) &&
                this.width == other.width &&
                this.height == other.height &&
                this.colorDepth == other.colorDepth &&
                this.colorCount == other.colorCount &&
                Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain seeded with 17*31 = 527; Arrays.hashCode hashes the data by
        // content, consistent with equals.
        int result = (527 + this.pictureType) * 31;
        result = HashUtil.hashString(this.mimeType, result, 31);
        result = ((((HashUtil.hashString(this.description, result, 31) + this.width) * 31 + this.height) * 31
                + this.colorDepth) * 31 + this.colorCount) * 31;
        return Arrays.hashCode(this.data) + result;
    }
}
