/*
 * An editable clip layer that holds crop data for a picture, an optional label, and lock and style
 * state, and draws a square marker box. refreshTransform combines the base and user matrices and
 * rebuilds the outline from the four mapped corners. updateBounds reads those mapped corners to
 * place the marker box, so refreshTransform has to fill them first. State moves through a Bundle
 * with writeState/restoreState and through JSON with toJson/fromJson. Touch methods map screen
 * points into the space of the layer found by itemId.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;

import com.syneno.scrolly.editor.bean.MatrixValue;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

public class ElementItem extends ResizableLayer {
    /**
     * Solid outline paint for the marker box. drawBorder resets its width on each call, so the
     * line keeps the same on-screen width at any zoom.
     */
    public final Paint strokePaint;
    /**
     * Square marker box in layer coordinates. updateBounds rebuilds it, and only for unlocked
     * clips.
     */
    public final RectF boundsRect;
    public boolean locked;
    public EditLayer owner;
    /** The clip's picture is rendered off the main thread, the page waiting for it (MagicEditorPage.loadScaledBitmap). */
    public boolean asyncRender;
    /** A locked clip whose view must take its state again once its group view is built (MagicEditorPage.buildLayerView). */
    public boolean needsUpdate;
    /** The clip's picture is still to be rendered from its media (ImageEditActivity.renderItemBitmap); its layout reset clears it. */
    public boolean needsRender = true;
    /** The clip was made as a copy of another with a new picture (ImageEditActivity.cloneElementItem), and is changed since. */
    public boolean isCloned;
    public boolean isDirty;
    /** What the clip's group was made from, handed on when the clip is picked for a new picture (ImageEditActivity.selectLayer). */
    public Object source;
    /**
     * Starts at -1. It is the key used to look up this clip's layer in the app container for touch
     * and bounds mapping.
     */
    public int itemId;
    public int styleIndex;
    public int styleCount;
    public CropRegion bitmapInfo;
    /**
     * The clip's own picture while it shows a saved filter result instead (a body-segmentation effect on a clip of a
     * grid or group, FilterEditorFragment); put back when such an effect is taken off.
     */
    public CropRegion originalSource;
    /**
     * Dashed stroke in the theme colour, with 8-pixel dashes and 8-pixel gaps.
     */
    public final Paint dashPaint;
    public boolean dirty2;
    public boolean hidden2;
    public LabelInfo labelInfo;
    public TextBlock textBlock;
    public Bitmap thumbnail;
    /**
     * Lazily computed base stroke width. drawBorder divides it by the owner's scale before
     * drawing.
     */
    public final Lazy defaultStrokeWidth;
    
    /**
     * Shared, lazily loaded picture whose size sets the marker size. When it is null,
     * computeRadius falls back to 30 by 30.
     */
    public static final Lazy placeholderBitmap = LazyKt.lazy(new IndexedLazyFactory(10));
    
    public ElementItem() {
        super();
        
        // Paint flag 3 is anti-aliasing plus bitmap filtering. The second paint's flag 1 is
        // anti-aliasing only.
        Paint paint = new Paint(3);
        this.strokePaint = paint;
        this.boundsRect = new RectF();
        this.itemId = -1;
        Paint paint2 = new Paint(1);
        this.dashPaint = paint2;
        Lazy lazy = LazyKt.lazy(new IndexedLazyFactory(11));
        this.defaultStrokeWidth = lazy;
        
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(((Number) lazy.getValue()).floatValue());
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);
        Context context = AppContextProvider.getContext();
        paint2.setStrokeWidth(AppContextProvider.getContext().getResources().getDimension(scroll.collage.carousel.insmix.R.dimen.cm_dp_2));
        paint2.setColor(AppContextProvider.getContext().getColor(scroll.collage.carousel.insmix.R.color.app_theme_color));
        paint2.setPathEffect(new DashPathEffect(new float[]{8.0f, 8.0f}, 0.0f));
    }
    
    @Override
    public int getLayerType() {
        return 257;
    }
    
    @Override
    public final void refreshTransform() {
        Matrix baseMatrix = this.baseMatrix;
        Matrix displayMatrix = this.displayMatrix;
        // The display matrix applies baseMatrix first and then the user matrix, because postConcat
        // appends.
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(matrix);
        // sourcePoints holds four corners as x,y pairs. The mapped corners are joined in that
        // order into a closed outline.
        displayMatrix.mapPoints(this.mappedPoints, sourcePoints);
        Path path = outlinePath;
        path.reset();
        path.moveTo(this.mappedPoints[0], this.mappedPoints[1]);
        path.lineTo(this.mappedPoints[2], this.mappedPoints[3]);
        path.lineTo(this.mappedPoints[4], this.mappedPoints[5]);
        path.lineTo(this.mappedPoints[6], this.mappedPoints[7]);
        path.close();
    }
    
    @Override
    public void restoreState(int index, Bundle bundle) {
        super.restoreState(index, bundle);
        this.locked = bundle.getBoolean(StringDecoder.decode("", ""));
        this.styleIndex = bundle.getInt(StringDecoder.decode("", ""));
        this.styleCount = bundle.getInt(StringDecoder.decode("", ""));
        
        CropRegion parcCache;
        // The getParcelable form with a class argument exists from API 33. Older releases use the
        // untyped call and a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            parcCache = bundle.getParcelable(
                StringDecoder.decode("", ""), CropRegion.class);
        } else {
            parcCache = (CropRegion) bundle.getParcelable(StringDecoder.decode("", ""));
        }
        this.bitmapInfo = parcCache;
    }
    
    @Override
    public void writeState(int index, Bundle bundle) {
        super.writeState(index, bundle);
        bundle.putBoolean(StringDecoder.decode("", ""), this.locked);
        bundle.putInt(StringDecoder.decode("", ""), this.styleIndex);
        bundle.putInt(StringDecoder.decode("", ""), this.styleCount);
        bundle.putParcelable(StringDecoder.decode("", ""), this.bitmapInfo);
    }
    
    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            LabelInfo label = this.labelInfo;
            // The label is written as a nested object holding its bounds as [left, top, right,
            // bottom], its text, and its anchor as [x, y].
            if (label != null) {
                String keyLabelInfo = StringDecoder.decode("", "");
                JSONObject labelObj = new JSONObject();
                
                JSONArray arrayBounds = new JSONArray();
                arrayBounds.put(Float.valueOf(label.bounds.left));
                arrayBounds.put(Float.valueOf(label.bounds.top));
                arrayBounds.put(Float.valueOf(label.bounds.right));
                arrayBounds.put(Float.valueOf(label.bounds.bottom));
                labelObj.put(StringDecoder.decode("", ""), arrayBounds);
                
                labelObj.put(StringDecoder.decode("", ""), label.text);
                
                String keyAnchor = StringDecoder.decode("", "");
                JSONArray arrayAnchor = new JSONArray();
                arrayAnchor.put(Float.valueOf(label.anchor.x));
                arrayAnchor.put(Float.valueOf(label.anchor.y));
                labelObj.put(keyAnchor, arrayAnchor);
                
                json.put(keyLabelInfo, labelObj);
            }
            
            CropRegion bitmapInfoCache = this.bitmapInfo;
            if (bitmapInfoCache != null) {
                json.put(StringDecoder.decode("", ""), bitmapInfoCache.toJson());
            }
            
            // Reads four sizes back from the parent's JSON. optInt yields 0 for any key that is
            // missing.
            int widthCache = json.optInt(StringDecoder.decode("", ""));
            int heightCache = json.optInt(StringDecoder.decode("", ""));
            int scaledWidthCache = json.optInt(StringDecoder.decode("", ""));
            int scaledHeightCache = json.optInt(StringDecoder.decode("", ""));
            
            // If any of these sizes is 0, an empty object is returned instead of partial data. For
            // example, width 640 with height 0 gives {}.
            if (widthCache == 0 || heightCache == 0) {
                return new JSONObject();
            }
            if (scaledWidthCache == 0 || scaledHeightCache == 0) {
                return new JSONObject();
            }
            return json;
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException leave through the generic helper, so this
            // method needs no throws clause.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public EditLayer copy() {
        ElementItem elementItem = new ElementItem();
        // copyInto copies this class's fields first and then calls copyTo.
        this.copyInto(elementItem);
        return elementItem;
    }
    
    // Half of the marker size, limited to half of the smaller side.
    public final float computeRadius(float width, float height) {
        Float minSize = 30.0f;
        Pair pair;
        
        // Without the placeholder picture, the marker is 30 by 30 units.
        Bitmap bitmap = (Bitmap) placeholderBitmap.getValue();
        if (bitmap == null) {
            pair = new Pair(minSize, minSize);
        } else {
            // getScale never returns 0 or less, so the divisions below are defined.
            float scale = getScale();
            
            float clampedWidth;
            if (width >= 30.0f) {
                clampedWidth = width;
            } else {
                clampedWidth = Math.min(30.0f, width);
            }
            float clampedHeight;
            if (height >= 30.0f) {
                clampedHeight = height;
            } else {
                clampedHeight = Math.min(30.0f, height);
            }
            // Fits the picture into 60% of the on-screen box, capping the factor at 1 so the
            // picture is never enlarged.
            float fitScale = Math.min(1.0f, Math.min(
                clampedWidth * scale * 0.6f / bitmap.getWidth(),
                clampedHeight * scale * 0.6f / bitmap.getHeight()));
                
            // Each side is floored at 30 on-screen units and then divided by the scale to get
            // layer units. For a 200x100 box at scale 2 with a 100x100 picture: fitScale = min(1,
            // 2.4, 1.2) = 1, and each side is max(100, 30) / 2 = 50.
            float fittedWidth = Math.max(bitmap.getWidth() * fitScale, 30.0f) / scale;
            float fittedHeight = Math.max(bitmap.getHeight() * fitScale, 30.0f) / scale;
            Float boxedWidth = fittedWidth;
            Float boxedHeight = fittedHeight;
            pair = new Pair(boxedWidth, boxedHeight);
        }
        
        // Half the larger fitted side, capped at half the smaller box side, with that cap floored
        // at 0. In the example, 25 is under the cap of 50, so 25 is returned.
        float halfSize = Math.max(((Number) pair.getFirst()).floatValue(), ((Number) pair.getSecond()).floatValue()) / 2.0f;
        float maxRadius = Math.min(width, height) / 2.0f;
        if (maxRadius < 0.0f) {
            maxRadius = 0.0f;
        }
        if (halfSize > maxRadius) {
            return maxRadius;
        }
        return halfSize;
    }
    
    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        JSONObject labelObj = json.optJSONObject(StringDecoder.decode("", ""));
        // The label is optional. When it is present, getJSONArray throws if its bounds or anchor
        // array is missing, while a missing text gives an empty string.
        if (labelObj != null) {
            JSONArray boundsJson = labelObj.getJSONArray(StringDecoder.decode("", ""));
            RectF bounds = new RectF(
                (float) boundsJson.getDouble(0),
                (float) boundsJson.getDouble(1),
                (float) boundsJson.getDouble(2),
                (float) boundsJson.getDouble(3));
                
            String text = labelObj.optString(StringDecoder.decode("", ""));
            JSONArray anchorJson = labelObj.getJSONArray(StringDecoder.decode("", ""));
            PointF anchor = new PointF(
                (float) anchorJson.getDouble(0),
                (float) anchorJson.getDouble(1));
                
            this.labelInfo = new LabelInfo(bounds, text, anchor);
        }
        
        // bitmapInfo is replaced only when its key exists; otherwise the current value stays.
        if (json.has(StringDecoder.decode("", ""))) {
            JSONObject json2 = json.getJSONObject(StringDecoder.decode("", ""));
            this.bitmapInfo = CropRegion.fromJson(json2);
        }
    }
    
    public final void copyInto(ElementItem elementItem) {
        elementItem.scaledWidth = this.scaledWidth;
        elementItem.scaledHeight = this.scaledHeight;
        elementItem.baseWidth = this.baseWidth;
        elementItem.baseHeight = this.baseHeight;
        // The copy gets its own RectF, and each CropRegion that is present is passed to a new
        // CropRegion. labelInfo is assigned directly, so both items share one LabelInfo object.
        elementItem.relativeBounds = new RectF(this.relativeBounds);
        elementItem.locked = this.locked;
        elementItem.itemId = this.itemId;
        elementItem.styleIndex = this.styleIndex;
        elementItem.styleCount = this.styleCount;
        elementItem.stepIndex = this.stepIndex;
        CropRegion cr = this.startAnchor;
        if (cr != null) {
            elementItem.startAnchor = new CropRegion(cr);
        }
        CropRegion cr2 = this.endAnchor;
        if (cr2 != null) {
            elementItem.endAnchor = new CropRegion(cr2);
        }
        CropRegion cr3 = this.bitmapInfo;
        if (cr3 != null) {
            elementItem.bitmapInfo = new CropRegion(cr3);
        }
        elementItem.pivotX = this.pivotX;
        elementItem.color = this.color;
        elementItem.labelInfo = this.labelInfo;
        this.copyTo(elementItem);
    }
    
    public final float getScale() {
        EditLayer owner = this.owner;
        MatrixValue transform;
        float scale;
        // The scale comes from the owner's transform. Without an owner or a transform, it is 1.
        if (owner != null && (transform = owner.transform) != null) {
            scale = transform.getScale();
        } else {
            scale = 1f;
        }
        
        Float checked = scale;
        // A scale that is 0, negative or NaN fails this test and falls back to 1, so callers can
        // divide by the result.
        if (!(checked.floatValue() > 0f)) {
            checked = null;
        }
        
        if (checked != null) {
            return checked;
        }
        return 1f;
    }
    
    public final void drawBorder(Canvas canvas, Paint paint) {
        // A locked clip draws no border and keeps its old bounds.
        if (!this.locked) {
            this.updateBounds();
            BooleanPref pref = (BooleanPref) BillingManager.PREF_FLAG.getValue();
            // The border is drawn only when the preference read through AdManager is true (default
            // false) and DensityUtils reports disabled for the app context.
            if (AdManager.getBoolean(pref, false)) {
                Lazy density = DensityUtils.lazyInstance;
                if (!DensityUtils.isEnabled(AppContextProvider.getContext())) {
                    // Dividing by the scale keeps the line the same width on screen. For example,
                    // a width of 4 at scale 2 becomes 2 layer units.
                    float strokeWidth = ((Number) this.defaultStrokeWidth.getValue()).floatValue() / this.getScale();
                    Paint p = this.strokePaint;
                    p.setStrokeWidth(strokeWidth);
                    canvas.drawRect(this.boundsRect, p);
                }
            }
        }
    }

    public RectF getMappedBounds() {
        RectF rect = new RectF(this.boundsRect);
        // Maps a copy of the box through the display matrix of the layer registered under itemId.
        // If no such layer is found, the unmapped copy is returned.
        EditLayer currentLayer = AppContainer.getInstance().findItemById(this.itemId);
        if (currentLayer != null) {
            Matrix displayMatrix = currentLayer.displayMatrix;
            if (displayMatrix != null) {
                displayMatrix.mapRect(rect);
            }
        }
        return rect;
    }

    public final int getItemId() { return itemId; }

    public PointF mapToLocal(float px, float py) {
        EditLayer outer = AppContainer.getInstance().findItemById(this.itemId);
        if (outer != null) {
            Matrix inverse = new Matrix();
            // The inverted display matrix takes a screen point back into that layer's space. With
            // no layer found, the point comes back as given.
            outer.displayMatrix.invert(inverse);
            float[] mapped = {px, py};
            inverse.mapPoints(mapped);
            return new PointF(mapped[0], mapped[1]);
        }
        return new PointF(px, py);
    }

    public final boolean containsPoint(float touchX, float touchY) {
        PointF point = this.mapToLocal(touchX, touchY);
        float localX = point.x;
        float localY = point.y;
        // A hit needs the local point inside the marker box and the layer to be interactive.
        return this.boundsRect.contains(localX, localY) && this.interactive;
    }

    public boolean isHidden() { return hidden2; }

    public final void rotateBy(float angle) {
        float cx = getCenterX();
        float cy = getCenterY();
        // Rotates about the layer centre after the current user transform. refreshTransform then
        // rebuilds the mapped corners and the outline.
        this.matrix.postRotate(angle, cx, cy);
        this.refreshTransform();
    }

    public void setHidden(boolean hidden) { this.hidden2 = hidden; }

    public PointF dragTo(float touchX, float touchY, float offsetX, float offsetY, TouchEvent event) {
        PointF local = this.mapToLocal(touchX, touchY);
        // The offset is subtracted in local space, so offsetX and offsetY have to be local units.
        // The local touch point is returned.
        this.panBy(local.x - offsetX, local.y - offsetY);
        return local;
    }

    public void updateBounds() {
        if (this.locked) return;

        PointF anchor;
        // The anchor defaults to 0.5 on each axis when there is no label or no anchor.
        float anchorX = 0.5f;
        float anchorY = 0.5f;
        LabelInfo label = this.labelInfo;
        if (label != null && (anchor = label.anchor) != null) {
            anchorX = anchor.x;
        }
        if (label != null && (anchor = label.anchor) != null) {
            anchorY = anchor.y;
        }

        float[] pts = this.mappedPoints;
        float centerX = Geometry.lerp(pts[2], pts[0], anchorX, pts[0]);
        float centerY = Geometry.lerp(pts[7], pts[1], anchorY, pts[1]);

        float radius = this.computeRadius(this.getHeight(), this.getWidth());
        // Square of side 2 * radius around the centre. For example, centre (100, 80) with radius
        // 25 gives (75, 55, 125, 105).
        this.boundsRect.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
