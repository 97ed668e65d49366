package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class LayerGroup extends BaseLayer {
    public final ArrayList layers;
    public final RectF childBounds;
    public final RectF clipBounds;
    public final Paint paint;
    public FloatKeyframeAnimation timeRemapAnimation;

    public LayerGroup(LottieDrawable lottieDrawable, LayerModel layerModel, List list, LottieComposition lottieComposition) {
        super(lottieDrawable, layerModel);
        this.layers = new ArrayList();
        this.childBounds = new RectF();
        this.clipBounds = new RectF();
        this.paint = new Paint();
        TimeRemapping timeRemapping = layerModel.timeRemapping;
        if (timeRemapping != null) {
            FloatKeyframeAnimation createAnimation = timeRemapping.createAnimation();
            this.timeRemapAnimation = createAnimation;
            addAnimation(createAnimation);
            this.timeRemapAnimation.addUpdateListener(this);
        } else {
            this.timeRemapAnimation = null;
        }
        LongSparseArray longSparseArray = new LongSparseArray(lottieComposition.layers.size());
        BaseLayer baseLayer = null;
        for (int size = list.size() - 1; size >= 0; size--) {
            LayerModel layerModel2 = (LayerModel) list.get(size);
            int indexOf = ProtoUtil.ordinal(layerModel2.layerType);
            BaseLayer baseLayer2;
            if (indexOf == 0) {
                baseLayer2 = new LayerGroup(lottieDrawable, layerModel2, (List) lottieComposition.precomps.get(layerModel2.refId), lottieComposition);
            } else if (indexOf == 1) {
                baseLayer2 = new PreCompLayer(lottieDrawable, layerModel2);
            } else if (indexOf == 2) {
                baseLayer2 = new SolidLayer(lottieDrawable, layerModel2);
            } else if (indexOf == 3) {
                baseLayer2 = new ImageLayer(lottieDrawable, layerModel2);
            } else if (indexOf == 4) {
                baseLayer2 = new NullLayer(lottieDrawable, layerModel2);
            } else if (indexOf == 5) {
                baseLayer2 = new ShapeLayer(lottieDrawable, layerModel2);
            } else {
                String layerTypeName;
                switch (layerModel2.layerType) {
                    case 1:
                        layerTypeName = "PRE_COMP";
                        break;
                    case 2:
                        layerTypeName = "SOLID";
                        break;
                    case 3:
                        layerTypeName = "IMAGE";
                        break;
                    case 4:
                        layerTypeName = "NULL";
                        break;
                    case 5:
                        layerTypeName = "SHAPE";
                        break;
                    case 6:
                        layerTypeName = "TEXT";
                        break;
                    case 7:
                        layerTypeName = "UNKNOWN";
                        break;
                    default:
                        layerTypeName = "null";
                        break;
                }
                Logger.warning("Unknown layer type ".concat(layerTypeName));
                baseLayer2 = null;
            }
            if (baseLayer2 != null) {
                longSparseArray.put(baseLayer2.layerModel.id, baseLayer2);
                // The layer that follows a matted layer in this loop becomes its matte.
                if (baseLayer != null) {
                    baseLayer.matteLayer = baseLayer2;
                    baseLayer = null;
                } else {
                    this.layers.add(0, baseLayer2);
                    int indexOf2 = ProtoUtil.ordinal(layerModel2.matteType);
                    if (indexOf2 == 1 || indexOf2 == 2) {
                        baseLayer = baseLayer2;
                    }
                }
            }
        }
        for (int i = 0; i < longSparseArray.size(); i++) {
            BaseLayer baseLayer3 = (BaseLayer) longSparseArray.get(longSparseArray.keyAt(i));
            BaseLayer baseLayer4;
            if (baseLayer3 != null && (baseLayer4 = (BaseLayer) longSparseArray.get(baseLayer3.layerModel.parentId)) != null) {
                baseLayer3.parentLayer = baseLayer4;
            }
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            RectF rectF2 = this.childBounds;
            rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
            ((BaseLayer) this.layers.get(size)).getBounds(rectF2, this.boundsMatrix, true);
            rectF.union(rectF2);
        }
    }

    @Override
    public final void addValueCallback(Object obj, LottieValueCallback lottieValueCallback) {
        super.addValueCallback(obj, lottieValueCallback);
        if (obj == LottieProperty.TIME_REMAP) {
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = new ValueCallbackKeyframeAnimation(null, lottieValueCallback);
            this.timeRemapAnimation = valueCallbackKeyframeAnimation;
            valueCallbackKeyframeAnimation.addUpdateListener(this);
            addAnimation(this.timeRemapAnimation);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        RectF rectF = this.clipBounds;
        LayerModel layerModel = this.layerModel;
        rectF.set(0.0f, 0.0f, layerModel.width, layerModel.height);
        matrix.mapRect(rectF);
        boolean z = this.lottieDrawable.enableMergePaths && this.layers.size() > 1 && i != 255;
        if (z) {
            Paint paint = this.paint;
            paint.setAlpha(i);
            Utils.saveLayer(canvas, rectF, paint);
        } else {
            canvas.save();
        }
        if (z) {
            i = 255;
        }
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            boolean z2 = !rectF.isEmpty() ? canvas.clipRect(rectF) : true;
            if (z2) {
                ((BaseLayer) this.layers.get(size)).draw(canvas, matrix, i);
            }
        }
        canvas.restore();
        FreeTrialManager.endSection();
    }

    @Override
    public final void resolveChildKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        for (int i2 = 0; i2 < this.layers.size(); i2++) {
            ((BaseLayer) this.layers.get(i2)).resolveKeyPath(keyPath, i, arrayList, keyPath2);
        }
    }

    @Override
    public final void setProgress(float f) {
        super.setProgress(f);
        FloatKeyframeAnimation floatKeyframeAnimation = this.timeRemapAnimation;
        LayerModel layerModel = this.layerModel;
        if (floatKeyframeAnimation != null) {
            LottieComposition lottieComposition = this.lottieDrawable.composition;
            f = (((((Float) floatKeyframeAnimation.getValue()).floatValue() * layerModel.composition.frameRate) - layerModel.composition.startFrame) / ((lottieComposition.endFrame - lottieComposition.startFrame) + 0.01f));
        }
        if (this.timeRemapAnimation == null) {
            float f2 = layerModel.startTime;
            LottieComposition lottieComposition2 = layerModel.composition;
            f -= f2 / (lottieComposition2.endFrame - lottieComposition2.startFrame);
        }
        if (layerModel.timeStretch != 0.0f) {
            f /= layerModel.timeStretch;
        }
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            ((BaseLayer) this.layers.get(size)).setProgress(f);
        }
    }
}
