package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;

import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.editor.bean.MatrixValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class EditLayer {
    public static final String TAG = StringDecoder.decode("", "");
    public Bitmap bitmap;
    public int stepIndex = -1;
    public float zoom;
    public float zoomY;
    public float touchSlop;
    public int height;
    public int tileSize;
    public boolean selected;
    public boolean locked;
    public final float handleSize;
    public boolean interactive;
    public boolean selectable;
    public boolean movable;
    public boolean mirrorX;
    public boolean mirrorY;
    public RectF cropRect;
    public Bundle state;
    public ArrayList undoStack;
    public ArrayList redoStack;
    public ArrayList snapshots;
    public ArrayList futureSnapshots;
    public final Matrix baseMatrix;
    public final Matrix matrix;
    public final Matrix displayMatrix;
    public float[] sourcePoints;
    public float[] mappedPoints;
    public FilterProperty filter;
    public int anchorIndex;
    public int pivotIndex;
    public final MatrixValue transform;
    public float opacity;
    public boolean keepSavedIndex;
    public int savedIndex;
    public final RectF tempRect;
    public final Path outlinePath;
    public MediaOptions mask;
    public final RectF normalizedCrop;

    public EditLayer() {
        this.zoom = 1.0f;
        this.zoomY = 1.0f;
        this.touchSlop = 0.2f;
        this.handleSize = 4.0f;
        this.interactive = true;
        this.selectable = true;
        this.movable = true;
        this.cropRect = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
        this.state = new Bundle();
        this.undoStack = new ArrayList();
        this.redoStack = new ArrayList();
        this.snapshots = new ArrayList();
        this.futureSnapshots = new ArrayList();
        this.baseMatrix = new Matrix();
        this.matrix = new Matrix();
        this.displayMatrix = new Matrix();
        this.sourcePoints = new float[10];
        this.mappedPoints = new float[10];
        this.filter = new FilterProperty(0, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, null, null, 0.0f, 0.0f, null, null, 16777215, null);
        this.anchorIndex = -1;
        this.pivotIndex = -1;
        this.transform = new MatrixValue();
        this.opacity = 1.0f;
        this.savedIndex = -1;
        this.tempRect = new RectF();
        this.outlinePath = new Path();
        MatrixValue matrixValue = new MatrixValue();
        this.normalizedCrop = new RectF();
    }

    // Flag bit 1 restores from the layer's own state bundle, bit 2 selects restore mode 1 instead of 2.
    public static void applyBundle$default(EditLayer editLayer, Bundle bundle, int flags) {
        editLayer.restoreState((flags & 2) != 0 ? 1 : 2, (flags & 1) != 0 ? editLayer.state : bundle);
    }

    public static void commitState$default(EditLayer editLayer) {
        editLayer.writeState(1, editLayer.state);
    }

    public static boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        if (!Intrinsics.areEqual(bundle.keySet(), bundle2.keySet())) {
            return false;
        }
        Set<String> keySet = bundle.keySet();
        if (keySet.isEmpty()) {
            return true;
        }
        Iterator<String> it = keySet.iterator();
        while (it.hasNext()) {
            String next = it.next();
            Object obj = bundle.get(next);
            Object obj2 = bundle2.get(next);
            if (obj != obj2) {
                if (obj == null || obj2 == null) {
                    return false;
                }
                if ((obj instanceof Bundle) && (obj2 instanceof Bundle)) {
                    if (!bundlesEqual((Bundle) obj, (Bundle) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof boolean[]) && (obj2 instanceof boolean[])) {
                    if (!Arrays.equals((boolean[]) obj, (boolean[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
                    if (!Arrays.equals((byte[]) obj, (byte[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof char[]) && (obj2 instanceof char[])) {
                    if (!Arrays.equals((char[]) obj, (char[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof double[]) && (obj2 instanceof double[])) {
                    if (!Arrays.equals((double[]) obj, (double[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof float[]) && (obj2 instanceof float[])) {
                    if (!Arrays.equals((float[]) obj, (float[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof int[]) && (obj2 instanceof int[])) {
                    if (!Arrays.equals((int[]) obj, (int[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof long[]) && (obj2 instanceof long[])) {
                    if (!Arrays.equals((long[]) obj, (long[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof short[]) && (obj2 instanceof short[])) {
                    if (!Arrays.equals((short[]) obj, (short[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof Object[]) && (obj2 instanceof Object[])) {
                    if (!ArraysKt.contentDeepEquals((Object[]) obj, (Object[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof FilterProperty) && (obj2 instanceof FilterProperty)) {
                    if (!((FilterProperty) obj).equals((FilterProperty) obj2)) {
                        return false;
                    }
                } else if (!obj.equals(obj2)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isLeftOfEdge(PointF pointF, PointF pointF2, PointF pointF3) {
        double v = HashUtil.multiplyAdd(pointF2.y, pointF.y, pointF3.y - pointF.y, (pointF2.x - pointF.x) * (pointF3.x - pointF.x));
        return v > 0.0d || Double.isNaN(v);
    }

    public static float distance(float x, float y, float x2, float y2) {
        return (float) Math.sqrt(((y - y2) * (y - y2)) + ((x - x2) * (x - x2)));
    }

    public final void translateBy(float dx, float dy) {
        MatrixValue matrixValue = this.transform;
        matrixValue.setTranX(matrixValue.getTranX() + dx);
        matrixValue.setTranY(matrixValue.getTranY() + dy);
        this.matrix.postTranslate(dx, dy);
        refreshTransform();
    }

    public void refreshTransform() {
        this.displayMatrix.set(this.baseMatrix);
        this.displayMatrix.postConcat(this.matrix);
        this.displayMatrix.mapPoints(this.mappedPoints, this.sourcePoints);
        this.outlinePath.reset();
        buildOutlinePath(0.0f);
    }

    public final RectF getCenteredBounds() {
        float centerX = getCenterX();
        float centerY = getCenterY();
        float[] fArr = this.mappedPoints;
        float abs = Math.abs(fArr[2] - fArr[0]);
        float[] fArr2 = this.mappedPoints;
        float abs2 = Math.abs(fArr2[5] - fArr2[3]);
        return new RectF(centerX - (abs / 2.0f), centerY - (abs2 / 2.0f), (abs / 2.0f) + centerX, (abs2 / 2.0f) + centerY);
    }

    public final int getStepIndex() {
        return this.stepIndex;
    }

    public void rotateBy(float degrees) {
        float centerX = getCenterX();
        float centerY = getCenterY();
        this.matrix.postRotate(degrees, centerX, centerY);
        MatrixValue matrixValue = this.transform;
        matrixValue.setRotate(matrixValue.getRotate() + degrees);
        refreshTransform();
    }

    public void scaleBy(float factor) {
        this.zoom *= factor;
        MatrixValue matrixValue = this.transform;
        matrixValue.setScale(matrixValue.getScale() * factor);
        float centerX = getCenterX();
        float centerY = getCenterY();
        this.matrix.postScale(factor, factor, centerX, centerY);
        refreshTransform();
    }

    public void scaleAround(float factor, float centerX, float centerY) {
        float centerX2 = getCenterX();
        float centerY2 = getCenterY();
        this.zoom *= factor;
        MatrixValue matrixValue = this.transform;
        matrixValue.setScale(matrixValue.getScale() * factor);
        this.matrix.postScale(factor, factor, centerX, centerY);
        refreshTransform();
        float centerX3 = getCenterX();
        float centerY3 = getCenterY();
        matrixValue.setTranX(matrixValue.getTranX() + (centerX3 - centerX2));
        matrixValue.setTranY(matrixValue.getTranY() + (centerY3 - centerY2));
    }

    public void panBy(float dx, float dy) {
        MatrixValue matrixValue = this.transform;
        matrixValue.setTranX(matrixValue.getTranX() + dx);
        matrixValue.setTranY(matrixValue.getTranY() + dy);
        this.matrix.postTranslate(dx, dy);
        refreshTransform();
    }

    public boolean containsPoint(float x, float y) {
        float[] fArr = (float[]) this.sourcePoints.clone();
        this.displayMatrix.mapPoints(fArr, this.sourcePoints);
        for (float f2 : fArr) {
            if (Float.isNaN(f2)) {
                return true;
            }
        }
        this.mappedPoints = fArr;
        float[] mappedPoints = getMappedPoints();
        PointF pointF = new PointF(mappedPoints[0], mappedPoints[1]);
        PointF pointF2 = new PointF(mappedPoints[2], mappedPoints[3]);
        PointF pointF3 = new PointF(mappedPoints[4], mappedPoints[5]);
        PointF pointF4 = new PointF(mappedPoints[6], mappedPoints[7]);
        PointF pointF5 = new PointF(x, y);
        boolean edge1 = isLeftOfEdge(pointF, pointF2, pointF5);
        boolean edge2 = isLeftOfEdge(pointF2, pointF3, pointF5);
        boolean edge3 = isLeftOfEdge(pointF3, pointF4, pointF5);
        boolean edge4 = isLeftOfEdge(pointF4, pointF, pointF5);
        return edge1 && edge2 && edge3 && edge4;
    }

    public float getHandleSize() {
        return this.handleSize;
    }

    public void buildOutlinePath(float inset) {
        this.outlinePath.reset();
        this.outlinePath.moveTo(this.mappedPoints[0] + inset, this.mappedPoints[1] + inset);
        this.outlinePath.lineTo(this.mappedPoints[2] - inset, this.mappedPoints[3] + inset);
        this.outlinePath.lineTo(this.mappedPoints[4] - inset, this.mappedPoints[5] - inset);
        this.outlinePath.lineTo(this.mappedPoints[6] + inset, this.mappedPoints[7] - inset);
        this.outlinePath.close();
    }

    public abstract EditLayer copy();

    public void copyTo(EditLayer target) {
        target.zoom = this.zoom;
        target.touchSlop = this.touchSlop;
        target.height = this.height;
        target.tileSize = this.tileSize;
        target.selected = this.selected;
        target.locked = this.locked;
        target.interactive = this.interactive;
        target.selectable = this.selectable;
        target.movable = this.movable;
        target.mirrorX = this.mirrorX;
        target.mirrorY = this.mirrorY;
        target.baseMatrix.set(this.baseMatrix);
        target.matrix.set(this.matrix);
        target.displayMatrix.set(this.displayMatrix);
        target.cropRect.set(this.cropRect);
        target.tempRect.set(this.tempRect);
        target.normalizedCrop.set(this.normalizedCrop);
        target.sourcePoints = Arrays.copyOf(this.sourcePoints, 10);
        target.mappedPoints = Arrays.copyOf(this.mappedPoints, 10);
        MatrixValue matrixValue = target.transform;
        MatrixValue matrixValue2 = this.transform;
        matrixValue.setScale(matrixValue2.getScale());
        matrixValue.setRotate(matrixValue2.getRotate());
        matrixValue.setTranX(matrixValue2.getTranX());
        matrixValue.setTranY(matrixValue2.getTranY());
        target.state = new Bundle(this.state);
        target.outlinePath.set(this.outlinePath);
        ImageUtils imageUtils = ImageUtils.INSTANCE;
        Bitmap source = this.bitmap;
        Bitmap copied = null;
        if (ImageUtils.isUsable(source)) {
            try {
                copied = source.copy(Bitmap.Config.ARGB_8888, true);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        target.bitmap = copied;
        target.filter = this.filter.clone();
        target.anchorIndex = this.anchorIndex;
        target.pivotIndex = this.pivotIndex;
        target.opacity = this.opacity;
        target.keepSavedIndex = true;
        if (this.keepSavedIndex) {
            target.savedIndex = this.savedIndex;
        } else {
            target.savedIndex = this.stepIndex;
        }
    }

    public void draw(Canvas canvas, Paint paint) {
        if (this.selected && isActive()) {
            canvas.drawPath(this.outlinePath, paint);
        }
    }

    public void restoreState(int writeType, Bundle bundle) {
        Lazy lazy = DensityUtils.lazyInstance;
        float[] userMatrixValues = DensityUtils.parseFloatArray(bundle.getString(StringDecoder.decode("", "")));
        this.matrix.setValues(userMatrixValues);
        float[] baseMatrixValues = DensityUtils.parseFloatArray(bundle.getString(StringDecoder.decode("", "")));
        this.baseMatrix.setValues(baseMatrixValues);
        float[] displayMatrixValues = DensityUtils.parseFloatArray(bundle.getString(StringDecoder.decode("", "")));
        this.displayMatrix.setValues(displayMatrixValues);
        this.zoom = bundle.getFloat(StringDecoder.decode("", ""), 1.0f);
        this.zoomY = bundle.getFloat(StringDecoder.decode("", ""), 1.0f);
        this.height = bundle.getInt(StringDecoder.decode("", ""));
        if (this.height <= 0) {
            AppLog.log(6, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            RuntimeException runtimeException = new RuntimeException(StringDecoder.decode("", ""));
            AppLog.error(TAG, DensityUtils.stackTraceOf(runtimeException));
        }
        this.tileSize = bundle.getInt(StringDecoder.decode("", ""));
        this.mirrorX = bundle.getBoolean(StringDecoder.decode("", ""), false);
        this.mirrorY = bundle.getBoolean(StringDecoder.decode("", ""), false);
        this.opacity = bundle.getFloat(StringDecoder.decode("", ""), 1.0f);
        this.keepSavedIndex = bundle.getBoolean(StringDecoder.decode("", ""), false);
        this.savedIndex = bundle.getInt(StringDecoder.decode("", ""), -1);
        float[] floatArray = bundle.getFloatArray(StringDecoder.decode("", ""));
        if (floatArray != null) {
            this.cropRect.set(floatArray[0], floatArray[1], floatArray[2], floatArray[3]);
        }
        float[] floatArray2 = bundle.getFloatArray(StringDecoder.decode("", ""));
        if (floatArray2 != null) {
            this.normalizedCrop.set(floatArray2[0] / 0.01f, floatArray2[1] / 0.01f, floatArray2[2] / 0.01f, floatArray2[3] / 0.01f);
        }
        this.stepIndex = bundle.getInt(StringDecoder.decode("", ""), -1);
        this.locked = bundle.getBoolean(StringDecoder.decode("", ""), false);
        this.interactive = bundle.getBoolean(StringDecoder.decode("", ""), true);
        this.selectable = bundle.getBoolean(StringDecoder.decode("", ""), true);
        this.movable = bundle.getBoolean(StringDecoder.decode("", ""), true);
        MatrixValue matrixValue = this.transform;
        matrixValue.setScale(bundle.getFloat(StringDecoder.decode("", ""), 1.0f));
        matrixValue.setRotate(bundle.getFloat(StringDecoder.decode("", ""), 0.0f));
        matrixValue.setTranX(bundle.getFloat(StringDecoder.decode("", ""), 0.0f));
        matrixValue.setTranY(bundle.getFloat(StringDecoder.decode("", ""), 0.0f));
        if (bundle.containsKey(StringDecoder.decode("", ""))) {
            FilterProperty filterProperty = Build.VERSION.SDK_INT >= 33 ? bundle.getParcelable(StringDecoder.decode("", ""), FilterProperty.class) : (FilterProperty) bundle.getParcelable(StringDecoder.decode("", ""));
            if (filterProperty == null) {
                filterProperty = new FilterProperty(0, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, null, null, 0.0f, 0.0f, null, null, 16777215, null);
            }
            this.filter = filterProperty;
        }
        refreshTransform();
    }

    public void writeState(int writeType, Bundle target) {
        target.putInt(StringDecoder.decode("", ""), getLayerType());
        String e = StringDecoder.decode("", "");
        Matrix matrix = this.matrix;
        float[] fArr = new float[9];
        matrix.getValues(fArr);
        String arrays = Arrays.toString(fArr);
        target.putString(e, arrays);
        String e2 = StringDecoder.decode("", "");
        Matrix matrix2 = this.baseMatrix;
        float[] fArr2 = new float[9];
        matrix2.getValues(fArr2);
        String arrays2 = Arrays.toString(fArr2);
        target.putString(e2, arrays2);
        String e3 = StringDecoder.decode("", "");
        Matrix matrix3 = this.displayMatrix;
        float[] fArr3 = new float[9];
        matrix3.getValues(fArr3);
        String arrays3 = Arrays.toString(fArr3);
        target.putString(e3, arrays3);
        target.putFloat(StringDecoder.decode("", ""), this.zoom);
        target.putFloat(StringDecoder.decode("", ""), this.zoomY);
        target.putInt(StringDecoder.decode("", ""), this.height);
        target.putInt(StringDecoder.decode("", ""), this.tileSize);
        target.putBoolean(StringDecoder.decode("", ""), this.mirrorX);
        target.putBoolean(StringDecoder.decode("", ""), this.mirrorY);
        target.putBoolean(StringDecoder.decode("", ""), this.selected);
        RectF rectF = this.cropRect;
        target.putFloatArray(StringDecoder.decode("", ""), new float[]{rectF.left, rectF.top, rectF.right, rectF.bottom});
        RectF rectF2 = this.normalizedCrop;
        target.putFloatArray(StringDecoder.decode("", ""), new float[]{rectF2.left * 0.01f, rectF2.top * 0.01f, rectF2.right * 0.01f, rectF2.bottom * 0.01f});
        target.putInt(StringDecoder.decode("", ""), this.stepIndex);
        target.putBoolean(StringDecoder.decode("", ""), this.locked);
        target.putBoolean(StringDecoder.decode("", ""), this.interactive);
        target.putBoolean(StringDecoder.decode("", ""), this.selectable);
        target.putBoolean(StringDecoder.decode("", ""), this.movable);
        MatrixValue matrixValue = this.transform;
        target.putFloat(StringDecoder.decode("", ""), matrixValue.getScale());
        target.putFloat(StringDecoder.decode("", ""), matrixValue.getRotate());
        target.putFloat(StringDecoder.decode("", ""), matrixValue.getTranX());
        target.putFloat(StringDecoder.decode("", ""), matrixValue.getTranY());
        target.putParcelable(StringDecoder.decode("", ""), this.filter);
        target.putFloat(StringDecoder.decode("", ""), this.opacity);
        target.putBoolean(StringDecoder.decode("", ""), this.keepSavedIndex);
        target.putInt(StringDecoder.decode("", ""), this.savedIndex);
    }

    public abstract int getLayerType();

    public final float getStretchRatio() {
        float mappedDx = this.mappedPoints[0] - this.mappedPoints[2];
        float mappedDy = this.mappedPoints[1] - this.mappedPoints[3];
        float hypot = (float) Math.sqrt(mappedDy * mappedDy + mappedDx * mappedDx);
        float sourceDx = this.sourcePoints[0] - this.sourcePoints[2];
        float sourceDy = this.sourcePoints[1] - this.sourcePoints[3];
        return hypot / (float) Math.sqrt(sourceDy * sourceDy + sourceDx * sourceDx);
    }

    public float[] getMappedPoints() {
        return this.mappedPoints;
    }

    public final PointF getCenterPoint() {
        return new PointF(this.mappedPoints[8], this.mappedPoints[9]);
    }

    public final float getCenterX() {
        return this.mappedPoints[8];
    }

    public final float getCenterY() {
        return this.mappedPoints[9];
    }

    public final Size getSize() {
        float[] mappedPoints = getMappedPoints();
        float f = mappedPoints[0];
        float f2 = mappedPoints[1];
        float f3 = mappedPoints[2];
        float f4 = mappedPoints[3];
        float f5 = mappedPoints[4];
        float f6 = mappedPoints[5];
        float hypot = (float) Math.sqrt((f4 - f2) * (f4 - f2) + (f3 - f) * (f3 - f));
        float hypot2 = (float) Math.sqrt((f6 - f4) * (f6 - f4) + (f5 - f3) * (f5 - f3));
        if (Math.abs(hypot) <= Float.MAX_VALUE && Math.abs(hypot2) <= Float.MAX_VALUE) {
            return new Size(MathKt.roundToInt(hypot), MathKt.roundToInt(hypot2));
        }
        int stepIndex = this.stepIndex;
        String arrays = Arrays.toString(mappedPoints);
        StringBuilder sb = new StringBuilder();
        ProtoUtil.appendInt(stepIndex, "HmUQQ0dyG2UUdHtvQ2QiciVpN2UPIF1uAmE2aVcgNGkDZUggXmEQZQhJXT0=", "MQ4ltZ3G", sb);
        LogText.appendLabeledFloat("VSAGb0BkDHItaV10WT0=", "P3B3TwGe", sb, hypot);
        LogText.appendLabeledFloat("WyAWbwpkMnIlZV9nBXQ9", "O3wtxWV9", sb, hypot2);
        String message = sb.append(StringDecoder.decode("", "")).append(arrays).toString();
        AppLog.error(TAG, message);
        return new Size(0, 0);
    }

    public final void setFilter(FilterProperty type) {
        this.filter = type;
    }

    public final int getIntWidth() {
        float[] fArr = this.mappedPoints;
        return (int) ((float) Math.rint(distance(fArr[2], fArr[3], fArr[4], fArr[5])));
    }

    public final float getWidth() {
        float[] fArr = this.mappedPoints;
        return distance(fArr[2], fArr[3], fArr[4], fArr[5]);
    }

    public final int getIntHeight() {
        float[] fArr = this.mappedPoints;
        return (int) ((float) Math.rint(distance(fArr[0], fArr[1], fArr[2], fArr[3])));
    }

    public final float getHeight() {
        float[] fArr = this.mappedPoints;
        return distance(fArr[0], fArr[1], fArr[2], fArr[3]);
    }

    public final boolean undo() {
        if (this.undoStack.size() > 1) {
            Bundle bundle = (Bundle) this.undoStack.remove(this.undoStack.size() - 1);
            this.redoStack.add(bundle);
            applyBundle$default(this, (Bundle) ProtoUtil.getFromEnd(1, this.undoStack), 4);
            EditStats.operationCount++;
            EditStats.changeCount++;
            return true;
        }
        EditStats.operationCount++;
        return false;
    }

    public final boolean redo() {
        if (this.redoStack.size() > 0) {
            Bundle bundle = (Bundle) this.redoStack.remove(this.redoStack.size() - 1);
            this.undoStack.add(bundle);
            applyBundle$default(this, bundle, 4);
            EditStats.operationCount++;
            EditStats.changeCount++;
            return true;
        }
        EditStats.operationCount++;
        return false;
    }

    public final void pushSnapshot() {
        Bundle bundle = new Bundle();
        writeState(2, bundle);
        this.snapshots.add(bundle);
    }

    public final void redoSnapshot() {
        if (this.futureSnapshots.size() > 0) {
            Bundle bundle = (Bundle) this.futureSnapshots.remove(this.futureSnapshots.size() - 1);
            this.snapshots.add(bundle);
            applyBundle$default(this, bundle, 4);
        }
    }

    public final void undoSnapshot() {
        if (this.snapshots.size() > 1) {
            Bundle bundle = (Bundle) this.snapshots.remove(this.snapshots.size() - 1);
            this.futureSnapshots.add(bundle);
            applyBundle$default(this, (Bundle) ProtoUtil.getFromEnd(1, this.snapshots), 4);
        }
    }

    public final void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public final boolean isActive() {
        return this.interactive && this.selectable;
    }

    // Floats are written with a small offset that fromJson subtracts again.
    public JSONObject toJson() {
        Iterator<String> it;
        try {
            Bundle bundle = new Bundle();
            writeState(1, bundle);
            JSONObject jSONObject = new JSONObject();
            Set<String> keySet = bundle.keySet();
            Iterator<String> it2 = keySet.iterator();
            while (it2.hasNext()) {
                String next = it2.next();
                Object obj = bundle.get(next);
                if (obj instanceof String) {
                    it = it2;
                    jSONObject.put(next, obj);
                } else if (obj instanceof Integer) {
                    jSONObject.put(next, ((Number) obj).intValue());
                    it = it2;
                } else if (obj instanceof Boolean) {
                    jSONObject.put(next, ((Boolean) obj).booleanValue());
                    it = it2;
                } else if (obj instanceof Double) {
                    it = it2;
                    jSONObject.put(next, ((Number) obj).doubleValue() + 9.999999747378752E-5d);
                } else if (obj instanceof Float) {
                    it = it2;
                    jSONObject.put(next, Float.valueOf(((Number) obj).floatValue() + 1.0E-4f));
                } else {
                    it = it2;
                    if (obj instanceof Long) {
                        jSONObject.put(next, ((Number) obj).longValue());
                    } else if (obj instanceof float[]) {
                        JSONArray jSONArray = new JSONArray();
                        for (float f2 : (float[]) obj) {
                            jSONArray.put(Float.valueOf(f2 + 1.0E-4f));
                        }
                        jSONObject.put(next, jSONArray);
                    } else if (obj instanceof ArrayList) {
                        JSONArray jSONArray2 = new JSONArray();
                        Iterator it3 = ((Iterable) obj).iterator();
                        while (it3.hasNext()) {
                            jSONArray2.put(it3.next());
                        }
                        jSONObject.put(next, jSONArray2);
                    }
                }
                it2 = it;
            }
            if (!this.filter.isDefault()) {
                jSONObject.put(StringDecoder.decode("", ""), this.filter.toJson());
            }
            if (!(this instanceof ElementItem)) {
                jSONObject.remove(StringDecoder.decode("", ""));
            }
            return jSONObject;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public void fromJson(JSONObject jSONObject) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object opt = jSONObject.opt(next);
            if (opt != null) {
                if (opt instanceof String) {
                    bundle.putString(next, (String) opt);
                } else if (opt instanceof Integer) {
                    bundle.putInt(next, ((Number) opt).intValue());
                } else if (opt instanceof Boolean) {
                    bundle.putBoolean(next, ((Boolean) opt).booleanValue());
                } else if (opt instanceof Double) {
                    bundle.putFloat(next, (float) ((Number) opt).doubleValue() - 1.0E-4f);
                } else if (opt instanceof Float) {
                    bundle.putFloat(next, ((Number) opt).floatValue() - 1.0E-4f);
                } else if (opt instanceof Long) {
                    bundle.putLong(next, ((Number) opt).longValue());
                } else if ((opt instanceof JSONArray) && ((JSONArray) opt).length() > 0) {
                    if ((((JSONArray) opt).opt(0) instanceof Double) || (((JSONArray) opt).opt(0) instanceof Float)) {
                        float[] fArr = new float[((JSONArray) opt).length()];
                        int length = ((JSONArray) opt).length();
                        for (int i = 0; i < length; i++) {
                            fArr[i] = (float) (((JSONArray) opt).optDouble(i) - 9.999999747378752E-5d);
                        }
                        bundle.putFloatArray(next, fArr);
                    } else {
                        ArrayList<String> arrayList = new ArrayList<>();
                        int length2 = ((JSONArray) opt).length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            arrayList.add(((JSONArray) opt).optString(i2));
                        }
                        bundle.putStringArrayList(next, arrayList);
                    }
                }
            }
        }
        if (jSONObject.has(StringDecoder.decode("", ""))) {
            FilterProperty filterProperty = this.filter;
            JSONObject jSONObject2 = jSONObject.getJSONObject(StringDecoder.decode("", ""));
            filterProperty.fromJson(jSONObject2);
        }
        applyBundle$default(this, bundle, 6);
    }

    public RectF getMappedBounds() {
        return new RectF(RangeUtils.min(this.mappedPoints[0], this.mappedPoints[2], this.mappedPoints[4], this.mappedPoints[6]), RangeUtils.min(this.mappedPoints[1], this.mappedPoints[3], this.mappedPoints[5], this.mappedPoints[7]), RangeUtils.max(this.mappedPoints[0], this.mappedPoints[2], this.mappedPoints[4], this.mappedPoints[6]), RangeUtils.max(this.mappedPoints[1], this.mappedPoints[3], this.mappedPoints[5], this.mappedPoints[7]));
    }

    public final void recordSnapshot() {
        if (this.undoStack.isEmpty()) {
            pushUndoSnapshot();
        } else {
            amendHistory();
        }
    }

    public final void amendHistory() {
        if (this.undoStack.isEmpty()) {
            return;
        }
        this.undoStack.remove(this.undoStack.size() - 1);
        Bundle bundle = new Bundle();
        writeState(2, bundle);
        this.undoStack.add(bundle);
    }

    public RectF getTileRect() {
        CollageCanvas.Companion.getClass();
        int columnIndex = AppContainer.getInstance().getIndexForScale(getCenterX());
        int columnWidth = AppContainer.getInstance().getDefaultWidth();
        float f = this.height;
        this.tempRect.set(columnIndex * columnWidth, 0.0f, (columnIndex + 1) * columnWidth, f);
        return this.tempRect;
    }

    public final void pushUndoSnapshot() {
        Bundle bundle = new Bundle();
        writeState(2, bundle);
        this.undoStack.add(bundle);
    }

    public final void setFlagged(boolean isBackground) {
        this.baseMatrix.reset();
        this.transform.reset();
        this.matrix.reset();
        this.zoom = 1.0f;
        if (isBackground) {
            this.mirrorX = false;
            this.mirrorY = false;
        }
        refreshTransform();
    }

    public final boolean hasFlagChanged() {
        if (this.undoStack.size() < 2) {
            return false;
        }
        int size = this.undoStack.size();
        return ((Bundle) this.undoStack.get(size - 1)).getBoolean(StringDecoder.decode("", ""), true) != ((Bundle) this.undoStack.get(size - 2)).getBoolean(StringDecoder.decode("", ""), true);
    }

    public final float getOpacity() {
        return this.opacity;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
