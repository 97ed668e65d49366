/*
 * Carries one media entry through the app in three forms: as a live object, which the copy
 * constructor duplicates field by field; as JSON, where toJson and fromJson round-trip only a
 * subset of the fields; and as a Parcel, where every field is written and read back in one fixed
 * order. Identity is not the whole record. equals and hashCode look only at getKey() and
 * mediaType. Two entries for the same file and type therefore match even when their crop, rotation
 * or selection state differ. getRect turns the stored left, top, width and height into a
 * rectangle, or null when the size is unset.
 */
package unnamed;

import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One picked media file (photo or video) as the gallery lists it and as a layer keeps it
 * (ResizableLayer.startAnchor / endAnchor): where it lives, what it is, and the part of it the
 * layer shows (left, top, width, height).
 * mediaType: 0 photo, 1 and 2 the capture entries, 3 video, 4 the "add" entry.
 */
public class CropRegion implements Parcelable {
    /**
     * The only mediaType value this class tests for; isVideo and needsPreparation both depend on
     * it.
     */
    public static final int TYPE_VIDEO = 3;

    public String path;
    public Uri uri;
    public String name;
    /**
     * Starts as an empty string rather than null, and fromJson falls back to the same empty string
     * when the key is missing.
     */
    public String kind = "";
    public String mimeType;
    public String parentDir;
    public String folderName;
    public String label;
    public int mediaType;
    public int index;
    public long size;
    public long duration;
    public long lastModified;
    public int rotation;
    public boolean enabled;
    public boolean fromFile;
    public boolean cached;
    public int state;
    public int selectCount;
    public float left;
    public float top;
    /**
     * The size is whole units while left and top are floats; a width or height of zero or less
     * makes getRect return null.
     */
    public int width;
    public int height;

    public CropRegion() {
    }

    public CropRegion(CropRegion other) {
        // A null argument throws NullPointerException before any field is copied. The copy is
        // shallow, so the strings and the uri reference are shared with the source.
        Objects.requireNonNull(other);
        this.path = other.path;
        this.uri = other.uri;
        this.name = other.name;
        this.kind = other.kind;
        this.mimeType = other.mimeType;
        this.parentDir = other.parentDir;
        this.folderName = other.folderName;
        this.label = other.label;
        this.mediaType = other.mediaType;
        this.index = other.index;
        this.size = other.size;
        this.duration = other.duration;
        this.lastModified = other.lastModified;
        this.rotation = other.rotation;
        this.enabled = other.enabled;
        this.fromFile = other.fromFile;
        this.cached = other.cached;
        this.state = other.state;
        this.selectCount = other.selectCount;
        this.left = other.left;
        this.top = other.top;
        this.width = other.width;
        this.height = other.height;
    }

    public final boolean isVideo() {
        return this.mediaType == TYPE_VIDEO;
    }

    /** A video that has not been copied into the cache yet must be prepared before use. */
    public final boolean needsPreparation() {
        return isVideo() && !this.cached;
    }

    /** Identity of the file: its path, else its uri. */
    public final String getKey() {
        // An empty path counts as missing and the uri string is used instead. When both are
        // missing, every such entry gets the same key, so two of them are equal whenever their
        // mediaType matches.
        if (this.path != null && this.path.length() != 0) {
            return this.path;
        }
        return this.uri != null ? this.uri.toString() : "";
    }

    public final Uri getUri() {
        // Builds a file uri from the path only when no uri is stored. The result is not saved, so
        // each call makes a new Uri.
        if (this.uri == null && this.path != null) {
            return Uri.fromFile(new java.io.File(this.path));
        }
        return this.uri;
    }

    /** The shown part of the media, or null when the whole of it is shown. */
    public final RectF getRect() {
        // Example: left 10, top 20, width 100 and height 50 give RectF(10, 20, 110, 70). A width
        // of 0 gives null instead.
        if (this.width <= 0 || this.height <= 0) {
            return null;
        }
        return new RectF(this.left, this.top, this.left + this.width, this.top + this.height);
    }

    public final void setRotation(int rotation) {
        // Brings any angle into 0..359, negative ones included. For -90: -90 % 360 is -90, plus
        // 360 gives 270, and 270 % 360 is 270. For 450 the result is 90.
        this.rotation = ((rotation % 360) + 360) % 360;
    }

