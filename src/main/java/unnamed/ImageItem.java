package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageItem extends ElementItem {
    public boolean hidden;
    public ShapePath pathData;
    /** Whether the page's layout uses this cell: a new layout with fewer cells leaves the rest out of use (LayoutChooseFragment.createCards; */
    public boolean inUse = true;
    public ArrayList points = new ArrayList();

    public final float getFitScale() {
        float fWidth = this.scaledWidth;
        float fHeight = this.scaledHeight;
        ShapePath shapePath = this.pathData;
        shapePath.getClass();
        RectF bounds = shapePath.getBounds();
        if ((bounds.width() / bounds.height()) > (fWidth / fHeight)) {
            return bounds.width() / fWidth;
        }
        return bounds.height() / fHeight;
    }

    public final void copyStateTo(ImageItem imageItem) {
        ShapePath shapePath;
        imageItem.scaledWidth = this.scaledWidth;
        imageItem.scaledHeight = this.scaledHeight;
        imageItem.baseWidth = this.baseWidth;
        imageItem.baseHeight = this.baseHeight;
        imageItem.relativeBounds = new RectF(this.relativeBounds);
        imageItem.locked = this.locked;
        imageItem.itemId = this.itemId;
        imageItem.styleIndex = this.styleIndex;
        imageItem.styleCount = this.styleCount;
        imageItem.stepIndex = this.stepIndex;
        CropRegion cropRegion = this.startAnchor;
        if (cropRegion != null) {
            imageItem.startAnchor = new CropRegion(cropRegion);
        }
        CropRegion cropRegion2 = this.endAnchor;
        if (cropRegion2 != null) {
            imageItem.endAnchor = new CropRegion(cropRegion2);
        }
        CropRegion cropRegion3 = this.bitmapInfo;
        if (cropRegion3 != null) {
            imageItem.bitmapInfo = new CropRegion(cropRegion3);
        }
        imageItem.points = new ArrayList(this.points);
        imageItem.pivotX = this.pivotX;
        imageItem.color = this.color;
        ShapePath sourcePath = this.pathData;
        if (sourcePath != null) {
            ShapePath copiedPath = new ShapePath();
            PathParams pathParams = sourcePath.params;
            if (pathParams != null) {
                copiedPath.params = new PathParams(pathParams);
            }
            copiedPath.center = sourcePath.getCenter();
            RectF rectF = sourcePath.frame;
            if (rectF != null) {
                copiedPath.frame = new RectF(rectF);
            }
            ArrayList sourcePoints = new ArrayList(sourcePath.points);
            copiedPath.points.addAll(sourcePoints);
            copiedPath.imageWidth = sourcePath.imageWidth;
            copiedPath.imageHeight = sourcePath.imageHeight;
            copiedPath.transform.set(sourcePath.transform);
            copiedPath.displayPoints = new ArrayList(sourcePath.displayPoints);
            copiedPath.corners = new ArrayList(sourcePath.corners);
            copiedPath.lineWidth = sourcePath.lineWidth;
            copiedPath.insets = sourcePath.insets == null ? null : new RectF(sourcePath.insets);
            shapePath = copiedPath;
        } else {
            shapePath = null;
        }
        imageItem.pathData = shapePath;
        imageItem.labelInfo = this.labelInfo;
        copyTo(imageItem);
    }

    public final List getPoints() {
        return Collections.unmodifiableList(this.points);
    }

    public final RectF getBounds() {
        ShapePath shapePath = this.pathData;
        if (shapePath != null) {
            return shapePath.getBounds();
        }
        float f = this.styleIndex;
        float f2 = this.styleCount;
        RectF rectF = tempRect;
        rectF.set(0.0f, 0.0f, f, f2);
        return rectF;
    }

    public final RectF getNormalizedBounds() {
        RectF rectF = new RectF();
        rectF.left = this.pathData.getBounds().left / this.styleIndex;
        rectF.top = this.pathData.getBounds().top / this.styleCount;
        rectF.right = this.pathData.getBounds().right / this.styleIndex;
        rectF.bottom = this.pathData.getBounds().bottom / this.styleCount;
        return rectF;
    }

    /** The page this cell belongs to, in page pixels (styleIndex x styleCount). */
    public final RectF getParentBounds() {
        return new RectF(0.0f, 0.0f, this.styleIndex, this.styleCount);
    }

    public final ShapePath getPathData() {
        return this.pathData;
    }

    public final void setPathPoints(List arrayList, float f, float f2, int i, int i2) {
        this.points = new ArrayList(arrayList);
        this.styleIndex = i;
        this.styleCount = i2;
        ShapePath shapePath = this.pathData;
        if (shapePath == null || shapePath.displayPoints == null) {
            new ArrayList();
        }
        (this.pathData = new ShapePath(arrayList, i, i2, f, f2)).displayPoints = new ArrayList(arrayList);
    }

    @Override
    public final int getLayerType() {
        return 258;
    }

    public final void updatePoints(List list, float f, float f2, int i, int i2) {
        list.getClass();
        this.points = new ArrayList(list);
        this.styleIndex = i;
        this.styleCount = i2;
        ShapePath shapePath = this.pathData;
        if (shapePath != null) {
            shapePath.update(list, i, i2, f, f2);
        }
    }

    /**
     * Lays the cell out again in its page (MagicEditorPage.renderItem, after the page view is built): its percent points
     * with the page's translation and size, as updatePoints; bounds is the cell's current outline.
     */
    public final void applyTransform(RectF bounds, float translateY, float translateX, int width, int height) {
        updatePoints(this.points, translateY, translateX, width, height);
    }

    /** A snapshot of the cell as its page's view keeps it (MagicEditorPage.refreshImageItems). */
    public final ImageItem toChildData() {
        return (ImageItem) copy();
    }

    @Override
    public void restoreState(int i, Bundle bundle) {
        bundle.getClass();
        super.restoreState(i, bundle);
        this.points.clear();
        ArrayList arrayList = this.points;
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(StringDecoder.decode("", ""));
        if (parcelableArrayList == null) {
            parcelableArrayList = new ArrayList();
        }
        arrayList.addAll(parcelableArrayList);
        ShapePath shapePath = this.pathData;
        if (shapePath != null) {
            List displayPoints = shapePath.displayPoints;
            if (displayPoints != null) {
                displayPoints.clear();
            }
        }
        ShapePath shapePath2 = this.pathData;
        if (shapePath2 != null) {
            List displayPoints2 = shapePath2.displayPoints;
            if (displayPoints2 != null) {
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(StringDecoder.decode("", ""));
                if (parcelableArrayList2 == null) {
                    parcelableArrayList2 = new ArrayList();
                }
                displayPoints2.addAll(parcelableArrayList2);
            }
        }
    }

    @Override
    public void writeState(int i, Bundle bundle) {
        bundle.getClass();
        super.writeState(i, bundle);
        bundle.putParcelableArrayList(StringDecoder.decode("", ""), new ArrayList(this.points));
        ShapePath shapePath = this.pathData;
        bundle.putParcelableArrayList(StringDecoder.decode("", ""),
                new ArrayList(shapePath != null && shapePath.displayPoints != null ? shapePath.displayPoints : Collections.emptyList()));
    }

    @Override
    public JSONObject toJson() {
        try {
            ArrayList arrayList;
            JSONObject json = super.toJson();
            ArrayList pointsCopy = new ArrayList(this.points);
            if (!pointsCopy.isEmpty()) {
                JSONArray jSONArray = new JSONArray();
                Iterator it = pointsCopy.iterator();
                while (it.hasNext()) {
                    PointF pointF = (PointF) it.next();
                    JSONObject jSONObject = new JSONObject();
                    String key = StringDecoder.decode("", "");
                    jSONObject.put(JsonHelper.putFloat(pointF.x, jSONObject, key, "", ""), Float.valueOf(pointF.y));
                    jSONArray.put(jSONObject);
                }
                json.put(StringDecoder.decode("", ""), jSONArray);
            }
            ShapePath shapePath = this.pathData;
            if (shapePath == null || shapePath.displayPoints == null) {
                arrayList = null;
            } else {
                arrayList = new ArrayList(shapePath.displayPoints);
            }
            if (arrayList != null && !arrayList.isEmpty()) {
                JSONArray jSONArray2 = new JSONArray();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    PointF pointF2 = (PointF) it2.next();
                    JSONObject jSONObject2 = new JSONObject();
                    String key2 = StringDecoder.decode("", "");
                    jSONObject2.put(JsonHelper.putFloat(pointF2.x, jSONObject2, key2, "", ""), Float.valueOf(pointF2.y));
                    jSONArray2.put(jSONObject2);
                }
                json.put(StringDecoder.decode("", ""), jSONArray2);
            }
            return (json.optInt(StringDecoder.decode("", "")) == 0 || json.optInt(StringDecoder.decode("", "")) == 0
                    || json.optInt(StringDecoder.decode("", "")) == 0 || json.optInt(StringDecoder.decode("", "")) == 0)
                    ? new JSONObject() : json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public EditLayer copy() {
        ImageItem imageItem = new ImageItem();
        copyStateTo(imageItem);
        return imageItem;
    }

    @Override
    public void fromJson(JSONObject jSONObject) throws JSONException {
        super.fromJson(jSONObject);
        JSONArray pointsArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (pointsArray != null) {
            this.points.clear();
            int length = pointsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject2 = pointsArray.getJSONObject(i);
                this.points.add(new PointF((float) jSONObject2.optDouble(StringDecoder.decode("", ""), 0.0),
                        (float) jSONObject2.optDouble(StringDecoder.decode("", ""), 0.0)));
            }
        }
        JSONArray displayArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (displayArray != null) {
            ShapePath shapePath = this.pathData;
            if (shapePath != null) {
                List displayPoints = shapePath.displayPoints;
                if (displayPoints != null) {
                    displayPoints.clear();
                }
            }
            int length2 = displayArray.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject jSONObject3 = displayArray.getJSONObject(i2);
                PointF pointF = new PointF((float) jSONObject3.optDouble(StringDecoder.decode("", ""), 0.0),
                        (float) jSONObject3.optDouble(StringDecoder.decode("", ""), 0.0));
                ShapePath shapePath2 = this.pathData;
                if (shapePath2 != null) {
                    List displayPoints2 = shapePath2.displayPoints;
                    if (displayPoints2 != null) {
                        displayPoints2.add(pointF);
                    }
                }
            }
        }
    }

    @Override
    public final RectF getMappedBounds() {
        RectF rectF = new RectF(this.boundsRect);
        CollageCanvas.Companion.getClass();
        EditLayer editLayer = AppContainer.getInstance().findItemById(this.itemId);
        if (editLayer != null) {
            new Matrix();
            editLayer.displayMatrix.mapRect(rectF);
        }
        return rectF;
    }

    @Override
    public final PointF mapToLocal(float f, float f2) {
        CollageCanvas.Companion.getClass();
        EditLayer editLayer = AppContainer.getInstance().findItemById(this.itemId);
        if (editLayer != null) {
            Matrix matrix = new Matrix();
            editLayer.displayMatrix.invert(matrix);
            float[] fArr = {f, f2};
            matrix.mapPoints(fArr);
            return new PointF(fArr[0], fArr[1]);
        }
        return new PointF(f, f2);
    }

    @Override
    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final void setHidden(boolean z) {
        this.hidden = z;
    }

    @Override
    public final PointF dragTo(float f, float f2, float f3, float f4, TouchEvent touchEvent) {
        touchEvent.getClass();
        PointF localPoint = mapToLocal(f, f2);
        float f5 = localPoint.x - f3;
        float f6 = localPoint.y - f4;
        PointF offset = touchEvent.constrainOffset(f5, f6, getBounds(), getParentBounds());
        panBy(offset.x, offset.y);
        return localPoint;
    }

    @Override
    public final void updateBounds() {
        float f;
        float f2;
        if (this.locked) {
            return;
        }
        ShapePath shapePath = this.pathData;
        RectF bounds = shapePath != null ? shapePath.getBounds() : null;
        if (bounds == null || bounds.isEmpty()) {
            super.updateBounds();
            return;
        }
        LabelInfo labelInfo = this.labelInfo;
        PointF pointF = labelInfo != null ? labelInfo.anchor : null;
        float fWidth = bounds.width();
        if (pointF != null) {
            f = pointF.x;
        } else {
            f = 0.5f;
        }
        float f3 = bounds.left + (fWidth * f);
        float fHeight = bounds.height();
        if (pointF != null) {
            f2 = pointF.y;
        } else {
            f2 = 0.5f;
        }
        float f4 = bounds.top + (fHeight * f2);
        float radius = computeRadius(bounds.width(), bounds.height());
        this.boundsRect.set(f3 - radius, f4 - radius, f3 + radius, f4 + radius);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
