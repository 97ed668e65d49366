package com.syneno.scrolly.editor.cutout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AdManager;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AppContextProvider;
import unnamed.AppLog;
import unnamed.AppUtils2;
import unnamed.BillingManager;
import unnamed.BitmapSaver;
import unnamed.BooleanPref;
import unnamed.BrushPath;
import unnamed.CodeRecord;
import unnamed.CutoutActionListener;
import androidx.fragment.app.Fragment;
import unnamed.CutoutGestureCallback;
import unnamed.CutoutPath;
import unnamed.CutoutScaleCallback;
import unnamed.DensityUtils;
import unnamed.Formatter;
import unnamed.GestureHelper;
import unnamed.HashUtil;
import unnamed.ImageUtils;
import unnamed.MultiTouchHelper;
import unnamed.ProtoUtil;
import unnamed.RefreshRunnable;
import unnamed.StringDecoder;
import unnamed.TouchListener;

public final class CutoutEditView extends View implements TouchListener {
    public static final String LOG_TAG = StringDecoder.decode("", "");
    public final PaintFlagsDrawFilter mAntiAliasFilter;
    public final PaintFlagsDrawFilter smoothFilter;
    public String cacheDir;
    public CutoutActionListener mOnCutoutViewActionListener;
    public int cutoutMode;
    public final Paint mBitmapPaint;
    public Bitmap mBitmapOrg;
    public final Paint mBgPaint;
    public final Paint mDimPaint;
    public final Paint mCursorPaint;
    public final Paint mSpecialPaint;
    public final Paint mSpecialMaskPaint;
    public final Paint dashedPaint;
    public final Paint mBorderPaint;
    public Bitmap currentBitmap;
    public Bitmap tempBitmap;
    public Canvas tempCanvas;
    public Canvas finalCanvas;
    public Bitmap finalMaskBitmap;
    public boolean forbidHardwareAcc;
    public final String tag;
    public final PorterDuffXfermode eraseXfermode;
    public final PorterDuffXfermode drawXfermode;
    public final ArrayList mUndoList;
    public final ArrayList mRedoList;
    public boolean isMagnifying;
    public boolean eraserMode;
    public int hardGestureCount;
    public boolean mIsHasMove;
    public final int mAccentColor;
    public final PointF mTouchPoint;
    public final PointF mUpPoint;
    public int cursorInset;
    public int mViewWidth, mViewHeight;
    public int mBitmapWidth, mBitmapHeight;
    public CutoutPath mCutoutPath;
    public CutoutPath mCurCutoutPath;
    public CutoutPath mBrushPaint;
    public float mLastX, mLastY;
    public float mDownX, mDownY;
    public int touchX, touchY;
    public boolean isDrawingMask;

    public final Path mLtPath;
    public final Path mRtPath;
    public final Path mLbPath;
    public final Path mRbPath;
    public final int mNumXY;
    public final int mMagnScale;
    public final Matrix mScaleMatrix;
    public final Matrix previewMatrix;
    public final Matrix viewMatrix;

    public float brushWidth;

    public boolean hasPendingUpdate;
    public float mCurrentScale;
    public float mInitialScale;

    public final RectF bitmapRect;
    public int mCutoutMagnifierWidth;
    public int mCutoutMagnifierSize;
    public int mCutoutCursor;
    public int blurLevel;


    public final boolean hasNpuSupport;
    public final Path previewPath;

    public GestureHelper gestureHelper;
    public MultiTouchHelper scaleHelper;
    public final CutoutGestureCallback gestureCallback;
    public final CutoutScaleCallback scaleCallback;


