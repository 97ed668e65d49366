/*
 * Wraps one layout template's JSON. The name and unlock mode are read when the object is built,
 * while the cells' point lists are parsed only on the first getPoints or getCells call and then
 * cached. The raw text, country, name and unlock mode are the whole parcel state. A copy or an
 * unparcelled instance therefore rebuilds its cells from rawJson and starts with empty effect
 * lists.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A grid layout template (from its JSON): the cells, each a polygon of points in percent of the
 * page; kept as its raw JSON so pages save and restore it unchanged.
 */
public final class ImageSource implements Parcelable {
    /**
     * The template as received, serialised once; the cells and the parcel both work from this text
     * rather than from a live JSONObject.
     */
    public final String rawJson;
    public String country = "";
    /** The layout's name, and how it is unlocked: 1 by a rewarded ad (VideoUnlockFragment), as UnlockItem.itemType. */
    public String name = "";
    public int unlockMode;
    /** Per cell: its ItemEffect and whether it is on (CollageItemLoader puts them on the grid's cells); no file fills
     * them. */
    public final java.util.ArrayList effects = new java.util.ArrayList();
    public final java.util.ArrayList effectFlags = new java.util.ArrayList();
    private PointF[][] cells;

    public ImageSource(JSONObject json) {
        this.rawJson = json.toString();
        // Missing keys leave the name empty and the unlock mode 0, so a bare object still builds.
        this.name = json.optString(StringDecoder.decode("", ""));
        this.unlockMode = json.optInt(StringDecoder.decode("", ""), 0);
    }

    public ImageSource(ImageSource other) {
        // Cells and effect lists are not taken over: the copy parses its own cells on demand and
        // starts with no effects.
        this.rawJson = other.rawJson;
        this.country = other.country;
        this.name = other.name;
        this.unlockMode = other.unlockMode;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    /** The cells' corner points in percent of the page (empty when the template has none). */
    public final PointF[][] getPoints() {
        // Parsed at most once per instance; later calls return the same array, so a caller that
        // edits a point changes it for every other caller.
        if (this.cells == null) {
            this.cells = parseCells(this.rawJson);
        }
        return this.cells;
    }

    public final PointF[][] getCells() {
        return getPoints();
    }

    /**
     * Each cell is an array of points, and a point is either a two-number array or an object with
     * two numeric keys; anything else becomes (0, 0), and a cell that is not an array becomes an
     * empty row. Example: one cell [[0,0],[50,0],[50,100]] gives a 1 by 3 array. A missing number
     * reads as NaN through optDouble.
     */
    private static PointF[][] parseCells(String raw) {
        try {
            JSONArray array = new JSONObject(raw).optJSONArray(StringDecoder.decode("", ""));
            if (array == null) {
                return new PointF[0][];
            }
            PointF[][] result = new PointF[array.length()][];
            for (int i = 0; i < array.length(); i++) {
                JSONArray cell = array.optJSONArray(i);
                int size = cell == null ? 0 : cell.length();
                result[i] = new PointF[size];
                for (int j = 0; j < size; j++) {
                    Object point = cell.get(j);
                    if (point instanceof JSONArray) {
                        result[i][j] = new PointF((float) ((JSONArray) point).optDouble(0), (float) ((JSONArray) point).optDouble(1));
                    } else if (point instanceof JSONObject) {
                        result[i][j] = new PointF((float) ((JSONObject) point).optDouble(StringDecoder.decode("", "")),
                                (float) ((JSONObject) point).optDouble(StringDecoder.decode("", "")));
                    } else {
                        result[i][j] = new PointF();
                    }
                }
            }
            return result;
        } catch (JSONException e) {
            // Text that is not a JSON object gives no cells instead of failing the caller.
            return new PointF[0][];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order createFromParcel reads them back, so the two must change together.
        dest.writeString(this.rawJson);
        dest.writeString(this.country);
        dest.writeString(this.name);
        dest.writeInt(this.unlockMode);
    }

    public static final Parcelable.Creator<ImageSource> CREATOR = new Parcelable.Creator<ImageSource>() {
        @Override
        public ImageSource createFromParcel(Parcel in) {
            ImageSource source;
            try {
                source = new ImageSource(new JSONObject(in.readString()));
            } catch (JSONException e) {
                // An unreadable stored text still yields an instance, with no cells; the parcel's
                // own name and unlock mode then replace what the constructor read.
                source = new ImageSource(new JSONObject());
            }
            source.country = in.readString();
            source.name = in.readString();
            source.unlockMode = in.readInt();
            return source;
        }

        @Override
        public ImageSource[] newArray(int size) {
            return new ImageSource[size];
        }
    };
}