    public final void setSelectCount(int count) {
        // Negative counts are clamped to 0.
        this.selectCount = Math.max(count, 0);
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // parentDir, folderName, label, lastModified, fromFile, cached, state and selectCount
            // are never written, so after fromJson they are back at their defaults. With org.json,
            // putting a null value removes the key, so a null path or uri leaves its key out.
            json.put("path", this.path);
            json.put("uri", this.uri != null ? this.uri.toString() : null);
            json.put("name", this.name);
            json.put("kind", this.kind);
            json.put("mime", this.mimeType);
            json.put("type", this.mediaType);
            json.put("index", this.index);
            json.put("size", this.size);
            json.put("duration", this.duration);
            json.put("rotation", this.rotation);
            json.put("enabled", this.enabled);
            // Widened to double for JSONObject.put; fromJson casts the value back to float.
            json.put("left", (double) this.left);
            json.put("top", (double) this.top);
            json.put("width", this.width);
            json.put("height", this.height);
        } catch (JSONException e) {
            // org.json throws here for a NaN or infinite number, which can only come from left or
            // top. The checked exception is rethrown as an unchecked one.
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static CropRegion fromJson(JSONObject json) {
        CropRegion region = new CropRegion();
        region.path = json.optString("path", null);
        String uri = json.optString("uri", null);
        // An empty uri string is treated the same as no uri.
        region.uri = uri != null && uri.length() != 0 ? Uri.parse(uri) : null;
        region.name = json.optString("name", null);
        region.kind = json.optString("kind", "");
        region.mimeType = json.optString("mime", null);
        region.mediaType = json.optInt("type", 0);
        region.index = json.optInt("index", 0);
        region.size = json.optLong("size", 0L);
        region.duration = json.optLong("duration", 0L);
        // Goes through setRotation, so a stored angle outside 0..359 is normalized on load.
        region.setRotation(json.optInt("rotation", 0));
        region.enabled = json.optBoolean("enabled", false);
        region.left = (float) json.optDouble("left", 0.0);
        region.top = (float) json.optDouble("top", 0.0);
        region.width = json.optInt("width", 0);
        region.height = json.optInt("height", 0);
        return region;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropRegion)) {
            return false;
        }
        CropRegion region = (CropRegion) other;
        // Compares only the key and mediaType, the same two values hashCode uses, so equal entries
        // always hash alike.
        return Objects.equals(getKey(), region.getKey()) && this.mediaType == region.mediaType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getKey(), this.mediaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order must match createFromParcel field for field; adding or moving a field
        // here without the same change there shifts every value read after it. Booleans travel as
        // 1 or 0.
        out.writeString(this.path);
        out.writeParcelable(this.uri, flags);
        out.writeString(this.name);
        out.writeString(this.kind);
        out.writeString(this.mimeType);
        out.writeString(this.parentDir);
        out.writeString(this.folderName);
        out.writeString(this.label);
        out.writeInt(this.mediaType);
        out.writeInt(this.index);
        out.writeLong(this.size);
        out.writeLong(this.duration);
        out.writeLong(this.lastModified);
        out.writeInt(this.rotation);
        out.writeInt(this.enabled ? 1 : 0);
        out.writeInt(this.fromFile ? 1 : 0);
        out.writeInt(this.cached ? 1 : 0);
        out.writeInt(this.state);
        out.writeInt(this.selectCount);
        out.writeFloat(this.left);
        out.writeFloat(this.top);
        out.writeInt(this.width);
        out.writeInt(this.height);
    }

    public static final Parcelable.Creator<CropRegion> CREATOR = new Parcelable.Creator<CropRegion>() {
        @Override
        public CropRegion createFromParcel(Parcel in) {
            CropRegion region = new CropRegion();
            region.path = in.readString();
            // Passes Uri's class loader so the parcelled Uri can be rebuilt.
            region.uri = in.readParcelable(Uri.class.getClassLoader());
            region.name = in.readString();
            region.kind = in.readString();
            region.mimeType = in.readString();
            region.parentDir = in.readString();
            region.folderName = in.readString();
            region.label = in.readString();
            region.mediaType = in.readInt();
            region.index = in.readInt();
            region.size = in.readLong();
            region.duration = in.readLong();
            region.lastModified = in.readLong();
            region.rotation = in.readInt();
            // Any non-zero int reads back as true, matching the 1/0 written above.
            region.enabled = in.readInt() != 0;
            region.fromFile = in.readInt() != 0;
            region.cached = in.readInt() != 0;
            region.state = in.readInt();
            region.selectCount = in.readInt();
            region.left = in.readFloat();
            region.top = in.readFloat();
            region.width = in.readInt();
            region.height = in.readInt();
            return region;
        }

        @Override
        public CropRegion[] newArray(int size) {
            return new CropRegion[size];
        }
    };
}
