package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.bean.MatrixValue;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;

import java.io.FileOutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;

public final class ScaleHandleController implements TouchListener {

    public static final String logTag = StringDecoder.decode("", "");
    public static final AppContainer instance;
    public static final Lazy defaultLazy;

    public final Context context;
    public final MultiTouchHelper gestureHelper;
    public float rotation;
    public PurchaseCallback controlHolder;
    public int handleMode;
    public int pendingY;
    public float minScale;
    public final Lazy firstLazy;
    public final Lazy scaleThreshold;
    public final Lazy slopLazy;

    static {
        instance = new AppContainer();
        IndexedInitializer factory = new IndexedInitializer(22);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        defaultLazy = LazyKt.lazy(mode, factory);
    }

    public ScaleHandleController() {
        Context appContext = App.appContext;
        this.context = AppContextProvider.getContext();
        this.gestureHelper = new MultiTouchHelper(this.context);
        this.firstLazy = LazyKt.lazy(new HandleLazyInitializer(this, 0));
        this.handleMode = -1;
        this.minScale = 1.0F;
        this.scaleThreshold = LazyKt.lazy(new HandleLazyInitializer(this, 1));
        this.slopLazy = LazyKt.lazy(new HandleLazyInitializer(this, 2));
        MultiTouchHelper helper = this.gestureHelper;
        helper.listener = this;
    }

    public final float getSlop() {
        Lazy lazy = this.slopLazy;
        return ((Number) lazy.getValue()).floatValue();
    }

    @Override
    public final void onTouchMove(MotionEvent event, float x, float y, float distance) {
    }

