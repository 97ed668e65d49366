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

    public ResizableLayer() {
        Palette.instance.getClass();
        this.color = Color.parseColor(Palette.defaultColors[0]);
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
        if (json.has(CoreUtils.decode("", ""))) {
            JSONObject bo = json.getJSONObject(CoreUtils.decode("", ""));
            bo.getClass();
            Geometry geometry = CropRegion.PARSER;
            geometry.getClass();
            this.startAnchor = Geometry.fromJson(bo);
        }

        if (json.has(CoreUtils.decode("", ""))) {
            JSONObject ao = json.getJSONObject(CoreUtils.decode("", ""));
            ao.getClass();
            Geometry geometry = CropRegion.PARSER;
            geometry.getClass();
            this.endAnchor = Geometry.fromJson(ao);
        }

        // TextStyle

        if (json.has(CoreUtils.decode("", ""))) {
            JSONObject so = json.getJSONObject(CoreUtils.decode("", ""));
            so.getClass();
            String key = ErrorReporter.optString("CWEHa1NnDElE", "EEbgEhbe", so, "");
            String value = ErrorReporter.optString("CWEHa1NnDFUoTA==", "VWTyrwYW", so, "");
            float weight = (float) so.optDouble(CoreUtils.decode("", ""), 1.0);
            this.shadow = new TextStyle(weight, key, value);
        }

        // Path

        if (json.has(CoreUtils.decode("", ""))) {
            JSONObject jo = json.getJSONObject(CoreUtils.decode("", ""));
            jo.getClass();
            this.path = TimeUtils.parsePathConfig(jo);
        }

        this.startIndex = json.optInt(CoreUtils.decode("", ""), -1);
        this.endIndex = json.optInt(CoreUtils.decode("", ""), -1);
        this.hidden = json.optBoolean(CoreUtils.decode("", ""), false);
    }

    // save to JSON
    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            JSONObject stpo;
            CropRegion data = this.startAnchor;
            if (data != null) {
                String data1 = CoreUtils.decode("", "");
                stpo = data.toJson();
                json.put(data1, stpo);
            }

            JSONObject mdpo;
            CropRegion data2 = this.endAnchor;
            if (data2 != null) {
                String data3 = CoreUtils.decode("", "");
                mdpo = data2.toJson();
                json.put(data3, mdpo);
            }

            TextStyle shadow = this.shadow;
            if (shadow != null) {
                String string1 = CoreUtils.decode("", "");
                JSONObject jSONObject1 = new JSONObject();
                jSONObject1.put(CoreUtils.decode("", ""), shadow.key);
                jSONObject1.put(CoreUtils.decode("", ""), shadow.value);
                jSONObject1.put(CoreUtils.decode("", ""), Float.valueOf(shadow.weight));
                json.put(string1, jSONObject1);
            }

            PathConfig pathItem = this.path;
            if (pathItem != null) {
                String string3 = CoreUtils.decode("", "");
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(CoreUtils.decode("", ""), pathItem.offsetStart);
                jSONObject.put(CoreUtils.decode("", ""), pathItem.offsetEnd);
                jSONObject.put(CoreUtils.decode("", ""), pathItem.closed);
                String string5 = CoreUtils.decode("", "");
                JSONArray jSONArray = new JSONArray();
                ArrayList steps = pathItem.steps;
                for (Object item : steps) {
                    EditStep editStep = (EditStep) item;
                    editStep.getClass();
                    int type = editStep.type;
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put(CoreUtils.decode("", ""), type);
                    if (type == 1) {
                        String string6 = CoreUtils.decode("", "");
                        // each call stores a value under the given key and returns the next decoded key
                        String string7 = JsonFields.putThenDecode(editStep.scale, jSONObject2, string6, "eA==", "JXia0VUl");
                        String string8 = JsonFields.putThenDecode(editStep.offsetX, jSONObject2, string7, "eQ==", "umXcfjp8");
                        String string9 = JsonFields.putThenDecode(editStep.offsetY, jSONObject2, string8, "MWQdZQJhLGQEbmc=", "2lTzRHCX");
                        Quad quad = editStep.quad;
                        quad.getClass();
                        String string10 = CoreUtils.decode("", "");
                        String string11 = CoreUtils.decode("", "");
                        String string12 = CoreUtils.decode("", "");
                        String string13 = CoreUtils.decode("", "");
                        JSONObject jSONObject4 = new JSONObject();
                        jSONObject4.put(string10, quad.first);
                        jSONObject4.put(string11, quad.second);
                        jSONObject4.put(string12, quad.third);
                        jSONObject4.put(string13, quad.fourth);
                        jSONObject2.put(string9, jSONObject4);
                    } else {
                        String string14 = CoreUtils.decode("", "");
                        jSONObject2.put(JsonFields.putThenDecode(editStep.width, jSONObject2, string14, "aA==", "lrU59zbL"), Float.valueOf(editStep.height));
                    }
                    jSONArray.put(jSONObject2);
                }
                jSONObject.put(string5, jSONArray);
                json.put(string3, jSONObject);
            }

            json.put(CoreUtils.decode("", ""), this.startIndex);
            json.put(CoreUtils.decode("", ""), this.endIndex);
            json.put(CoreUtils.decode("", ""), this.hidden);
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
        this.scaledWidth = args.getInt(CoreUtils.decode("", ""));
        this.scaledHeight = args.getInt(CoreUtils.decode("", ""));
        this.baseWidth = args.getInt(CoreUtils.decode("", ""));
        this.baseHeight = args.getInt(CoreUtils.decode("", ""));
        this.pivotX = BundleFloats.getFloat(args, CoreUtils.decode("", ""), 0.0f);
        this.pivotY = BundleFloats.getFloat(args, CoreUtils.decode("", ""), 0.0f);
        this.dirty = args.getBoolean(CoreUtils.decode("", ""), false);
        this.color = args.getInt(CoreUtils.decode("", ""));
        this.shiftX = BundleFloats.getFloat(args, CoreUtils.decode("", ""), 0.0f);
        this.shiftY = BundleFloats.getFloat(args, CoreUtils.decode("", ""), 0.0f);
        this.alpha = args.getInt(CoreUtils.decode("", ""), 0);
        this.enabled = args.getBoolean(CoreUtils.decode("", ""), false);
        this.startIndex = args.getInt(CoreUtils.decode("", ""), -1);
        this.endIndex = args.getInt(CoreUtils.decode("", ""), -1);
        this.hidden = args.getBoolean(CoreUtils.decode("", ""), false);

        float[] bnds = args.getFloatArray(CoreUtils.decode("", ""));
        if (bnds != null) {
            this.relativeBounds.left = bnds[0];
            this.relativeBounds.top = bnds[1];
            this.relativeBounds.right = bnds[2];
            this.relativeBounds.bottom = bnds[3];
        } else {
            new RectF(0.0f, 0.0f, 1.0f, 1.0f);
        }

        float[] bnds3 = args.getFloatArray(CoreUtils.decode("", ""));
        this.clipBounds = bnds3 != null ? new RectF(bnds3[0], bnds3[1], bnds3[2], bnds3[3]) : null;

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            this.startAnchor = (CropRegion) BundleReader.getParcelable(CoreUtils.decode("", ""), args);
        } else {
            this.startAnchor = (CropRegion) args.getParcelable(CoreUtils.decode("", ""));
        }

        if (sdk >= 33) {
            this.endAnchor = (CropRegion) BundleReader.getParcelable(CoreUtils.decode("", ""), args);
        } else {
            this.endAnchor = (CropRegion) args.getParcelable(CoreUtils.decode("", ""));
        }

        Serializable shadwObj = args.getSerializable(CoreUtils.decode("", ""));
        this.shadow = (shadwObj instanceof TextStyle ? (TextStyle) shadwObj : null);

        Serializable trigObj = args.getSerializable(CoreUtils.decode("", ""));
        this.path = (trigObj instanceof PathConfig ? (PathConfig) trigObj : null);

        this.groupIndex = args.getInt(CoreUtils.decode("", ""), -1);
        this.selectable2 = args.getBoolean(CoreUtils.decode("", ""), false);

        this.updateVertices();
        this.refreshTransform();
    }

    // write essential args to bundle
    @Override
    public void writeState(int data, Bundle bundle) {
        bundle.getClass();
        super.writeState(data, bundle);

        bundle.putInt(CoreUtils.decode("", ""), this.scaledWidth);
        bundle.putInt(CoreUtils.decode("", ""), this.scaledHeight);
        bundle.putInt(CoreUtils.decode("", ""), this.baseWidth);
        bundle.putInt(CoreUtils.decode("", ""), this.baseHeight);

        String key = CoreUtils.decode("", "");
        RectF rectF = this.relativeBounds;
        bundle.putFloatArray(key, new float[]{rectF.left, rectF.top, rectF.right, rectF.bottom});

        RectF rectF2 = this.clipBounds;
        if (rectF2 != null) {
            bundle.putFloatArray(CoreUtils.decode("", ""), new float[]{rectF2.left, rectF2.top, rectF2.right, rectF2.bottom});
        }

        bundle.putParcelable(CoreUtils.decode("", ""), this.startAnchor);
        bundle.putParcelable(CoreUtils.decode("", ""), this.endAnchor);
        bundle.putFloat(CoreUtils.decode("", ""), this.pivotX);
        bundle.putFloat(CoreUtils.decode("", ""), this.pivotY);
        bundle.putInt(CoreUtils.decode("", ""), this.color);
        bundle.putBoolean(CoreUtils.decode("", ""), this.dirty);
        bundle.putFloat(CoreUtils.decode("", ""), this.shiftX);
        bundle.putFloat(CoreUtils.decode("", ""), this.shiftY);
        bundle.putInt(CoreUtils.decode("", ""), this.alpha);
        bundle.putBoolean(CoreUtils.decode("", ""), this.enabled);
        bundle.putInt(CoreUtils.decode("", ""), this.startIndex);
        bundle.putInt(CoreUtils.decode("", ""), this.endIndex);
        bundle.putBoolean(CoreUtils.decode("", ""), this.hidden);

        TextStyle shadow = this.shadow;
        if (shadow != null) {
            bundle.putSerializable(CoreUtils.decode("", ""), shadow);
        }
        PathConfig path = this.path;
        if (path != null) {
            bundle.putSerializable(CoreUtils.decode("", ""), path);
        }

        bundle.putInt(CoreUtils.decode("", ""), this.groupIndex);
        bundle.putBoolean(CoreUtils.decode("", ""), this.selectable2);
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
