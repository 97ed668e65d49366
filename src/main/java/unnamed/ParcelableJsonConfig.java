/*
 * Builds a config from a JSONObject. The constructor keeps the raw JSON text and reads a size
 * string, a label, a state, per-key entries and a label list. applyTag can move state from 2 to 1.
 * parsePoints turns the size and each key string into polygons. writeToParcel writes the JSON,
 * type, state, size text, keys and any cached polygons; label, entries, flags and labels are not
 * written.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Parcelable config parsed from a JSON object. The zone points are parsed on first access,
 * scaled to percent (0-100f) of the size read from {@link #pointsText}, and cached.
 */
public final class ParcelableJsonConfig implements Parcelable {
    public static final Creator<ParcelableJsonConfig> CREATOR = new JsonConfigCreator();

    public final String json;
    public int type;
    public String label;
    public int state;     // 2 by default; 0 or 3 from the JSON flags, 1 through applyTag
    public String pointsText;
    public final ArrayList keys;
    public final ArrayList entries;
    public final ArrayList flags;
    public final ArrayList labels;
    public ArrayList cachedPoints;

    public ParcelableJsonConfig(JSONObject config) {
        label = "";
        this.keys = new ArrayList<>();
        this.state = 2;
        pointsText = StringDecoder.decode("", "");
        this.labels = new ArrayList<>();
        this.entries = new ArrayList<>();
        this.flags = new ArrayList<>();
        json = config.toString();
        pointsText = config.optString(StringDecoder.decode("", ""));
        label = config.optString(StringDecoder.decode("", ""));
        // The first flag defaults to true, so only an explicit false sets 0. The second check runs
        // after it, so when both flags apply, state ends as 3.
        if (!config.optBoolean(StringDecoder.decode("", ""), true)) this.state = 0;
        if (config.optBoolean(StringDecoder.decode("", ""), false)) this.state = 3;
        JSONArray keysArr = config.optJSONArray(StringDecoder.decode("", ""));
        if (keysArr != null) {
            for (int i = 0, n = keysArr.length(); i < n; i++) {
                JSONObject obj = keysArr.optJSONObject(i);
                // keys, entries and flags stay index-aligned: each array element adds one item to
                // each list, with null in entries when the nested object is missing.
                keys.add(obj.optString(StringDecoder.decode("", "")));
                JSONObject entryObj = obj.optJSONObject(StringDecoder.decode("", ""));
                if (entryObj != null) {
                    String first = entryObj.optString(StringDecoder.decode("", ""), "");
                    String second = entryObj.optString(StringDecoder.decode("", ""), "");
                    // The weight falls back to 1.0 when the field is absent or not numeric.
                    float weight = (float) entryObj.optDouble(StringDecoder.decode("", ""), 1.0);
                    entries.add(new ValueEntry(weight, first, second));
                } else entries.add(null);
                flags.add(obj.optBoolean(StringDecoder.decode("", ""), false));
            }
        }

        JSONArray labelsArr = config.optJSONArray(StringDecoder.decode("", ""));
        if (labelsArr != null) {
            for (int i = 0, n = labelsArr.length(); i < n; i++) {
                labels.add(labelsArr.optString(i));
            }
        }
    }

    public final void applyTag(String labelstr) {
        // A null or empty tag is replaced by a fixed decoded default. state moves only from 2 to
        // 1, so the 0 or 3 set from the JSON is kept, and repeated calls change nothing more.
        if (TextUtils.isEmpty(labelstr)) labelstr = StringDecoder.decode("", "");
        if (CollectionsKt.contains(labels, labelstr) && state == 2) state = 1;
    }


    public final PointF[][] parsePoints() {
        // Once cached, the list is returned as a new array without reparsing, so later changes to
        // pointsText or keys are not reflected.
        if (cachedPoints != null) return (PointF[][]) cachedPoints.toArray(new PointF[0][]);
        String raw = StringsKt.replace(StringsKt.replace(pointsText, StringDecoder.decode("", ""), "", false), StringDecoder.decode("", ""), "", false).trim();
        String[] size = split(raw, Pattern.compile(StringDecoder.decode("", "")));
        // The first two parts are the width and height. With 200 and 100, a pair 50 and 25 becomes
        // 50/200*100 = 25f and 25/100*100 = 25f.
        float maxX = Float.parseFloat(size[0].trim());
        float maxY = Float.parseFloat(size[1].trim());
        // The cache is assigned before the loop. A parse error thrown inside the loop therefore
        // leaves it non-null and holding only the polygons finished so far, which later calls
        // return as is.
        cachedPoints = new ArrayList<>();

        for (Object zones : keys) {
            String[] pairs = split((String) zones, Pattern.compile(StringDecoder.decode("", "")));
            PointF[] poly = new PointF[pairs.length];
            for (int i = 0; i < poly.length; i++) {
                poly[i] = new PointF();
            }
            for (int i = 0; i < poly.length; i++) {
                // Each pair has two decoded substrings removed and is then split into its x and y
                // text.
                String p = StringsKt.replace(StringsKt.replace(pairs[i], StringDecoder.decode("", ""), "", false), StringDecoder.decode("", ""), "", false).trim();
                PointF point = new PointF();
                String[] xy = split(p, Pattern.compile(StringDecoder.decode("", "")));
                point.x = Float.parseFloat(xy[0].trim()) / maxX * 100f;
                point.y = Float.parseFloat(xy[1].trim()) / maxY * 100f;
                poly[i] = point;
            }
            if (cachedPoints != null) cachedPoints.add(poly);
        }
        return cachedPoints == null ? null : (PointF[][]) cachedPoints.toArray(new PointF[0][]);
    }

    // Splits the text around the pattern and drops the trailing empty parts.
    private static String[] split(String text, Pattern pattern) {
        Matcher matcher = pattern.matcher(text);
        List parts;
        // With no match, the whole text is the single part; a match at the very start yields a
        // leading empty part, which is kept.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(text);
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(text.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(text.subSequence(start, text.length()).toString());
            parts = pieces;
        }
        Collection kept = CollectionsKt.emptyList();
        if (!parts.isEmpty()) {
            // Walks back from the end to the last non-empty part. After previous() returns index
            // k, nextIndex() is k, so k+1 parts are kept. For ";"-separated "a;b;;" the parts a,
            // b, "", "" keep two. All-empty input yields an empty array.
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    kept = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        return (String[]) kept.toArray(new String[0]);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.json);
        parcel.writeInt(this.type);
        parcel.writeInt(this.state);
        parcel.writeString(this.pointsText);
        parcel.writeStringList(this.keys);
        // Writes the polygon count, then each polygon's length followed by its points. No cache
        // writes a single 0, the same as an empty cache.
        if (this.cachedPoints != null) {
            parcel.writeInt(this.cachedPoints.size());
            for (Object set : this.cachedPoints) {
                PointF[] points = (PointF[]) set;
                parcel.writeInt(points.length);
                parcel.writeTypedArray(points, flags);
            }
        } else {
            parcel.writeInt(0);
        }
    }
}
