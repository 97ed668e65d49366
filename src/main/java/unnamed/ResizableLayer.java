package unnamed;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Класс ResizableLayer содержит данные слоев, нужных для их корректной работы в редакторе. Наслед. от EditLayer
public abstract class ResizableLayer extends EditLayer {

    public CropRegion startAnchor;
    public CropRegion endAnchor;
    public PathConfig path;

    public int scaledWidth,  scaledHeight;
    public int baseWidth, baseHeight;

    public RectF     relativeBounds = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    public RectF     clipBounds;

    public TextStyle shadow;

    public float    shiftX, shiftY;
    public float    pivotX, pivotY;

    public boolean dirty;
    public boolean enabled;
    public boolean selectable2;
    public boolean hidden;
    public boolean visible;

    public int color;
    public int startIndex;
    public int endIndex;
    public int groupIndex;
    public int maxDimension;
    public int alpha;

    // Look of a layer that MagicEditorPage.addBitmapLayer carries over when it rebuilds the layer
    // (copied field by field after copyTo; no other file reads or sets them).
    public int shadowColor;
    public int shadowAlpha;
    public int outlineColor;
    public float outlineWidth;
    public float cornerRadius;
    public boolean flipped;
    public float rotate;
    public long startTimeOffset;
    public long endTimeOffset;
    /** The crop ratio picked for the layer (ImageCropFragment); 0 by 0 is a free crop. */
    public float aspectWidth;
    public float aspectHeight;
    /**
     * Cleared when the layer's picture is replaced or an AI result is put on it (ImageEditActivity, ImageEditCoroutine3);
     * read by no file.
     */
    public boolean isSaved;
    /** An edit result kept with the layer and whether it was changed by an edit: the picker is told the layer has an edit (ImageEditActivity.startEditWith*). */
    public Object editData;
    public boolean modified;
    /** An effect put on the layer from a template element, its parameter and whether it is on (CollageItemLoader);
     * read by no file. */
    public ItemEffect effect;
    public float effectParam;
    public boolean effectEnabled;

    public ResizableLayer() {
        ColorPalette.INSTANCE.getClass();
        this.color = Color.parseColor(ColorPalette.PRESET_COLORS[0]);
        this.startIndex = -1;
        this.endIndex = -1;
        this.groupIndex = -1;
        this.visible = true;
        this.maxDimension = 840;
    }

    public static void setColor(ResizableLayer layer, int color) {
        layer.color = color;
        layer.dirty = false;
    }

    public final String getTitle() {
        String label = "";
        CropRegion data = this.startAnchor;
        String dataLabel = data != null ? data.label : null;
        if (dataLabel != null) {
            label = dataLabel;
        }
        return label;
    }

    public final RectF getRelativeBounds() {
        return this.relativeBounds;
    }

    public final int getAlpha() {
        return this.alpha;
    }

    public void resetToBase() {
        baseWidth = scaledWidth;
        baseHeight = scaledHeight;
        updateVertices();
    }

    // restore from JSON
    @Override
    public void fromJson(JSONObject json) throws JSONException {
        json.getClass();
        super.fromJson(json);

        // CropRegion
        if (json.has(StringDecoder.decode("", ""))) {
            JSONObject bo = json.getJSONObject(StringDecoder.decode("", ""));
            bo.getClass();
            this.startAnchor = CropRegion.fromJson(bo);
        }

        if (json.has(StringDecoder.decode("", ""))) {
            JSONObject ao = json.getJSONObject(StringDecoder.decode("", ""));
            ao.getClass();
            this.endAnchor = CropRegion.fromJson(ao);
        }

        // TextStyle

        if (json.has(StringDecoder.decode("", ""))) {
            JSONObject so = json.getJSONObject(StringDecoder.decode("", ""));
            so.getClass();
            String key = ErrorReporter.optString("CWEHa1NnDElE", "EEbgEhbe", so, "");
            String value = ErrorReporter.optString("CWEHa1NnDFUoTA==", "VWTyrwYW", so, "");
            float weight = (float) so.optDouble(StringDecoder.decode("", ""), 1.0);
            this.shadow = new TextStyle(weight, key, value);
        }

        // Path

        if (json.has(StringDecoder.decode("", ""))) {
            JSONObject jo = json.getJSONObject(StringDecoder.decode("", ""));
            jo.getClass();
            this.path = PathConfig.fromJson(jo);
        }

        this.startIndex = json.optInt(StringDecoder.decode("", ""), -1);
        this.endIndex = json.optInt(StringDecoder.decode("", ""), -1);
        this.hidden = json.optBoolean(StringDecoder.decode("", ""), false);
    }

