/*
 * Rebuilds a ParcelableJsonConfig from a Parcel by reading fields in the exact order they were
 * written. That order is the JSON text, two ints, the points text, the key list, then a count of
 * point arrays, each preceded by its own length. A Parcel carries no field names, so any change to
 * this order must be mirrored on the writing side.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parcelable.Creator of ParcelableJsonConfig (the merged creator's kind 16 as its own class; ParcelableCreator stays out):
 * reads back what writeToParcel wrote — the JSON, type, state, points text, zone keys and the cached zone points.
 */
public final class JsonConfigCreator implements Parcelable.Creator<ParcelableJsonConfig> {
    @Override
    public ParcelableJsonConfig createFromParcel(Parcel parcel) {
        String json = parcel.readString();
        ParcelableJsonConfig parcelableJsonConfig;
        try {
            // A null JSON string is replaced by a decoded default. Text that is not valid JSON
            // ends unmarshalling with an IllegalStateException that wraps the JSONException.
            parcelableJsonConfig = new ParcelableJsonConfig(new JSONObject(json == null ? StringDecoder.decode("", "") : json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        parcelableJsonConfig.type = parcel.readInt();
        parcelableJsonConfig.state = parcel.readInt();
        String nameString = parcel.readString();
        parcelableJsonConfig.pointsText = nameString == null ? StringDecoder.decode("", "") : nameString;
        // readStringList overwrites the contents of the existing keys list in place rather than
        // assigning a new list.
        parcel.readStringList(parcelableJsonConfig.keys);
        int shapeCount = parcel.readInt();
        // With a count of zero or less, cachedPoints is not assigned here and keeps whatever the
        // constructor left. Example: a count of 2 with lengths 3 and 4 yields a list holding a
        // 3-point array and a 4-point array.
        if (shapeCount > 0) {
            parcelableJsonConfig.cachedPoints = new ArrayList();
            for (int i = 0; i < shapeCount; i++) {
                PointF[] pointFArr = new PointF[parcel.readInt()];
                for (int j = 0; j < pointFArr.length; j++) {
                    pointFArr[j] = new PointF();
                }
                // readTypedArray checks the stored length against this array's length and fills
                // the array's slots from PointF.CREATOR.
                parcel.readTypedArray(pointFArr, PointF.CREATOR);
                ArrayList arrayList = parcelableJsonConfig.cachedPoints;
                if (arrayList != null) {
                    arrayList.add(pointFArr);
                }
            }
        }
        return parcelableJsonConfig;
    }

    @Override
    public ParcelableJsonConfig[] newArray(int size) {
        return new ParcelableJsonConfig[size];
    }
}
