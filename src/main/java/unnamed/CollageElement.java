/*
 * Parses a template element's JSON into parallel per-cell lists: a frame rectangle, a starting
 * image name and a centre point. The base class reads the shared element fields first. A missing
 * cell array leaves every list empty.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A collage element of a slide template: its mask picture (getFileName) and its cells, each a frame (fractions of
 * the element), the name of the picture it starts with ("" = none) and the point of the cell a picture is centred on.
 */
public final class CollageElement extends TemplateElement {
    /**
     * frames, imageNames and centers always grow together, so index i in each refers to the same
     * cell.
     */
    public final ArrayList frames = new ArrayList();
    public final ArrayList imageNames = new ArrayList();
    public final ArrayList centers = new ArrayList();
    /** Per cell: its ItemEffect and whether it is on (CollageItemLoader puts them on the cell records); no file fills
     * them. */
    public final ArrayList effects = new ArrayList();
    public final ArrayList effectFlags = new ArrayList();

    public CollageElement(JSONObject json) {
        super(json);
        JSONArray cells = json.optJSONArray(StringDecoder.decode("", ""));
        if (cells == null) {
            return;
        }
        for (int i = 0; i < cells.length(); i++) {
            JSONObject cell = cells.optJSONObject(i);
            if (cell == null) {
                // Entries that are not objects are skipped without touching any list, so the
                // indexes stay aligned but count only valid cells.
                continue;
            }
            // Missing edges default to the full element, 0 to 1 on both axes, so a cell without
            // frame keys covers the whole element.
            this.frames.add(new RectF(
                    (float) cell.optDouble(StringDecoder.decode("", ""), 0.0),
                    (float) cell.optDouble(StringDecoder.decode("", ""), 0.0),
                    (float) cell.optDouble(StringDecoder.decode("", ""), 1.0),
                    (float) cell.optDouble(StringDecoder.decode("", ""), 1.0)));
            // optString gives an empty string when the name is absent.
            this.imageNames.add(cell.optString(StringDecoder.decode("", "")));
            // Missing centre coordinates default to 0.5, the middle of the cell.
            this.centers.add(new PointF(
                    (float) cell.optDouble(StringDecoder.decode("", ""), 0.5),
                    (float) cell.optDouble(StringDecoder.decode("", ""), 0.5)));
        }
    }
}