    // save to JSON
    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            JSONObject stpo;
            CropRegion data = this.startAnchor;
            if (data != null) {
                String data1 = StringDecoder.decode("", "");
                stpo = data.toJson();
                json.put(data1, stpo);
            }

            JSONObject mdpo;
            CropRegion data2 = this.endAnchor;
            if (data2 != null) {
                String data3 = StringDecoder.decode("", "");
                mdpo = data2.toJson();
                json.put(data3, mdpo);
            }

            TextStyle shadow = this.shadow;
            if (shadow != null) {
                String string1 = StringDecoder.decode("", "");
                JSONObject jSONObject1 = new JSONObject();
                jSONObject1.put(StringDecoder.decode("", ""), shadow.key);
                jSONObject1.put(StringDecoder.decode("", ""), shadow.value);
                jSONObject1.put(StringDecoder.decode("", ""), Float.valueOf(shadow.weight));
                json.put(string1, jSONObject1);
            }

            PathConfig pathItem = this.path;
            if (pathItem != null) {
                String string3 = StringDecoder.decode("", "");
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringDecoder.decode("", ""), pathItem.offsetStart);
                jSONObject.put(StringDecoder.decode("", ""), pathItem.offsetEnd);
                jSONObject.put(StringDecoder.decode("", ""), pathItem.closed);
                String string5 = StringDecoder.decode("", "");
                JSONArray jSONArray = new JSONArray();
                ArrayList steps = pathItem.steps;
                for (Object item : steps) {
                    EditStep editStep = (EditStep) item;
                    editStep.getClass();
                    int type = editStep.type;
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put(StringDecoder.decode("", ""), type);
                    if (type == 1) {
                        String string6 = StringDecoder.decode("", "");
                        // each call stores a value under the given key and returns the next decoded key
                        String string7 = JsonFields.putThenDecode(editStep.scale, jSONObject2, string6, "eA==", "JXia0VUl");
                        String string8 = JsonFields.putThenDecode(editStep.offsetX, jSONObject2, string7, "eQ==", "umXcfjp8");
                        String string9 = JsonFields.putThenDecode(editStep.offsetY, jSONObject2, string8, "MWQdZQJhLGQEbmc=", "2lTzRHCX");
                        Quad quad = editStep.quad;
                        quad.getClass();
                        String string10 = StringDecoder.decode("", "");
                        String string11 = StringDecoder.decode("", "");
                        String string12 = StringDecoder.decode("", "");
                        String string13 = StringDecoder.decode("", "");
                        JSONObject jSONObject4 = new JSONObject();
                        jSONObject4.put(string10, quad.first);
                        jSONObject4.put(string11, quad.second);
                        jSONObject4.put(string12, quad.third);
                        jSONObject4.put(string13, quad.fourth);
                        jSONObject2.put(string9, jSONObject4);
                    } else {
                        String string14 = StringDecoder.decode("", "");
                        jSONObject2.put(JsonFields.putThenDecode(editStep.width, jSONObject2, string14, "aA==", "lrU59zbL"), Float.valueOf(editStep.height));
                    }
                    jSONArray.put(jSONObject2);
                }
                jSONObject.put(string5, jSONArray);
                json.put(string3, jSONObject);
            }

            json.put(StringDecoder.decode("", ""), this.startIndex);
            json.put(StringDecoder.decode("", ""), this.endIndex);
            json.put(StringDecoder.decode("", ""), this.hidden);
            return json;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // restore essential args from bundle
    @Override
    public void restoreState(int selectedId, Bundle args) {
        args.getClass();
        super.restoreState(selectedId, args);
        this.scaledWidth = args.getInt(StringDecoder.decode("", ""));
        this.scaledHeight = args.getInt(StringDecoder.decode("", ""));
        this.baseWidth = args.getInt(StringDecoder.decode("", ""));
        this.baseHeight = args.getInt(StringDecoder.decode("", ""));
        this.pivotX = args.getFloat(StringDecoder.decode("", ""), 0.0f);
        this.pivotY = args.getFloat(StringDecoder.decode("", ""), 0.0f);
        this.dirty = args.getBoolean(StringDecoder.decode("", ""), false);
        this.color = args.getInt(StringDecoder.decode("", ""));
        this.shiftX = args.getFloat(StringDecoder.decode("", ""), 0.0f);
        this.shiftY = args.getFloat(StringDecoder.decode("", ""), 0.0f);
        this.alpha = args.getInt(StringDecoder.decode("", ""), 0);
        this.enabled = args.getBoolean(StringDecoder.decode("", ""), false);
        this.startIndex = args.getInt(StringDecoder.decode("", ""), -1);
        this.endIndex = args.getInt(StringDecoder.decode("", ""), -1);
        this.hidden = args.getBoolean(StringDecoder.decode("", ""), false);

        float[] bnds = args.getFloatArray(StringDecoder.decode("", ""));
        if (bnds != null) {
            this.relativeBounds.left = bnds[0];
            this.relativeBounds.top = bnds[1];
            this.relativeBounds.right = bnds[2];
            this.relativeBounds.bottom = bnds[3];
        } else {
            new RectF(0.0f, 0.0f, 1.0f, 1.0f);
        }

        float[] bnds3 = args.getFloatArray(StringDecoder.decode("", ""));
        this.clipBounds = bnds3 != null ? new RectF(bnds3[0], bnds3[1], bnds3[2], bnds3[3]) : null;

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            this.startAnchor = args.getParcelable(StringDecoder.decode("", ""), CropRegion.class);
        } else {
            this.startAnchor = (CropRegion) args.getParcelable(StringDecoder.decode("", ""));
        }

        if (sdk >= 33) {
            this.endAnchor = args.getParcelable(StringDecoder.decode("", ""), CropRegion.class);
        } else {
            this.endAnchor = (CropRegion) args.getParcelable(StringDecoder.decode("", ""));
        }

        Serializable shadwObj = args.getSerializable(StringDecoder.decode("", ""));
        this.shadow = (shadwObj instanceof TextStyle ? (TextStyle) shadwObj : null);

        Serializable trigObj = args.getSerializable(StringDecoder.decode("", ""));
        this.path = (trigObj instanceof PathConfig ? (PathConfig) trigObj : null);

        this.groupIndex = args.getInt(StringDecoder.decode("", ""), -1);
        this.selectable2 = args.getBoolean(StringDecoder.decode("", ""), false);

        this.updateVertices();
        this.refreshTransform();
    }

    // write essential args to bundle
    @Override
    public void writeState(int data, Bundle bundle) {
        bundle.getClass();
        super.writeState(data, bundle);

        bundle.putInt(StringDecoder.decode("", ""), this.scaledWidth);
        bundle.putInt(StringDecoder.decode("", ""), this.scaledHeight);
        bundle.putInt(StringDecoder.decode("", ""), this.baseWidth);
        bundle.putInt(StringDecoder.decode("", ""), this.baseHeight);

        String key = StringDecoder.decode("", "");
        RectF rectF = this.relativeBounds;
        bundle.putFloatArray(key, new float[]{rectF.left, rectF.top, rectF.right, rectF.bottom});

        RectF rectF2 = this.clipBounds;
        if (rectF2 != null) {
            bundle.putFloatArray(StringDecoder.decode("", ""), new float[]{rectF2.left, rectF2.top, rectF2.right, rectF2.bottom});
        }

        bundle.putParcelable(StringDecoder.decode("", ""), this.startAnchor);
        bundle.putParcelable(StringDecoder.decode("", ""), this.endAnchor);
        bundle.putFloat(StringDecoder.decode("", ""), this.pivotX);
        bundle.putFloat(StringDecoder.decode("", ""), this.pivotY);
        bundle.putInt(StringDecoder.decode("", ""), this.color);
        bundle.putBoolean(StringDecoder.decode("", ""), this.dirty);
        bundle.putFloat(StringDecoder.decode("", ""), this.shiftX);
        bundle.putFloat(StringDecoder.decode("", ""), this.shiftY);
        bundle.putInt(StringDecoder.decode("", ""), this.alpha);
        bundle.putBoolean(StringDecoder.decode("", ""), this.enabled);
        bundle.putInt(StringDecoder.decode("", ""), this.startIndex);
        bundle.putInt(StringDecoder.decode("", ""), this.endIndex);
        bundle.putBoolean(StringDecoder.decode("", ""), this.hidden);

        TextStyle shadow = this.shadow;
        if (shadow != null) {
            bundle.putSerializable(StringDecoder.decode("", ""), shadow);
        }
        PathConfig path = this.path;
        if (path != null) {
            bundle.putSerializable(StringDecoder.decode("", ""), path);
        }

        bundle.putInt(StringDecoder.decode("", ""), this.groupIndex);
        bundle.putBoolean(StringDecoder.decode("", ""), this.selectable2);
    }

    /**
     * Copy settings shared by all resizable layers.
     */

    @Override
    public final void copyTo(EditLayer target) {
        super.copyTo(target);

        CropRegion start = this.startAnchor;
        if (start != null) {
            ((ResizableLayer) target).startAnchor = new CropRegion(start);
        }

        CropRegion end = this.endAnchor;
        if (end != null) {
            ((ResizableLayer) target).endAnchor = new CropRegion(end);
        }

        ((ResizableLayer) target).scaledWidth = this.scaledWidth;
        ((ResizableLayer) target).scaledHeight = this.scaledHeight;
        ((ResizableLayer) target).baseWidth = this.baseWidth;
        ((ResizableLayer) target).baseHeight = this.baseHeight;
        ((ResizableLayer) target).relativeBounds = new RectF(this.relativeBounds);
        RectF clip = this.clipBounds;
        if (clip != null) {
            ((ResizableLayer) target).clipBounds = new RectF(clip);
        }

        ((ResizableLayer) target).shiftX = this.shiftX;
        ((ResizableLayer) target).shiftY = this.shiftY;
        ((ResizableLayer) target).pivotX = this.pivotX;
        ((ResizableLayer) target).pivotY = this.pivotY;
        ((ResizableLayer) target).color = this.color;
        ((ResizableLayer) target).dirty = this.dirty;
        ((ResizableLayer) target).alpha = this.alpha;
    }


    public void setBounds(RectF bounds) {
        bounds.getClass();
        this.relativeBounds = new RectF(bounds);

        float[] xyPts =  this.sourcePoints;
        float invScaleX = xyPts[2] - xyPts[0];
        float invScaleY = xyPts[5] - xyPts[1];

        this.scaledWidth = (int) ((bounds.right - bounds.left) * this.baseWidth);
        this.scaledHeight = (int) ((bounds.bottom - bounds.top) * this.baseHeight);

        updateVertices();

        if (invScaleX != 0.0f && invScaleY != 0.0f) {
            float f = (invScaleX - this.scaledWidth) / 2.0f;
            float f2 = (invScaleY - this.scaledHeight) / 2.0f;
            this.baseMatrix.preTranslate(f, f2);
        }
        refreshTransform();
    }

    /**
     * Holds the layer's size to its crop ratio: after setBounds the height follows the width at aspectWidth by
     * aspectHeight (a free crop, 0 by 0, keeps the size the bounds gave).
     */
    public void applyAspect() {
        if (this.aspectWidth <= 0.0f || this.aspectHeight <= 0.0f || this.scaledWidth <= 0) {
            return;
        }
        this.scaledHeight = Math.round(this.scaledWidth * this.aspectHeight / this.aspectWidth);
        updateVertices();
        refreshTransform();
    }

    public void updateVertices() {
        float[] fArr = this.sourcePoints;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        int i = this.scaledWidth;
        fArr[2] = 0.0f + i;
        fArr[3] = 0.0f;
        fArr[4] = 0.0f + i;
        int i2 = this.scaledHeight;
        fArr[5] = 0.0f + i2;
        fArr[6] = 0.0f;
        fArr[7] = 0.0f + i2;
        fArr[8] = (i / 2.0f) + 0.0f;
        fArr[9] = (i2 / 2.0f) + 0.0f;
    }

    // lets a checked exception pass through a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
