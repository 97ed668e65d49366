package com.syneno.scrolly.ui.weight.crop;

import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentImageCropBinding;

import scroll.collage.carousel.insmix.R;

import kotlin.jvm.functions.Function1;
import unnamed.AnimatorUpdateHandler;
import unnamed.AnimationEndListener;
import unnamed.BaseBindingFragment2;
import unnamed.CenterTouchHandler;
import unnamed.CropFilter;
import unnamed.CropTouchHandler;
import unnamed.DensityUtils;
import unnamed.Fail;
import unnamed.ImageUtils;
import unnamed.MatrixEvaluator;
import unnamed.MultiTouchHelper;
import unnamed.OnCropAreaChangeListener;
import unnamed.OrdinalLock;
import unnamed.RectEvaluator;
import unnamed.ScrollToEndRunnable;
import unnamed.StringDecoder;
import unnamed.TouchMode;
import kotlin.jvm.internal.Intrinsics;

public final class CropImageView extends View {

    public final PointF offsetPoint;
    public final RectF savedRect;
    public final PorterDuffXfermode clearMode;
    public final RectF lastDisplayBounds;
    public boolean drawBitmapContent;
    public final AnimationEndListener matrixEndListener;
    public final AnimatorUpdateHandler matrixUpdateListener;
    public final AnimatorUpdateHandler rectUpdateListener;
    public final Paint overlayPaint;
    public final Drawable cropHandleDrawable;
    public final int clearColor;
    public final int overlayInset;
    public final int handleSize;
    public final int handleTouchSize;
    public final int handleOffset; // 控制柄偏移
    public int minCropSize = 50;
    public final Matrix cropScaleMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();
    public final Matrix displayMatrix = new Matrix();
    public final Matrix imageMatrix = new Matrix();
    public final Matrix initialImageMatrix = new Matrix();
    public final Matrix savedImageMatrix = new Matrix();
    public Matrix saveMatrix;
    public final RectF mappedSampleRect = new RectF();
    public final Rect boundsRect = new Rect();
    public final RectF sampleBounds = new RectF();
    public final Rect drawRect = new Rect();
    public final RectF overlayBounds = new RectF();
    public final RectF tempRect = new RectF();
    public final RectF mappedRect = new RectF();
    public final Rect scratchRect = new Rect();
    public final RectF cropRect = new RectF();
    public final RectF cropSourceRect = new RectF();
    public float aspectWidth;
    public float aspectHeight;
    public boolean cropDirty;
    public final RectF touchArea = new RectF();
    public boolean touchEnabled = true;
    public final Paint bitmapPaint = new Paint(
            Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    public TouchMode touchMode = TouchMode.DEFAULT;
    public CropTouchHandler cropTouchHandler;
    public CenterTouchHandler centerTouchHandler;
    public MultiTouchHelper frameTouchHandler;
    public ValueAnimator matrixAnimator;
    public PropertyValuesHolder matrixValues;
    public ValueAnimator rectAnimator;
    public PropertyValuesHolder rectValues;
    public AnimatorSet cropAnimatorSet;
    public Bitmap bitmap;
    public OnCropAreaChangeListener cropAreaListener;
    public Function1 displayBoundsListener;

    public static final String matrixProperty;
    public static final String rectProperty;

    public static final OrdinalLock ordinalLock;

    static {
        StringDecoder.decode("", "");
        matrixProperty = StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        rectProperty = StringDecoder.decode("", "");
        ordinalLock = new OrdinalLock();
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        offsetPoint = new PointF();
        savedRect = new RectF();
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        lastDisplayBounds = new RectF();
        drawBitmapContent = true;
        matrixEndListener = new AnimationEndListener(1, this);
        matrixUpdateListener = new AnimatorUpdateHandler(this, 0);
        rectUpdateListener = new AnimatorUpdateHandler(this, 1);

        float dp = DensityUtils.dpToPx(context, 0.5f);
        bitmapPaint.setColor(context.getColor(R.color.bg_page_color));
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        borderPaint.setStrokeWidth(dp);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        setBackground(null);

        Drawable drawable = context.getResources().getDrawable(R.drawable.crop);
        cropHandleDrawable = drawable;

        this.clearColor = Integer.MIN_VALUE;
        this.overlayInset = (int) DensityUtils.dpToPx(context, 20.0f);
        this.handleSize = (int) DensityUtils.dpToPx(context, 25.0f);
        this.handleTouchSize = (int) DensityUtils.dpToPx(context, 40.0f);
        this.handleOffset = 6;
        cropTouchHandler = new CropTouchHandler(this, false);
        centerTouchHandler = new CropTouchHandler(this, true);
    }

    public final void setOverlayAlignBounds(RectF rect) {
        overlayBounds.set(rect);
        resetMatrix();
        invalidate();
    }

    public final RectF getSampleSize() {
        RectF rectF = new RectF(sampleBounds);
        imageMatrix.mapRect(rectF);
        return rectF;
    }

    public final void resetMatrix() {
        imageMatrix.setRectToRect(sampleBounds, overlayBounds,
                Matrix.ScaleToFit.CENTER);
        initialImageMatrix.setRectToRect(sampleBounds, overlayBounds,
                Matrix.ScaleToFit.CENTER);

        imageMatrix.mapRect(cropRect, sampleBounds);
        savedImageMatrix.set(imageMatrix);

        notifyDisplayBoundsChanged();
    }

    public final void animateMatrix(Matrix startMatrix, Matrix endMatrix,
                                    boolean endScaleBound) {
        if (matrixAnimator == null) {
            matrixAnimator = new ValueAnimator();
            MatrixEvaluator evaluator = new MatrixEvaluator();
            matrixValues = PropertyValuesHolder.ofObject(matrixProperty,
                    evaluator,
                    startMatrix, endMatrix);

            matrixAnimator.setObjectValues(matrixValues);
            matrixAnimator.addUpdateListener(matrixUpdateListener);
        }

        if (endScaleBound) {
            matrixAnimator.addListener(matrixEndListener);
        } else {
            matrixAnimator.removeAllListeners();
        }

        matrixValues.setObjectValues(startMatrix, endMatrix);
        matrixAnimator.setDuration(150L);
        matrixAnimator.setValues(matrixValues);
    }

    public final void animateRect(RectF startRect, RectF endRect) {
        if (rectAnimator == null) {
            rectAnimator = new ValueAnimator();
            RectEvaluator evaluator = new RectEvaluator();
            rectValues = PropertyValuesHolder.ofObject(rectProperty,
                    evaluator,
                    startRect, endRect);

            rectAnimator.addUpdateListener(rectUpdateListener);
        }

        rectAnimator.setDuration(150L);

        rectValues.setObjectValues(startRect, endRect);
        rectAnimator.setValues(rectValues);
    }

    public final void playAnimators(ValueAnimator matrixAnimator,
                                    ValueAnimator rectAnimator,
                                    AnimationEndListener listener) {
        if (cropAnimatorSet == null) {
            AnimatorSet animatorSet = new AnimatorSet();
            cropAnimatorSet = animatorSet;
            animatorSet.playTogether(matrixAnimator, rectAnimator);
        }

        cropAnimatorSet.setDuration(150L);

        if (listener != null) {
            cropAnimatorSet.addListener(listener);
        }
    }

    public final void cancelMatrixAnimation() {
        if (matrixAnimator != null && matrixAnimator.isStarted()) {
            matrixAnimator.cancel();
        }
    }

    public final void notifyDisplayBoundsChanged() {
        if (displayBoundsListener != null && !sampleBounds.isEmpty()) {
            imageMatrix.mapRect(mappedRect, sampleBounds);
            if (!Intrinsics.areEqual(lastDisplayBounds, mappedRect)) {
                lastDisplayBounds.set(mappedRect);
                displayBoundsListener.invoke(new RectF(mappedRect));
            }
        }
    }

    public final void cancelAnimations() {
        if (rectAnimator != null && rectAnimator.isStarted()) {
            rectAnimator.end();
        }

        if (matrixAnimator != null && matrixAnimator.isStarted()) {
            matrixAnimator.end();
        }

        if (cropAnimatorSet != null && cropAnimatorSet.isStarted()) {
            cropAnimatorSet.end();
        }
    }

    public final void syncCropRect() {
        if (cropDirty && cropAreaListener != null) {
            imageMatrix.invert(inverseMatrix);
            inverseMatrix.mapRect(cropSourceRect, cropRect);
            updateSavedRect();
            cropDirty = false;
        }
    }

    public final void updateSavedRect() {
        Matrix matrix = saveMatrix;
        if (matrix == null) {
            return;
        }
        matrix.mapRect(savedRect, cropSourceRect);
        Math.round(savedRect.width());
        Math.round(savedRect.height());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        displayBoundsListener = null;
    }

    public final void setSaveMatrix(Matrix matrix) {
        saveMatrix = matrix;
    }

    public final void setRotateDegree(int degree) {
        if (cropDirty) {
            return;
        }
        Fail.report(StringDecoder.decode("", ""));
    }

    public final float getRotateDegree() {
        return 0.0F;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int contentWidth = paddingLeft + paddingRight;
        if (bitmap != null) {
            contentWidth += bitmap.getWidth();
        }

        int contentHeight = paddingTop + paddingBottom;
        if (bitmap != null) {
            contentHeight += bitmap.getHeight();
        }

        int w = (int) Math.max(contentWidth, getSuggestedMinimumWidth());
        int h = (int) Math.max(contentHeight, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0),
                resolveSizeAndState(h, heightMeasureSpec, 0));
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);