    public final void initView() {
        if (getContext().getExternalCacheDir() != null)
            cacheDir = Formatter.buildDecoded("Lw==", "YrfXLa17", HashUtil.newBuilder(getContext().getExternalCacheDir().getAbsolutePath()));

        if (cacheDir == null) {
            cacheDir = Formatter.buildDecoded("eC4rYVBoMi8=", "DnWH3WTu", HashUtil.newBuilder(AppConfig.defaultDir));
        }

        Resources res = getContext().getResources();
        res.getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_6);
        mCutoutMagnifierSize = res.getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_100);
        mCutoutMagnifierWidth = res.getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_3) + mCutoutMagnifierSize;
        mCutoutCursor = getContext().getResources().getDimensionPixelOffset(scroll.collage.carousel.insmix.R.dimen.cm_dp_5);
        cursorInset = getContext().getResources().getDimensionPixelOffset(scroll.collage.carousel.insmix.R.dimen.cm_dp_2);

        float sz = Math.max(AdManager.getInt((BooleanPref) BillingManager.brushSizeFlag.getValue(), 40) * 0.6f, 1.0f);
        brushWidth = DensityUtils.dpToPx(getContext(), sz);

        blurLevel = 0;

        mBitmapPaint.setAntiAlias(true);


        Bitmap bgBitmap = ImageUtils.decodeResource(getResources(), scroll.collage.carousel.insmix.R.drawable.bg_alpha_black);
        if (bgBitmap != null) {
            mBgPaint.setShader(new BitmapShader(bgBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
        mDimPaint.setAntiAlias(true);
        mDimPaint.setAlpha(0xff / 5 * 2);

        mCursorPaint.setAntiAlias(true);
        mCursorPaint.setColor(mAccentColor);
        mCursorPaint.setStyle(Paint.Style.FILL);

        mSpecialPaint.setAntiAlias(true);
        mSpecialPaint.setFilterBitmap(true);
        mSpecialPaint.setDither(true);
        mSpecialPaint.setStyle(Paint.Style.STROKE);
        mSpecialPaint.setStrokeJoin(Paint.Join.ROUND);
        mSpecialPaint.setStrokeCap(Paint.Cap.ROUND);
        mSpecialPaint.setPathEffect(new CornerPathEffect(20));
        mSpecialPaint.setStrokeWidth(brushWidth);

        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(res.getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_2));

        mBorderPaint.setShadowLayer(20, 0, 0, Color.parseColor(StringDecoder.decode("", "")));

        mSpecialMaskPaint.setAntiAlias(true);
        mSpecialMaskPaint.setFilterBitmap(true);
        mSpecialMaskPaint.setDither(true);
        mSpecialMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        dashedPaint.setAntiAlias(true);
        dashedPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 3));
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 1));

        if (hasNpuSupport) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        gestureHelper = new GestureHelper(getContext(), gestureCallback);
        scaleHelper = new MultiTouchHelper(getContext());
        this.scaleHelper.view = this;
        this.scaleHelper.scaleCallback = this.scaleCallback;


        int vw = AppUtils2.getScreenWidth();

        mLtPath.addRoundRect(new RectF(mCutoutCursor, mCutoutCursor * 3, mCutoutCursor + mCutoutMagnifierSize, mCutoutCursor * 3 + mCutoutMagnifierSize), DensityUtils.dpToPx(getContext(), 4f), DensityUtils.dpToPx(getContext(), 4f), Path.Direction.CW);

        mRtPath.addRoundRect(new RectF(vw - mCutoutMagnifierSize - mCutoutCursor, mCutoutCursor * 3, vw - mCutoutCursor, mCutoutCursor * 3 + mCutoutMagnifierSize), DensityUtils.dpToPx(getContext(), 4f), DensityUtils.dpToPx(getContext(), 4f), Path.Direction.CW);


        mLbPath.addRoundRect(new RectF(mCutoutCursor, mCutoutCursor * 3, mCutoutCursor + mCutoutMagnifierWidth, mCutoutCursor * 3 + mCutoutMagnifierWidth), DensityUtils.dpToPx(getContext(), 4f), DensityUtils.dpToPx(getContext(), 4f), Path.Direction.CW);

        mRbPath.addRoundRect(new RectF(vw - mCutoutMagnifierWidth - mCutoutCursor, mCutoutCursor * 3, vw - mCutoutCursor, mCutoutCursor * 3 + mCutoutMagnifierWidth), DensityUtils.dpToPx(getContext(), 4f), DensityUtils.dpToPx(getContext(), 4f), Path.Direction.CW);
    }

    @Override
    public final void onTouchStart(float x, float y, MotionEvent event) {
        if (event.getPointerCount() == 1)
            return;

        viewMatrix.postTranslate(x, y);

    }

    @Override
    public final void onTouchMove(MotionEvent ev, float sc, float px, float py) {
        if (ev != null && ev.getPointerCount() == 1)
            return;


        float nextScale = mCurrentScale * sc;
        if (nextScale < mInitialScale / 2f || nextScale > mInitialScale * 10f)
            return;

        mCurrentScale *= sc;
        viewMatrix.postScale(sc, sc, px, py);

    }

    @Override
    public final void onTouchEnd() {
    }

    @Override
    public final void onTouchCancel() {
    }

    public final void onTouchDown(MotionEvent event) {
        float startX = event.getX();
        float startY = event.getY();

        mTouchPoint.set(startX, startY);
        mUpPoint.set(-1, -1);

        mDownX = mLastX = event.getX();
        mDownY = mLastY = event.getY() - 0f;

        mIsHasMove = false;
        isMagnifying = false;


        Matrix tempMatrix = new Matrix(viewMatrix);
        Matrix invertedMatrix = new Matrix();
        tempMatrix.invert(invertedMatrix);
        float[] points = new float[]{mDownX, mDownY};
        invertedMatrix.mapPoints(points);
        float mappedX = points[0];
        float mappedY = points[1];


        if (cutoutMode == 1) {
            mCutoutPath = new CutoutPath(getContext());
            CutoutPath path = mCutoutPath;
            path.addPoint(new PointF(mappedX, mappedY));
        } else {
            mBrushPaint = new CutoutPath(getContext());
            BrushPath paintPath = mBrushPaint;

            paintPath.addPoint(new PointF(mappedX, mappedY));


            paintPath.strokeWidth = brushWidth / mCurrentScale;
            paintPath.paint.setStrokeWidth(DensityUtils.dpToPx(paintPath.context, paintPath.strokeWidth));


            paintPath.paint.setMaskFilter(new BlurMaskFilter(paintPath.strokeWidth, BlurMaskFilter.Blur.NORMAL));
            float blur = blurLevel;
            paintPath.blurSize = paintPath.strokeWidth * blur / 250f;


            if (blur > 0) {
                paintPath.paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
            } else {
                paintPath.paint.setMaskFilter(null);
            }

        }
    }

    public final void applyMask() {
        if (mCutoutPath == null) {
            return;
        }

        if (isDrawingMask) {
            return;
        }

        if (cutoutMode != 1 || mBitmapWidth <= 0 || mBitmapHeight <= 0) {
            return;
        }

        Bitmap finalBitmap = ImageUtils.createBitmapSafe(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        finalMaskBitmap = ImageUtils.createBitmapSafe(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);

        if (ImageUtils.isValidBitmap(finalBitmap)) {
            Canvas canvas = new Canvas(Objects.requireNonNull(finalBitmap));
            canvas.setDrawFilter(mAntiAliasFilter);


            Path matrixPath = new Path(mCutoutPath);
            matrixPath.transform(mScaleMatrix);
            CutoutPath newMaskPath = new CutoutPath(Objects.requireNonNull(mCutoutPath));
            mCurCutoutPath = newMaskPath;


            if (ImageUtils.isValidBitmap(mBitmapOrg)) {
                canvas.drawBitmap(mBitmapOrg, mScaleMatrix, mBitmapPaint);
            }


            canvas.clipPath(matrixPath, Region.Op.DIFFERENCE);

            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);


            if (ImageUtils.isValidBitmap(finalMaskBitmap)) {
                if (ImageUtils.isValidBitmap(mBitmapOrg)) {
                    Canvas maskCanvas = new Canvas(Objects.requireNonNull(finalMaskBitmap));
                    Rect dstRect = new Rect();
                    Rect originRect = new Rect(0, 0, mBitmapOrg.getWidth(), mBitmapOrg.getHeight());
                    dstRect.set((int) bitmapRect.left, (int) bitmapRect.top, (int) bitmapRect.right, (int) bitmapRect.bottom);
                    maskCanvas.drawBitmap(finalBitmap, dstRect, originRect, mBitmapPaint);
                }
            }


        }
    }

    private void handleTouchUp(float upX, float upY) {
        mUpPoint.set(upX, upY);
        isMagnifying = false;

        if (hardGestureCount < 2) {
            boolean isValidClick = !(Math.abs(upX - mDownX) > 4) && !(Math.abs(upY - mDownY) > 4);

            if (isValidClick) {
                if (mIsHasMove && mCutoutPath != null) {

                    mCutoutPath.close();
                    isDrawingMask = false;
                    mIsHasMove = false;
                    applyMask();
                    saveCutout(true);
                }
            } else {
                if (cutoutMode == 1) {
                    if (mCutoutPath != null) {
                        mCutoutPath.close();
                        isDrawingMask = false;
                        applyMask();
                        saveCutout(true);
                    } else {
                        saveCutout(false);
                    }
                } else {
                    saveCutout(false);
                }
            }
        }

        mLastX = 0;
        mDownX = 0;
        mLastY = 0;
        mDownY = 0;

        getParent().requestDisallowInterceptTouchEvent(false);
    }

    public final void saveCutout(boolean isComplete) {
        if (!hasPendingUpdate) return;
        if (finalCanvas == null) return;

        hasPendingUpdate = false;

        boolean validComplete = isComplete;


        if (validComplete && ImageUtils.isValidBitmap(finalMaskBitmap)) {
            finalCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            finalCanvas.drawBitmap(finalMaskBitmap, 0, 0, null);
            AnalyticsTracker.track(AnalyticsEvent.CutoutPageClick, StringDecoder.decode("", ""), null);
        } else {
            drawBrushPreview();

            if (ImageUtils.isValidBitmap(tempBitmap)) {
                finalCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                finalCanvas.drawBitmap(tempBitmap, 0, 0, null);
                tempBitmap = null;
                tempCanvas = null;
            }
        }


        String prefix = StringDecoder.decode("", "");


        if (!ImageUtils.isValidBitmap(currentBitmap)) {
            return;
        }

        // Store a snapshot of the current bitmap as a new undo step.
        mRedoList.clear();
        long currentTime = System.currentTimeMillis();
        int undoListSize = mUndoList.size();
        StringBuilder builder = HashUtil.newBuilder(cacheDir);
        ProtoUtil.appendDecoded("HW4ib18=", "TMzUeC0q", prefix, builder);
        String filePath = builder.append(currentTime).append(StringDecoder.decode("", "")).append(undoListSize).toString();

        CutoutPath pathRecord = mCutoutPath != null ? new CutoutPath(Objects.requireNonNull(mCutoutPath)) : null;

        CodeRecord currentMode = new CodeRecord(filePath, pathRecord);
        mUndoList.add(currentMode);

        try {
            BitmapSaver.save(currentBitmap.copy(Bitmap.Config.ARGB_8888, true), filePath);
        } catch (OutOfMemoryError e) {
            String msg = StringDecoder.decode("", "");
            AppLog.error(LOG_TAG, msg);
            System.gc();
        }

        if (mUndoList.isEmpty()) return;

        CutoutActionListener listener = mOnCutoutViewActionListener;
        if (listener != null) {
            ((Fragment) listener).getActivity().runOnUiThread(new RefreshRunnable(true, listener, false, 0));
        }
    }

    public final void drawBrushPreview() {
        if (!ImageUtils.isValidBitmap(tempBitmap)) {
            tempBitmap = ImageUtils.createBitmapSafe(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);
        }

        if (ImageUtils.isValidBitmap(tempBitmap)) {

            if (tempCanvas == null) {
                tempCanvas = new Canvas(Objects.requireNonNull(tempBitmap));
            }

            tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            if (ImageUtils.isValidBitmap(currentBitmap)) {
                tempCanvas.drawBitmap(currentBitmap, 0, 0, null);
            }

            Canvas canvas = tempCanvas;
            if (canvas == null || mBrushPaint == null) {
                return;
            }

            mSpecialPaint.setStrokeWidth(mBrushPaint.strokeWidth);
            canvas.setDrawFilter(smoothFilter);

            if (eraserMode) {
                mSpecialPaint.setColor(0);
                mSpecialPaint.setXfermode(eraseXfermode);

                canvas.drawPath(mBrushPaint, mSpecialPaint);
            } else {
                mSpecialPaint.setXfermode(drawXfermode);
                mSpecialPaint.setColor(Color.BLUE);

                boolean hasOrgBitmap = ImageUtils.isValidBitmap(mBitmapOrg);
                if (hasOrgBitmap) {
                    canvas.setDrawFilter(smoothFilter);
                    canvas.drawPath(mBrushPaint, mSpecialPaint);

                    canvas.drawBitmap(mBitmapOrg, 0, 0, mSpecialMaskPaint);
                }
            }
        }
    }


    private void onTouchUp(float upX, float upY) {
        handleTouchUp(upX, upY);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(mAntiAliasFilter);
        int layer;

        if (ImageUtils.isValidBitmap(mBitmapOrg)) {
            canvas.drawPaint(mBgPaint);
        }


        if (!eraserMode && ImageUtils.isValidBitmap(mBitmapOrg)) {
            canvas.drawBitmap(mBitmapOrg, viewMatrix, mDimPaint);
        }

        if (cutoutMode == 1 && ImageUtils.isValidBitmap(mBitmapOrg)) {
            layer = canvas.saveLayer((RectF) null, (Paint) null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(mBitmapOrg, viewMatrix, mBitmapPaint);
            canvas.drawColor(Color.parseColor(StringDecoder.decode("", "")), PorterDuff.Mode.SRC_ATOP);
            canvas.restoreToCount(layer);
        }

        if (ImageUtils.isValidBitmap(tempBitmap)) {
            canvas.drawBitmap(tempBitmap, viewMatrix, null);
        } else if (ImageUtils.isValidBitmap(currentBitmap)) {
            canvas.drawBitmap(currentBitmap, viewMatrix, mBitmapPaint);
        }

        if (cutoutMode == 1) {
            Path pathToUse = isDrawingMask ? mCutoutPath : mCurCutoutPath;
            if (pathToUse != null) {

                previewPath.set(pathToUse);
                previewPath.transform(viewMatrix);
                canvas.drawPath(previewPath, dashedPaint);
            }

            if (isMagnifying) {
                if (hardGestureCount < 2 && ImageUtils.isValidBitmap(mBitmapOrg)) {
                    canvas.drawPath(mLbPath, mBorderPaint);
                    canvas.clipPath(mLbPath);
                    canvas.drawColor(Color.WHITE);
                    canvas.translate((mCutoutMagnifierWidth - mCutoutMagnifierSize) / 2f, (mCutoutMagnifierWidth - mCutoutMagnifierSize) / 2f);
                    canvas.clipPath(mLtPath);
                    canvas.drawPaint(mBgPaint);
                    canvas.translate(mCutoutMagnifierSize / 2f - touchX * mNumXY + mCutoutCursor, mCutoutMagnifierSize / 2f - touchY * mNumXY + mCutoutCursor * 3);
                    previewMatrix.reset();
                    previewMatrix.set(viewMatrix);
                    previewMatrix.postScale((float) mNumXY, (float) mNumXY);
                    canvas.drawBitmap(mBitmapOrg, previewMatrix, null);

                    Path p = new Path(mCutoutPath);
                    p.transform(previewMatrix);
                    canvas.drawPath(p, dashedPaint);
                }
            }
        } else {
            if (mTouchPoint.x != 0 || mTouchPoint.y != 0) {
                mCursorPaint.setStrokeWidth(brushWidth);
                mCursorPaint.setColor(Color.WHITE);
                canvas.drawCircle(mTouchPoint.x, mTouchPoint.y - 0, brushWidth / 2, mCursorPaint);

                mCursorPaint.setColor(getContext().getColor(scroll.collage.carousel.insmix.R.color.app_theme_color));
                canvas.drawCircle(mTouchPoint.x, mTouchPoint.y - 0, brushWidth / 2 - cursorInset, mCursorPaint);
            }

            if (isMagnifying) {
                if (hardGestureCount < 2 && ImageUtils.isValidBitmap(mBitmapOrg)) {
                    // The magnifier sits top-left when the touch is on the right half, else top-right.
                    float cx, cy;
                    if (touchX > mViewWidth / 2) {
                        cx = mCutoutMagnifierSize / 2;
                        cy = mCutoutMagnifierSize / 2;

                        canvas.drawPath(mLbPath, mBorderPaint);
                        canvas.clipPath(mLbPath);
                        canvas.drawColor(Color.WHITE);
                        canvas.translate((mCutoutMagnifierWidth - mCutoutMagnifierSize) / 2f, (mCutoutMagnifierWidth - mCutoutMagnifierSize) / 2f);
                        canvas.clipPath(mLtPath);
                        canvas.drawPaint(mBgPaint);
                        canvas.translate(mCutoutMagnifierSize / 2f - touchX * mMagnScale + mCutoutCursor, mCutoutMagnifierSize / 2f - touchY * mMagnScale + mCutoutCursor * 3);

                        cx = cx - mCutoutMagnifierSize / 2f + touchX * mMagnScale;
                        cy = cy - mCutoutMagnifierSize / 2f + touchY * mMagnScale;
                    } else {
                        cx = (mViewWidth - mCutoutMagnifierSize / 2);
                        cy = mCutoutMagnifierSize / 2;


                        canvas.drawPath(mRbPath, mBorderPaint);
                        canvas.clipPath(mRbPath);
                        canvas.drawColor(Color.WHITE);

                        canvas.translate(-(mCutoutMagnifierWidth - mCutoutMagnifierSize) / 2f, (mCutoutMagnifierWidth - mCutoutMagnifierSize) / 2f);
                        canvas.clipPath(mRtPath);
                        canvas.drawPaint(mBgPaint);
                        canvas.translate((mViewWidth - touchX * mMagnScale) - mCutoutMagnifierSize / 2f - mCutoutCursor, mCutoutMagnifierSize / 2f - touchY * mMagnScale + mCutoutCursor * 3);

                        cx = mCutoutMagnifierSize / 2f + (cx - mViewWidth + touchX * mMagnScale);
                        cy = cy - mCutoutMagnifierSize / 2f + touchY * mMagnScale;
                    }


                    previewMatrix.reset();
                    previewMatrix.set(viewMatrix);
                    previewMatrix.postScale((float) mMagnScale, (float) mMagnScale);
                    if (ImageUtils.isValidBitmap(tempBitmap)) {
                        canvas.drawBitmap(tempBitmap, previewMatrix, null);
                    } else if (ImageUtils.isValidBitmap(currentBitmap)) {
                        canvas.drawBitmap(currentBitmap, previewMatrix, null);
                    }

                    mCursorPaint.setStrokeWidth(brushWidth);
                    mCursorPaint.setColor(Color.WHITE);
                    canvas.drawCircle(mTouchPoint.x, mTouchPoint.y - 0, brushWidth / 2, mCursorPaint);

                    mCursorPaint.setColor(getContext().getColor(scroll.collage.carousel.insmix.R.color.app_theme_color));
                    canvas.drawCircle(cx, cy, brushWidth * mMagnScale / 2 - cursorInset, mCursorPaint);
                }
            }

        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(mViewWidth, mViewHeight);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        CutoutActionListener listener = mOnCutoutViewActionListener;

        if (listener != null) {
            boolean isInteractionLocked = listener.isProcessing();
            if (isInteractionLocked) {
                return false;
            }
        }

        touchX = (int) event.getX();
        touchY = (int) event.getY();

        if (gestureHelper != null) {
            ((GestureDetector) gestureHelper.detector).onTouchEvent(event);
        }

        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                hardGestureCount = 1;
                hasPendingUpdate = false;
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                onTouchUp(event.getX(), event.getY() - 0f);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                hardGestureCount++;
                if (cutoutMode == 1) {
                    mCutoutPath = null;
                    isDrawingMask = false;
                } else {
                    saveCutout(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (hardGestureCount < 2) {
                    if (mLastX != 0 || mLastY != 0) {
                        float currentX = event.getX();
                        float currentY = event.getY() - 0f;
                        mTouchPoint.set(currentX, currentY);

                        float deltaX = currentX - mLastX;
                        float deltaY = currentY - mLastY;

                        Matrix tempMatrix = new Matrix(viewMatrix);
                        Matrix invertedMatrix = new Matrix();
                        tempMatrix.invert(invertedMatrix);
                        float[] points = new float[]{currentX, currentY};
                        invertedMatrix.mapPoints(points);
                        float mappedX = points[0];
                        float mappedY = points[1];

                        if (Math.abs(deltaX) >= 4.0f || Math.abs(deltaY) >= 4.0f) {
                            if (cutoutMode == 1) {
                                if (mCutoutPath != null) {
                                    mCutoutPath.addPoint(new PointF(mappedX, mappedY));
                                    mIsHasMove = true;
                                    isDrawingMask = true;
                                }
                            } else {
                                if (mBrushPaint != null) {
                                    mBrushPaint.addPoint(new PointF(mappedX, mappedY));
                                }
                            }
                            isMagnifying = true;
                            mLastX = currentX;
                            mLastY = currentY;
                            hasPendingUpdate = true;
                        }
                    } else {
                        onTouchDown(event);
                    }
                }
                break;
        }

        if (hasPendingUpdate && mBrushPaint != null) {
            drawBrushPreview();
        }

        scaleHelper.handleEvent(event);

        invalidate();
        return true;
    }


    public CutoutEditView(Context context) {
        super(context);
        this.tag = StringDecoder.decode("", "");
        this.mAntiAliasFilter = new PaintFlagsDrawFilter(0, 3);
        this.smoothFilter = new PaintFlagsDrawFilter(0, 7);
        this.mBitmapPaint = new Paint(3);
        this.mBgPaint = new Paint(3);
        this.mDimPaint = new Paint(3);
        this.mCursorPaint = new Paint(1);
        this.mSpecialPaint = new Paint(3);
        this.mSpecialMaskPaint = new Paint(3);
        this.dashedPaint = new Paint(3);
        this.mBorderPaint = new Paint(1);
        this.eraseXfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        this.drawXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        this.mUndoList = new ArrayList();
        this.mRedoList = new ArrayList();
        this.eraserMode = true;
        String mAccentColorStr = StringDecoder.decode("", "");
        this.mAccentColor = Color.parseColor(mAccentColorStr);
        this.mTouchPoint = new PointF();
        this.cursorInset = (int) DensityUtils.dpToPx(AppContextProvider.getContext(), 2f);
        this.mCurrentScale = 1f;
        this.mInitialScale = 1f;
        this.blurLevel = 10;
        this.mUpPoint = new PointF();
        this.mNumXY = 2;

        int MAGN_SCALE = 1;

        this.mMagnScale = MAGN_SCALE;
        this.mLtPath = new Path();
        this.mRtPath = new Path();
        this.mLbPath = new Path();
        this.mRbPath = new Path();
        this.previewMatrix = new Matrix();
        this.viewMatrix = new Matrix();
        this.mScaleMatrix = new Matrix();
        this.bitmapRect = new RectF();


        this.hasNpuSupport = AppUtils2.isHighPerformanceDevice();
        this.previewPath = new Path();


        this.gestureCallback = new CutoutGestureCallback(0, this);
        this.scaleCallback = new CutoutScaleCallback(2, this);

        initView();
    }


    public CutoutEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tag = StringDecoder.decode("", "");
        this.mAntiAliasFilter = new PaintFlagsDrawFilter(0, 3);
        this.smoothFilter = new PaintFlagsDrawFilter(0, 7);
        this.mBitmapPaint = new Paint(3);
        this.mBgPaint = new Paint(3);
        this.mDimPaint = new Paint(3);
        this.mCursorPaint = new Paint(1);
        this.mSpecialPaint = new Paint(3);
        this.mSpecialMaskPaint = new Paint(3);
        this.dashedPaint = new Paint(3);
        this.mBorderPaint = new Paint(1);
        this.eraseXfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        this.drawXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        this.mUndoList = new ArrayList();
        this.mRedoList = new ArrayList();
        this.eraserMode = true;
        String mAccentColorStr = StringDecoder.decode("", "");
        this.mAccentColor = Color.parseColor(mAccentColorStr);
        this.mTouchPoint = new PointF();
        this.cursorInset = (int) DensityUtils.dpToPx(AppContextProvider.getContext(), 2f);
        this.mCurrentScale = 1f;
        this.mInitialScale = 1f;
        this.blurLevel = 10;
        this.mUpPoint = new PointF();
        this.mNumXY = 2;

        int MAGN_SCALE = 1;

        this.mMagnScale = MAGN_SCALE;
        this.mLtPath = new Path();
        this.mRtPath = new Path();
        this.mLbPath = new Path();
        this.mRbPath = new Path();
        this.previewMatrix = new Matrix();
        this.viewMatrix = new Matrix();
        this.mScaleMatrix = new Matrix();
        this.bitmapRect = new RectF();


        this.hasNpuSupport = AppUtils2.isHighPerformanceDevice();
        this.previewPath = new Path();


        this.gestureCallback = new CutoutGestureCallback(0, this);
        this.scaleCallback = new CutoutScaleCallback(2, this);

        initView();

    }

    public CutoutEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.tag = StringDecoder.decode("", "");
        this.mAntiAliasFilter = new PaintFlagsDrawFilter(0, 3);
        this.smoothFilter = new PaintFlagsDrawFilter(0, 7);
        this.mBitmapPaint = new Paint(3);
        this.mBgPaint = new Paint(3);
        this.mDimPaint = new Paint(3);
        this.mCursorPaint = new Paint(1);
        this.mSpecialPaint = new Paint(3);
        this.mSpecialMaskPaint = new Paint(3);
        this.dashedPaint = new Paint(3);
        this.mBorderPaint = new Paint(1);
        this.eraseXfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        this.drawXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        this.mUndoList = new ArrayList();
        this.mRedoList = new ArrayList();
        this.eraserMode = true;
        String mAccentColorStr = StringDecoder.decode("", "");
        this.mAccentColor = Color.parseColor(mAccentColorStr);
        this.mTouchPoint = new PointF();
        this.cursorInset = (int) DensityUtils.dpToPx(AppContextProvider.getContext(), 2f);
        this.mCurrentScale = 1f;
        this.mInitialScale = 1f;
        this.blurLevel = 10;
        this.mUpPoint = new PointF();
        this.mNumXY = 2;

        int MAGN_SCALE = 1;

        this.mMagnScale = MAGN_SCALE;
        this.mLtPath = new Path();
        this.mRtPath = new Path();
        this.mLbPath = new Path();
        this.mRbPath = new Path();
        this.previewMatrix = new Matrix();
        this.viewMatrix = new Matrix();
        this.mScaleMatrix = new Matrix();
        this.bitmapRect = new RectF();


        this.hasNpuSupport = AppUtils2.isHighPerformanceDevice();
        this.previewPath = new Path();


        this.gestureCallback = new CutoutGestureCallback(0, this);
        this.scaleCallback = new CutoutScaleCallback(2, this);

        initView();
    }

    public final void setBrushWidth(int sz) {

        float dpSize = Math.max(sz * 0.6f, 1.0f);

        brushWidth = DensityUtils.dpToPx(getContext(), dpSize);
        invalidate();
    }

    public final Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public final boolean getEraserMode() {
        return eraserMode;
    }

    public final Bitmap getMBitmapOrg() {
        return mBitmapOrg;
    }

    public final int getMCutoutEditMode() {
        return cutoutMode;
    }

    public final boolean getMForbidHardAcc() {
        return forbidHardwareAcc;
    }

    public final CutoutActionListener getMOnCutoutViewActionListener() {
        return mOnCutoutViewActionListener;
    }

    public final ArrayList<CodeRecord> getMRedoList() {
        return mRedoList;
    }

    public final ArrayList<CodeRecord> getMUndoList() {
        return mUndoList;
    }

    @Override
    public final void invalidate() {

        super.invalidate();
        if (forbidHardwareAcc) {
            if (getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } else if (hasNpuSupport) {
            if (getLayerType() != View.LAYER_TYPE_HARDWARE) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
    }

    public final void setEraserMode(boolean z) {
        eraserMode = z;

    }


    public final void setMBitmapOrg(Bitmap bitmap) {
        mBitmapOrg = bitmap;
    }

    public final void setMCutoutEditMode(int i) {
        cutoutMode = i;
    }

    public final void setMForbidHardAcc(boolean z) {
        forbidHardwareAcc = z;
    }

    public final void setMOnCutoutViewActionListener(CutoutActionListener cutoutActionListener) {
        mOnCutoutViewActionListener = cutoutActionListener;
    }
}
