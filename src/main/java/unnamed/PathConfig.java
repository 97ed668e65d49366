/*
 * Parses a layer's motion path from JSON into a PathConfig holding a name, two int settings and a
 * list of EditStep objects. Each object in the step array becomes one step, shaped by its type.
 * Type 1 fills three floats and a clip Quad. Every other type fills two different floats and gets
 * an empty Quad.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A layer's motion path: its source name, start/end settings and the steps (written by ResizableLayer.toJson). */
public final class PathConfig implements Serializable {
    public final String offsetStart;
    public final int offsetEnd;
    public final int closed;
    public final ArrayList steps;

    public PathConfig(String offsetStart, int offsetEnd, int closed, ArrayList steps) {
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        this.closed = closed;
        this.steps = steps;
    }

    /** Reads the form ResizableLayer.toJson writes; null when it holds no steps. */
    public static PathConfig fromJson(JSONObject json) {
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        // A missing or empty step array yields null rather than a path with no steps.
        if (array == null || array.length() == 0) {
            return null;
        }
        ArrayList steps = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject node = array.optJSONObject(i);
            // Entries that are not objects are skipped, so steps may end up shorter than the
            // array.
            if (node == null) {
                continue;
            }
            // A missing type defaults to 1, so untyped entries are read as clipped steps.
            int type = node.optInt(StringDecoder.decode("", ""), 1);
            if (type == 1) {
                JSONObject clip = node.optJSONObject(StringDecoder.decode("MWQdZQJhLGQEbmc=", "2lTzRHCX"));
                // Without a clip object the Quad is default-constructed. With one, each absent
                // field falls back to Integer.MAX_VALUE.
                Quad quad = clip == null ? new Quad() : new Quad(
                        clip.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE),
                        clip.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE),
                        clip.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE),
                        clip.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE));
                // Type-1 steps fill the first three floats, each defaulting to 0, and leave the
                // last two at zero.
                steps.add(new EditStep(type,
                        (float) node.optDouble(StringDecoder.decode("", ""), 0.0),
                        (float) node.optDouble(StringDecoder.decode("eA==", "JXia0VUl"), 0.0),
                        (float) node.optDouble(StringDecoder.decode("eQ==", "umXcfjp8"), 0.0),
                        0.0f, 0.0f, quad));
            } else {
                // Other types zero the first three floats, fill the last two, and always get a
                // fresh empty Quad.
                steps.add(new EditStep(type, 0.0f, 0.0f, 0.0f,
                        (float) node.optDouble(StringDecoder.decode("", ""), 0.0),
                        (float) node.optDouble(StringDecoder.decode("aA==", "lrU59zbL"), 0.0), new Quad()));
            }
        }
        // When absent, the two int settings default to 0 and 1 respectively.
        return new PathConfig(Formatter.format("", "", json, ""), json.optInt(StringDecoder.decode("", ""), 0),
                json.optInt(StringDecoder.decode("", ""), 1), steps);
    }
}
