/*
 * A layer made of child elements. draw paints the visible children and falls back to the layer's
 * own drawing when none are visible. Hit testing maps a touch back through the inverted display
 * matrix into a child's fractional bounds. Label, tags and refId are saved to a Bundle on top of
 * the base layer's state. toJson nests each child's JSON but gives up on the whole group when a
 * child yields an empty object or either of two integer fields reads zero.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class GroupElement extends ResizableLayer {
    /** What the group was made from; handed to the clip picked for a new picture (ImageEditActivity.selectLayer). */
    public Object source;
    public static final int DEFAULT_FLAGS;
    public final ArrayList<ElementItem> children = new ArrayList<>();
    public boolean hasHitChild;
    public String label;
    public ArrayList tags;
    public String refId;
    public Bitmap thumbnail;
    public ArrayList extras;
    public float rotation;
    public float scale;
    public RectF frameRect = new RectF();
    /** The pictures a slide template's collage was loaded with, one per cell that names one (ImageLoadContinuation). */
    public ArrayList imagePaths;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final int getLayerType() {
        return 2;
    }

    @Override
    public final void refreshTransform() {
        // Children are refreshed after the group's own transform.
        super.refreshTransform();
        for (ElementItem child : children) {
            child.refreshTransform();
        }
    }

    @Override
    public final void restoreState(int version, Bundle state) {
        // getClass acts as a null check: a null Bundle throws NullPointerException here before
        // anything is read.
        state.getClass();
        super.restoreState(version, state);
        label = state.getString(StringDecoder.decode("", ""));
        String tag = StringDecoder.decode("", "");
        ArrayList states = state.getStringArrayList(tag);
        // A missing list leaves tags null; otherwise tags becomes a new ArrayList with the same
        // entries.
        tags = states != null ? new ArrayList(states) : null;
        refId = state.getString(StringDecoder.decode("", ""));
    }

    @Override
    public final void writeState(int version, Bundle state) {
        state.getClass();
        super.writeState(version, state);
        state.putString(StringDecoder.decode("", ""), label);
        String tag = StringDecoder.decode("", "");
        // A null tags is written as an empty list, so a later restoreState yields an empty list,
        // not null.
        ArrayList states = new ArrayList(tags != null ? tags : EmptyList.INSTANCE);
        state.putStringArrayList(tag, states);
        tag = StringDecoder.decode("", "");
        state.putString(tag, refId);
    }

    @Override
    public final JSONObject toJson() {
        try {
            int width;
            JSONObject json = super.toJson();
            // Looping over a copy keeps the iteration unaffected if children changes during the
            // child toJson calls.
            ArrayList<ElementItem> copy = new ArrayList<>(children);
            if (!copy.isEmpty()) {
                JSONArray arr = new JSONArray();
                for (ElementItem child : copy) {
                    JSONObject childJson = child.toJson();
                    // one child that cannot be serialized empties the whole group
                    if (childJson.length() == 0) {
                        return new JSONObject();
                    }
                    arr.put(childJson);
                }
                String tag = StringDecoder.decode("", "");
                json.put(tag, arr);
            }
            // optInt gives 0 for a missing or non-numeric value, so if either field is missing the
            // result is empty. For example, values 0 and 300 give an empty object.
            int zero = json.optInt(StringDecoder.decode("", ""));
            width = json.optInt(StringDecoder.decode("", ""));
            if (zero != 0 && width != 0) {
                return json;
            }
            return new JSONObject();
        } catch (Throwable thrown) {
            // Any Throwable, including a checked JSONException, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final EditLayer copy() {
        GroupElement element = new GroupElement();
        element.scaledWidth = scaledWidth;
        element.scaledHeight = scaledHeight;
        element.rotation = rotation;
        element.scale = scale;
        element.frameRect = new RectF(frameRect);
        element.label = label;
        // The copy shares tags and thumbnail, while extras gets a new list, frameRect a new RectF,
        // and each child its own copy(). copyTo then carries over the base layer's fields.
        element.tags = tags;
        element.refId = refId;
        element.thumbnail = thumbnail;
        ArrayList list = extras;
        element.extras = list != null ? new ArrayList(list) : null;
        copyTo(element);
        ArrayList<ElementItem> result = element.children;
        for (ElementItem child : children) {
            Object copyItem = ((EditLayer) child).copy();
            result.add((ElementItem) copyItem);
        }
        return element;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        paint.getClass();
        // hasHitChild here means at least one child is visible. With none visible the base draw
        // runs instead.
        hasHitChild = false;
        for (ElementItem child : children) {
            if (child.visible) {
                hasHitChild = true;
                child.draw(canvas, paint);
            }
        }
        if (!hasHitChild) {
            super.draw(canvas, paint);
        }
    }

    public final ArrayList<ElementItem> getChildren() {
        return this.children;
    }

    public final ElementItem findChildAt(float x, float y, boolean isOld) {
        for (ElementItem child : children) {
            // Unselected children are skipped unless isOld is set, and the first match in list
            // order wins.
            if ((child.selected || isOld) && hitTest(child, x, y)) {
                return child;
            }
        }
        return null;
    }

    public final boolean hasTextChildren() {
        ArrayList<ElementItem> children = this.children;
        if (children == null || !children.isEmpty()) {
            for (ElementItem child : children) {
                // Only a selected Command child with non-empty text counts.
                if (child instanceof Command && child.selected
                        && ((Action) child).getText().value.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hitTest(ElementItem layer, float x, float y) {
        layer.getClass();
        // relativeBounds are fractions of the scaled size: scaledWidth 400 and left 0.25 give x
        // 100.
        RectF srcRect = new RectF(
                scaledWidth * layer.relativeBounds.left,
                scaledHeight * layer.relativeBounds.top,
                scaledWidth * layer.relativeBounds.right,
                scaledHeight * layer.relativeBounds.bottom);
        Matrix inverse = new Matrix();
        // If the display matrix cannot be inverted, for instance at zero scale, nothing can be
        // hit.
        if (!displayMatrix.invert(inverse)) return false;
        float[] points = {x, y};
        // The touch point goes from screen space back into layer space, where the child's
        // rectangle is tested.
        inverse.mapPoints(points);
        return srcRect.contains(points[0], points[1]);
    }

    public final void setThumbnail(Bitmap bitmap) {
        thumbnail = bitmap;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