    @Override
    public final void onTouchStart(float startX, float startY, MotionEvent event) {
        EditLayer layer = EditorUtils.getSelectedLayer(CollageCanvas.Companion);
        EditorLayer editorLayer = layer instanceof EditorLayer ? (EditorLayer) layer : null;
        if (editorLayer == null) {
            return;
        }

        RectF origRect = editorLayer.bottomPivotRect;
        MatrixValue value = editorLayer.matrixValue;
        RectF horizRect = editorLayer.topPivotRect;
        RectF vertRect = editorLayer.rightPivotRect;
        RectF pivotRect = editorLayer.leftPivotRect;
        float[] origPoly = editorLayer.basePoints;
        Matrix matrix = editorLayer.contentMatrix;
        float[] dstPoly = editorLayer.currentPoints;
        float angle = this.rotation;

        // Rotate the drag delta into the layer's unrotated frame.
        PointF touchPt = new PointF(startX, startY);
        double rad = Math.toRadians((double) angle);
        double sinA = Math.sin(rad);
        double cosA = Math.cos(rad);
        float rotatedX = (float) (touchPt.x * cosA - touchPt.y * sinA);
        float rotatedY = (float) (touchPt.x * sinA + touchPt.y * cosA);
        PointF rotatedPt = new PointF(rotatedX, rotatedY);

        float deltaX = rotatedPt.x;
        float deltaY = rotatedPt.y;
        int editorHeight = editorLayer.getLayerHeight();
        int editorWidth = editorLayer.getLayerWidth();
        Lazy densityLazy = DensityUtils.instanceLazy;
        float heightPx = DensityUtils.dpToPx(this.context, 1.0F);

        float dstW = GeometryUtils.distance(dstPoly[0], dstPoly[1], dstPoly[2], dstPoly[3]);
        float dstH = GeometryUtils.distance(dstPoly[0], dstPoly[1], dstPoly[6], dstPoly[7]);
        float srcW = EditLayer.distance(origPoly[2], origPoly[3], origPoly[4], origPoly[5]);
        float srcH = EditLayer.distance(origPoly[0], origPoly[1], origPoly[2], origPoly[3]);

        float anchorX = 0.0F;
        float anchorY = 0.0F;
        float movedDist = 0.0F;
        float scaleX = 1.0F;
        float scaleY = 1.0F;

        // Left edge handle
        if (this.handleMode == 1 && deltaX != 0.0F) {
            if (editorLayer.getScaledWidth() <= getSlop() && deltaX > 0.0F) {
                return;
            }

            float oldD1 = (float) TriangleMath.pointToLineDistance(new PointF(dstPoly[0], dstPoly[1]), new PointF(dstPoly[6], dstPoly[7]), new PointF(event.getX(), event.getY()))
                    - (float) TriangleMath.pointToLineDistance(new PointF(dstPoly[2], dstPoly[3]), new PointF(dstPoly[4], dstPoly[5]), new PointF(event.getX(), event.getY()));

            float limit = dstW * 0.95F;
            if (oldD1 > limit) {
                return;
            }

            anchorX = dstPoly[2];
            anchorY = dstPoly[3];
            editorLayer.rotateBy(angle);

            LineSegment segment = new LineSegment(new PointF(dstPoly[0], dstPoly[1]), new PointF(dstPoly[6], dstPoly[7]));
            segment.offset(deltaX, 0.0F);

            float originalDist = GeometryUtils.distance((dstPoly[6] + dstPoly[0]) / 2.0F, (dstPoly[7] + dstPoly[1]) / 2.0F, editorLayer.getCenterX(), editorLayer.getCenterY());
            movedDist = (float) TriangleMath.pointToLineDistance(segment.start, segment.end, new PointF(editorLayer.getCenterX(), editorLayer.getCenterY()));
            scaleX = (movedDist + originalDist) / 2.0F / originalDist;
            editorLayer.rotateBy(-angle);
        }

        // Top edge handle
        if (this.handleMode == 2 && deltaY != 0.0F) {
            if (editorLayer.getScaledHeight() <= getSlop() && deltaY > 0.0F) {
                return;
            }

            float warn = (float) TriangleMath.pointToLineDistance(new PointF(dstPoly[0], dstPoly[1]), new PointF(dstPoly[2], dstPoly[3]), new PointF(event.getX(), event.getY()))
                    - (float) TriangleMath.pointToLineDistance(new PointF(dstPoly[6], dstPoly[7]), new PointF(dstPoly[4], dstPoly[5]), new PointF(event.getX(), event.getY()));

            float limit2 = dstH * 0.95F;
            if (warn > limit2) {
                return;
            }

            anchorX = dstPoly[4];
            anchorY = dstPoly[5];
            editorLayer.rotateBy(angle);

            LineSegment segment = new LineSegment(new PointF(dstPoly[0], dstPoly[1]), new PointF(dstPoly[2], dstPoly[3]));
            segment.offset(0.0F, deltaY);

            float originalDist2 = GeometryUtils.distance((dstPoly[2] + dstPoly[0]) / 2.0F, (dstPoly[3] + dstPoly[1]) / 2.0F, editorLayer.getCenterX(), editorLayer.getCenterY());
            movedDist = (float) TriangleMath.pointToLineDistance(segment.start, segment.end, new PointF(editorLayer.getCenterX(), editorLayer.getCenterY()));
            scaleY = (movedDist + originalDist2) / 2.0F / originalDist2;
            editorLayer.rotateBy(-angle);
        }

        // Right edge handle
        if (this.handleMode == 4 && deltaX != 0.0F) {
            if (editorLayer.getScaledWidth() <= getSlop() && deltaX < 0.0F) {
                return;
            }

            float oldD1 = (float) TriangleMath.pointToLineDistance(new PointF(dstPoly[2], dstPoly[3]), new PointF(dstPoly[4], dstPoly[5]), new PointF(event.getX(), event.getY()))
                    - (float) TriangleMath.pointToLineDistance(new PointF(dstPoly[6], dstPoly[7]), new PointF(dstPoly[0], dstPoly[1]), new PointF(event.getX(), event.getY()));

            float limit = dstW * 0.95F;
            if (oldD1 > limit) {
                return;
            }

            anchorX = dstPoly[6];
            anchorY = dstPoly[7];
            editorLayer.rotateBy(angle);

            LineSegment segment = new LineSegment(new PointF(dstPoly[2], dstPoly[3]), new PointF(dstPoly[4], dstPoly[5]));
            segment.offset(deltaX, 0.0F);

            float originalDist3 = GeometryUtils.distance((dstPoly[2] + dstPoly[4]) / 2.0F, (dstPoly[3] + dstPoly[5]) / 2.0F, editorLayer.getCenterX(), editorLayer.getCenterY());
            movedDist = (float) TriangleMath.pointToLineDistance(segment.start, segment.end, new PointF(editorLayer.getCenterX(), editorLayer.getCenterY()));
            scaleX = (movedDist + originalDist3) / 2.0F / originalDist3;
            editorLayer.rotateBy(-angle);
        }

        // Bottom edge handle
        if (this.handleMode == 8 && deltaY != 0.0F) {
            if (editorLayer.getScaledHeight() <= getSlop() && deltaY < 0.0F) {
                return;
            }

            float oldD2 = (float) TriangleMath.pointToLineDistance(new PointF(dstPoly[6], dstPoly[7]), new PointF(dstPoly[4], dstPoly[5]), new PointF(event.getX(), event.getY()))
                    - (float) TriangleMath.pointToLineDistance(new PointF(dstPoly[0], dstPoly[1]), new PointF(dstPoly[2], dstPoly[3]), new PointF(event.getX(), event.getY()));

            float limit3 = dstH * 0.95F;
            if (oldD2 > limit3) {
                return;
            }

            anchorX = dstPoly[0];
            anchorY = dstPoly[1];
            editorLayer.rotateBy(angle);

            LineSegment segment = new LineSegment(new PointF(dstPoly[6], dstPoly[7]), new PointF(dstPoly[4], dstPoly[5]));
            segment.offset(0.0F, deltaY);

            float originalDist4 = GeometryUtils.distance((dstPoly[6] + dstPoly[4]) / 2.0F, (dstPoly[7] + dstPoly[5]) / 2.0F, editorLayer.getCenterX(), editorLayer.getCenterY());
            movedDist = (float) TriangleMath.pointToLineDistance(segment.start, segment.end, new PointF(editorLayer.getCenterX(), editorLayer.getCenterY()));
            scaleY = (movedDist + originalDist4) / 2.0F / originalDist4;
            editorLayer.rotateBy(-angle);
        }

        if (this.handleMode != -1 && movedDist > ((Number) this.scaleThreshold.getValue()).floatValue()) {
            editorLayer.rotateBy(angle);

            if (editorHeight < heightPx && scaleX < 1.0F) {
                scaleX = 1.0F;
            }
            float appliedScaleY = editorWidth < heightPx && scaleY < 1.0F ? 1.0F : scaleY;

            float centerX = editorLayer.getCenterX();
            float centerY = editorLayer.getCenterY();
            editorLayer.matrix.postScale(scaleX, appliedScaleY, centerX, centerY);
            editorLayer.refreshTransform();
            editorLayer.rotateBy(-angle);
            float newDstW = GeometryUtils.distance(dstPoly[0], dstPoly[1], dstPoly[2], dstPoly[3]);
            float newDstH = GeometryUtils.distance(dstPoly[0], dstPoly[1], dstPoly[6], dstPoly[7]);

            float[] values = new float[9];
            matrix.getValues(values);
            float contentScale = (float) Math.sqrt((double) (((float) Math.pow((double) values[0], 2) + ((float) Math.pow((double) values[3], 2)))));

            if (this.handleMode == 1 && editorLayer.getScaledWidth() > getSlop()) {
                editorLayer.translateBy(anchorX - dstPoly[2], anchorY - dstPoly[3]);
                if (dstW + 3.0F >= srcH && srcW + 3.0F >= dstH) {
                    float ratio = newDstW / dstW;
                    if (contentScale * ratio < this.minScale) {
                        return;
                    }

                    value.setScale(value.getScale() * ratio);
                    matrix.postScale(ratio, ratio, pivotRect.centerX(), pivotRect.centerY());
                    editorLayer.applyContentMatrix();
                } else {
                    matrix.postTranslate(dstPoly[8] - origPoly[8], dstPoly[9] - origPoly[9]);
                    editorLayer.applyContentMatrix();
                }
            } else if (this.handleMode == 4 && editorLayer.getScaledWidth() > getSlop()) {
                editorLayer.translateBy(anchorX - dstPoly[6], anchorY - dstPoly[7]);
                if (dstW + 3.0F >= srcH && srcW + 3.0F >= dstH) {
                    if (contentScale * scaleX < this.minScale) {
                        return;
                    }

                    value.setScale(value.getScale() * scaleX);
                    matrix.postScale(scaleX, scaleX, vertRect.centerX(), vertRect.centerY());
                    editorLayer.applyContentMatrix();
                } else {
                    float translateX = dstPoly[8] - origPoly[8];
                    float translateY = dstPoly[9] - origPoly[9];
                    float preX = editorLayer.contentBounds.left;
                    value.getScale();
                    float preY = editorLayer.contentBounds.top;
                    value.getScale();
                    FileOutputStream logStream = AppLog.outputStream;
                    StringBuilder builder = new StringBuilder();
                    EditorUtils.appendDecoded("", "", builder, translateX);
                    EditorUtils.appendDecoded("", "", builder, translateY);
                    EditorUtils.appendDecoded("", "", builder, deltaX / 2.0F);
                    String message = builder.append(StringDecoder.decode("", "")).append(deltaY / 2.0F).toString();
                    AppLog.log(logTag, message);
                    matrix.postTranslate(translateX, translateY);
                    editorLayer.applyContentMatrix();
                }
            } else if (this.handleMode == 2 && editorLayer.getScaledHeight() > getSlop()) {
                editorLayer.translateBy(anchorX - dstPoly[4], anchorY - dstPoly[5]);
                if (dstH + 3.0F >= srcW && srcH + 3.0F >= dstW) {
                    float ratio = newDstH / dstH;
                    if (contentScale * ratio < this.minScale) {
                        return;
                    }

                    value.setScale(value.getScale() * ratio);
                    matrix.postScale(ratio, ratio, horizRect.centerX(), horizRect.centerY());
                    editorLayer.applyContentMatrix();
                } else {
                    matrix.postTranslate(dstPoly[8] - origPoly[8], dstPoly[9] - origPoly[9]);
                    editorLayer.applyContentMatrix();
                }
            } else if (this.handleMode == 8 && editorLayer.getScaledHeight() > getSlop()) {
                editorLayer.translateBy(anchorX - dstPoly[0], anchorY - dstPoly[1]);
                if (dstH + 3.0F >= srcW && srcH + 3.0F >= dstW) {
                    float ratio = newDstH / dstH;
                    if (contentScale * ratio < this.minScale) {
                        return;
                    }

                    value.setScale(value.getScale() * ratio);
                    matrix.postScale(ratio, ratio, origRect.centerX(), origRect.centerY());
                    editorLayer.applyContentMatrix();
                } else {
                    matrix.postTranslate(dstPoly[8] - origPoly[8], dstPoly[9] - origPoly[9]);
                    editorLayer.applyContentMatrix();
                }
            }

            // Normalized bounds of the mapped points inside the base quad.
            float[] AutoOrientHandler = editorLayer.mappedPoints;
            float[] cornerRef = new float[]{0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F};
            float[] cornerOrig = new float[] {
                    origPoly[0], origPoly[1],
                    origPoly[2], origPoly[3],
                    origPoly[4], origPoly[5],
                    origPoly[6], origPoly[7]
            };

            Matrix transformMatrix = new Matrix();
            transformMatrix.setPolyToPoly(cornerOrig, 0, cornerRef, 0, 4);

            float[] transformedPoints = new float[8];
            for (int i = 0; i < 4; i++) {
                transformedPoints[i * 2] = AutoOrientHandler[i * 2];
                transformedPoints[i * 2 + 1] = AutoOrientHandler[i * 2 + 1];
            }
            transformMatrix.mapPoints(transformedPoints);

            float[] xs = new float[] {
                    transformedPoints[0], transformedPoints[2], transformedPoints[4], transformedPoints[6]
            };
            float[] ys = new float[] {
                    transformedPoints[1], transformedPoints[3], transformedPoints[5], transformedPoints[7]
            };

            Float minXValue = ArraysKt.minOrNull(xs);
            float minX = MathUtil.clampFloat(minXValue != null ? minXValue.floatValue() : 0.0F, 0.0F, 1.0F);
            Float maxXValue = ArraysKt.maxOrNull(xs);
            float maxX = MathUtil.clampFloat(maxXValue != null ? maxXValue.floatValue() : 1.0F, 0.0F, 1.0F);
            Float minYValue = ArraysKt.minOrNull(ys);
            float minY = MathUtil.clampFloat(minYValue != null ? minYValue.floatValue() : 0.0F, 0.0F, 1.0F);
            Float maxYValue = ArraysKt.maxOrNull(ys);
            float maxY = MathUtil.clampFloat(maxYValue != null ? maxYValue.floatValue() : 1.0F, 0.0F, 1.0F);

            RectF newBounds = new RectF(minX, minY, maxX, maxY);
            FileOutputStream boundsLogStream = AppLog.outputStream;
            AppLog.log(editorLayer.tag, StringDecoder.decode("", "") + newBounds);
            editorLayer.contentBounds = newBounds;

            PurchaseCallback callback = this.controlHolder;
            if (callback != null) {
                ControlView controlView = (ControlView) callback.view;
                ControlListener listener = controlView.getControlListener();
                if (listener != null) {
                    ImageEditActivity activity = (ImageEditActivity) listener;
                    activity.hasPendingEdit = true;
                    EditLayer selected = EditorUtils.getSelectedLayer(CollageCanvas.Companion);
                    if (selected != null && selected instanceof EditorLayer) {
                        ((ActivityImageEditBinding) activity.getVb()).editView.updateLayerBounds(selected, ((EditorLayer) selected).contentBounds);
                    }
                }
            }
        }
    }

    @Override
    public final void onTouchEnd() {
    }

    @Override
    public final void onTouchCancel() {
    }
}