        if (overlayBounds.isEmpty()) {
            boundsRect.left = i;
            boundsRect.top = i2;
            boundsRect.right = i3;
            boundsRect.bottom = i4;

            overlayBounds.left = overlayInset;
            overlayBounds.top = overlayInset;
            overlayBounds.right = (i3 - i) - overlayInset;
            overlayBounds.bottom = (i4 - i2) - overlayInset;

            resetMatrix();
        }
        touchArea.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.concat(displayMatrix);
        if (!drawBitmapContent) {
            if (!ImageUtils.isValidBitmap(bitmap)) {
                overlayPaint.setColor(
                        this.getContext().getColor(R.color.bg_page_color));
                canvas.drawRect(cropRect, overlayPaint);
            }
        } else {
            overlayPaint.setColor(
                    this.getContext().getColor(R.color.bg_page_color));
            canvas.drawRect(cropRect, overlayPaint);
        }

        if (drawBitmapContent
                && ImageUtils.isValidBitmap(bitmap)) {
            canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        }

        if (!drawBitmapContent) {
            int saveCount = canvas.saveLayer(null, overlayPaint,
                    Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(clearColor);
            overlayPaint.setXfermode(clearMode);
            canvas.drawRect(cropRect, overlayPaint);
            overlayPaint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        } else {
            canvas.drawColor(clearColor);
            int saveCount = canvas.saveLayer(null, overlayPaint,
                    Canvas.ALL_SAVE_FLAG);
            canvas.drawRect(cropRect, overlayPaint);
            overlayPaint.setXfermode(
                    new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            if (ImageUtils.isValidBitmap(bitmap)) {
                canvas.drawBitmap(bitmap, imageMatrix, overlayPaint);
            }
            overlayPaint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }

        drawCropHandles(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (!touchEnabled) {
            return true;
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touchMode = TouchMode.DEFAULT;
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            if (!touchArea.contains(x, y)) {
                touchMode = TouchMode.OUTSIDE;
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            OnCropAreaChangeListener cropAreaListener = this.cropAreaListener;
            if (cropAreaListener != null) {
                BaseBindingFragment2 fragment = (BaseBindingFragment2) cropAreaListener;
                ((FragmentImageCropBinding) fragment.getBinding()).image.postDelayed(
                        new ScrollToEndRunnable(26,
                                fragment), 150L);
            }
        }

        switch (touchMode) {
            case NONE:
                break;
            case DEFAULT:
                cancelMatrixAnimation();
                if (cropTouchHandler != null) {
                    cropTouchHandler.handleTouch(motionEvent);
                }

                if (centerTouchHandler != null) {
                    centerTouchHandler.handleTouch(motionEvent);
                }

                if (frameTouchHandler != null) {
                    frameTouchHandler.handleTouch(motionEvent);
                }
                break;
            case CROP:
                if (cropTouchHandler != null) {
                    cropTouchHandler.handleTouch(motionEvent);
                }
                break;
            case FRAME:
                if (frameTouchHandler != null) {
                    frameTouchHandler.handleTouch(motionEvent);
                }
                break;
            case OUTSIDE:
            default:
                // touches outside the crop area are not consumed
                if (frameTouchHandler != null) {
                    frameTouchHandler.handleTouch(motionEvent);
                }
                return false;
            case CENTER:
                if (centerTouchHandler != null) {
                    centerTouchHandler.handleTouch(motionEvent);
                }
                break;
        }

        return true;
    }

    public final void fitToBounds(RectF rectF, boolean z) {
        Matrix matrix = new Matrix();
        Matrix matrix2 = imageMatrix;
        matrix2.invert(matrix);
        RectF rectF2 = new RectF();
        matrix.mapRect(rectF2, rectF);

        if (!sampleBounds.contains(rectF2)) {
            Matrix matrix3 = new Matrix(matrix2);
            Matrix matrix4 = new Matrix(matrix2);

            int width = (rectF2.width() > sampleBounds.width()
                    || rectF2.height() > sampleBounds.height()) ? 1 : 0;

            if (width != 0) {
                float computeScale = CropImageView.computeScale(sampleBounds,
                        rectF2);
                matrix4.preScale(computeScale, computeScale,
                        rectF2.centerX(), rectF2.centerY());
            }

            matrix4.invert(matrix);
            matrix.mapRect(rectF2, rectF);

            if (!sampleBounds.contains(rectF2)) {
                PointF computeOffset = new PointF();
                CropImageView.computeOffset(sampleBounds, rectF2,
                        computeOffset);
                matrix4.preTranslate(computeOffset.x, computeOffset.y);
            }

            if (z) {
                animateMatrix(matrix3, matrix4, true);
                matrixAnimator.start();
            } else {
                matrix2.set(matrix4);
                syncCropRect();
                invalidate();
            }
        } else {
            syncCropRect();
        }
    }

    public final void setEnableTouch(boolean enable) {
        touchEnabled = enable;
    }

    public final void setBitmap(Bitmap newBitmap) {
        bitmap = newBitmap;

        if (bitmap == null) {
            sampleBounds.right = 0.0F;
            sampleBounds.bottom = 0.0F;
        } else {
            sampleBounds.right = bitmap.getWidth();
            sampleBounds.bottom = bitmap.getHeight();
        }

        resetMatrix();
        invalidate();
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final boolean getDrawBitmapContent() {
        return drawBitmapContent;
    }

    public final void setDrawBitmapContent(boolean newDrawBitmapContent) {
        drawBitmapContent = newDrawBitmapContent;
        invalidate();
    }

    public final void setCropMinSize(int w) {
        if (w > 5) {
            minCropSize = w;
        }
    }

    public final void setOnCropAreaChangeListener(
            OnCropAreaChangeListener listener) {
        cropAreaListener = listener;
    }

    public final void setOnDisplayBoundsChangeListener(
            Function1 listener) {
        displayBoundsListener = listener;
        notifyDisplayBoundsChanged();
    }

    public final RectF getCroppedSize() {
        return cropRect;
    }

    public final CropFilter getCropFilter() {
        RectF source;
        float aspectRatio;

        imageMatrix.invert(inverseMatrix);
        inverseMatrix.mapRect(cropSourceRect, cropRect);
        if (cropSourceRect.isEmpty()) {
            return null;
        }

        source = cropSourceRect;
        aspectRatio = source.width() / source.height();

        float width = sampleBounds.width();
        float height = sampleBounds.height();
        float left = (float) Math.max(0.000000, Math.min(1.000000, (source.left / width)));
        float top = (float) Math.max(0.000000, Math.min(1.000000, (source.top / height)));
        float widthRatio = (float) Math.max(0.000000, Math.min(1.000000, (source.width() / width)));
        float heightRatio = (float) Math.max(0.000000, Math.min(1.000000, (source.height() / height)));

        if (left + widthRatio > 1.000000) {
            left = 1.000000f - widthRatio;
        }

        if (top + heightRatio > 1.000000) {
            top = 1.000000f - heightRatio;
        }

        CropFilter cropFilter = new CropFilter(0);

        cropFilter.width = 1.000000f;
        cropFilter.height = 1.000000f;
        cropFilter.aspectRatio = 1.000000f;
        cropFilter.matrix = new Matrix();

        cropFilter.left = left;
        cropFilter.top = top;
        cropFilter.width = widthRatio;
        cropFilter.height = heightRatio;
        cropFilter.aspectRatio = aspectRatio;
        return cropFilter;
    }

    public static void applyAspectRatio(CropImageView cropImageView,
                                        float targetAspectWidth, float targetAspectHeight) {
        PointF offsetPoint = cropImageView.offsetPoint;
        RectF mappedSampleRect = cropImageView.mappedSampleRect;
        RectF sampleBounds = cropImageView.sampleBounds;
        Matrix inverseMatrix = cropImageView.inverseMatrix;
        Matrix imageMatrix = cropImageView.imageMatrix;
        RectF overlayBounds = cropImageView.overlayBounds;
        RectF cropRect = cropImageView.cropRect;
        Matrix cropScaleMatrix = cropImageView.cropScaleMatrix;
        RectF cropSourceRect = cropImageView.cropSourceRect;

        boolean aspectChanged = targetAspectWidth == 0.0000000f
                || targetAspectHeight == -1.0000000f
                || targetAspectWidth * 1.000000 / targetAspectHeight
                != cropImageView.aspectWidth * 1.000000 / cropImageView.aspectHeight;

        if (!aspectChanged) {
            return;
        }

        cropImageView.cancelAnimations();
        cropImageView.aspectWidth = targetAspectWidth;
        cropImageView.aspectHeight = targetAspectHeight;

        if (targetAspectWidth == 0.0000000f || targetAspectHeight == 0.0000000f) {
            if (targetAspectWidth == 0.0000000f && targetAspectHeight == 0.0000000f) {
                cropImageView.resetMatrix();
                cropImageView.invalidate();
            }
            return;
        }

        float currentAspectRatio = cropRect.width() / cropRect.height();
        float targetAspectRatio = targetAspectWidth / targetAspectHeight;

        if (!(Math.abs(currentAspectRatio - targetAspectRatio)
                > Float.MIN_NORMAL)) {
            return;
        }

        RectF tempRect = new RectF(cropRect);
        if (currentAspectRatio > targetAspectRatio) {
            float dy = (tempRect.width() / targetAspectRatio
                    - tempRect.height()) / 2.0000000f;
            tempRect.top -= dy;
            tempRect.bottom += dy;
        } else {
            float dx = (tempRect.height() * targetAspectRatio
                    - tempRect.width()) / 2.0000000f;
            tempRect.left -= dx;
            tempRect.right += dx;
        }

        // shrink the target rect until it fits inside the overlay bounds
        if (!overlayBounds.contains(tempRect)) {
            float scale = computeScale(overlayBounds, tempRect);
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(1.0f / scale, 1.0f / scale, tempRect.centerX(),
                    tempRect.centerY());
            scaleMatrix.mapRect(tempRect);
        }

        Matrix initialImageMatrix = new Matrix(imageMatrix);
        Matrix finalImageMatrix = new Matrix(imageMatrix);

        imageMatrix.invert(inverseMatrix);
        inverseMatrix.mapRect(cropSourceRect, tempRect);

        float updatedScale = computeScale(sampleBounds, cropSourceRect);
        finalImageMatrix.preScale(updatedScale, updatedScale,
                cropSourceRect.centerX(), cropSourceRect.centerY());
        cropScaleMatrix.setScale(updatedScale, updatedScale,
                cropSourceRect.centerX(), cropSourceRect.centerY());
        cropScaleMatrix.mapRect(mappedSampleRect, sampleBounds);

        computeOffset(mappedSampleRect, cropSourceRect, offsetPoint);
        finalImageMatrix.preTranslate(offsetPoint.x, offsetPoint.y);

        cropScaleMatrix.setRectToRect(tempRect, overlayBounds, Matrix.ScaleToFit.CENTER);
        finalImageMatrix.postConcat(cropScaleMatrix);
        cropScaleMatrix.mapRect(tempRect);

        cropImageView.cropDirty = true;
        cropImageView.animateRect(new RectF(cropRect), tempRect);
        cropImageView.animateMatrix(initialImageMatrix, finalImageMatrix, false);
        cropImageView.playAnimators(cropImageView.matrixAnimator,
                cropImageView.rectAnimator,
                new AnimationEndListener(0, cropImageView));

        cropImageView.cropAnimatorSet.start();
    }

    public final void drawCropHandles(Canvas canvas) {
        int left = Math.round(cropRect.left - handleOffset);
        int top = Math.round(cropRect.top - handleOffset);
        int right = Math.round(cropRect.right + handleOffset);
        int bottom = Math.round(cropRect.bottom + handleOffset);

        drawRect.set(left, top, right, bottom);
        cropHandleDrawable.setBounds(drawRect);
        cropHandleDrawable.draw(canvas);
    }

    public static float computeScale(RectF rectF, RectF rectF2) {
        float max = rectF2.width() > rectF.width() ? rectF2.width()
                / rectF.width() : 1.00000f;

        return rectF2.height() > rectF.height() ? (float) Math.max(max,
                (rectF2.height() / rectF.height())) : max;
    }

    public static void computeOffset(RectF rectF, RectF rectF2, PointF pointF) {
        float f;
        float f2;

        if (rectF.contains(rectF2)) {
            pointF.x = 0.00000f;
            pointF.y = 0.00000f;
            return;
        }

        if (rectF2.top < rectF.top) {
            f = rectF2.top - rectF.top;
        } else if (rectF2.bottom > rectF.bottom) {
            f = rectF2.bottom - rectF.bottom;
        } else {
            f = 0.00000f;
        }

        if (rectF2.left < rectF.left) {
            f2 = rectF2.left - rectF.left;
        } else if (rectF2.right > rectF.right) {
            f2 = rectF2.right - rectF.right;
        } else {
            f2 = 0.00000f;
        }

        pointF.x = f2;
        pointF.y = f;
    }

}
