package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityNavigator;
import unnamed.AppConfig;
import unnamed.AppContextProvider;
import unnamed.AppLog;
import unnamed.AppUtils2;
import unnamed.BaseRenderer;
import unnamed.BitmapSaver;
import unnamed.StrokeImage;
import unnamed.BrushTrailView;
import unnamed.DensityUtils;
import unnamed.FragmentUtils;
import unnamed.GlowStrokeDrawable;
import unnamed.ImageDrawScreen;
import unnamed.ImageUtils;
import unnamed.LineRenderer;
import unnamed.MarkerRenderer;
import unnamed.MathUtils;
import unnamed.SubscribeFragment;
import unnamed.RefreshRunnable;
import unnamed.StringDecoder;
import kotlin.text.StringsKt;
import unnamed.StrokePathView;
import unnamed.ViewActionListener;

public final class DrawEditView extends View {

    public final Paint bitmapPaint;
    public final Rect clipRect;
    public final String logTag;

    public final boolean hwAccelSupported;

    public int viewWidth;
    public int viewHeight;
    public Bitmap mainBitmap;
    public Canvas mainCanvas;

    public Bitmap previewBitmap;
    public Canvas previewCanvas;

    public BaseRenderer currentStroke;

    public boolean isDrawing;
    public int drawType;
    public int drawColor;
    public float strokeWidth;
    public boolean eraser;
    public boolean forbidHardAcc;

    public final ArrayList<String> undoList;
    public final ArrayList<String> redoList;

    public String cacheDir;



    public ViewActionListener viewActionListener;

    public float lastX;
    public float lastY;
    public boolean hasMoved;

    public float startX;
    public float startY;
    public int pointerCount;
    public final Paint shapePaint;
    public boolean paintSizeVisible;

    public DrawEditView(Context ctx, AttributeSet attrs, int style) {
        super(ctx, attrs, style);
        this.logTag = StringDecoder.decode("", "");
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.hwAccelSupported = AppUtils2.isHighPerformanceDevice();
        clipRect = new Rect();
        drawType = 1;
        drawColor = Color.parseColor(StringDecoder.decode("", ""));
        strokeWidth = (int) DensityUtils.dpToPx(AppContextProvider.getContext(), 8.0f);
        undoList = new ArrayList<>();
        redoList = new ArrayList<>();
        if (ctx.getExternalCacheDir() != null) {
            cacheDir = ctx.getExternalCacheDir().getAbsolutePath() + "/";
        }

        if (cacheDir == null) {
            cacheDir = AppConfig.rootDir + "/.cache/";
        }

        if (hwAccelSupported) setLayerType(LAYER_TYPE_HARDWARE, null);
        else setLayerType(LAYER_TYPE_SOFTWARE, null);



        bitmapPaint.setAntiAlias(true);
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
    }

    public DrawEditView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public DrawEditView(Context ctx) {
        this(ctx, null);
    }

    public final void ensureBitmap() {
        if (viewWidth == 0 || viewHeight == 0) return;
        if (mainBitmap == null ||
                mainBitmap.getWidth() != viewWidth ||
                mainBitmap.getHeight() != viewHeight) {

            mainBitmap = ImageUtils.createBitmapSafe(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            if (ImageUtils.isValidBitmap(mainBitmap)) {
                mainCanvas = new Canvas(Objects.requireNonNull(mainBitmap));
            }
        }
    }

    public final void startStroke(MotionEvent event) {
        startX = lastX = event.getX();
        startY = lastY = event.getY();
        isDrawing = true;

        switch (drawType) {
            case 3: {
                MarkerRenderer r = new MarkerRenderer();
                ((Paint) r.paint).setStrokeCap(Paint.Cap.SQUARE);
                r.setSize(strokeWidth);
                Paint paint = (Paint) r.paint;
                paint.setColor(drawColor);
                paint.setAlpha(MathUtils.toAlpha(153.0));
                r.startStroke(startX, startY);
                currentStroke = r;
                break;
            }
            case 2: {
                LineRenderer r = new LineRenderer();
                r.setSize(strokeWidth);
                ((Paint) r.paint).setColor(drawColor);
                r.startStroke(startX, startY);
                currentStroke = r;
                break;
            }
            case 4: {
                GlowStrokeDrawable r = new GlowStrokeDrawable();
                r.setSize(strokeWidth);
                ((Paint) r.paint).setColor(drawColor);
                r.startStroke(startX, startY);
                currentStroke = r;
                break;
            }
            case 5: {
                BrushTrailView r = new BrushTrailView(Objects.requireNonNull(getContext()));
                r.setSize(strokeWidth);
                ((Paint) r.paint).setColor(drawColor);
                r.color = drawColor;

                // reload the crayon stamps tinted with the current color
                ArrayList<StrokeImage> stamps = r.brushes;
                stamps.clear();
                Context brushContext = r.context;
                Bitmap stamp1 = ImageUtils.tintBitmap(ImageUtils.decodeResource(brushContext.getResources(),
                        scroll.collage.carousel.insmix.R.drawable.brush_crayon_1), r.color);
                if (stamp1 != null) {
                    stamps.add(new StrokeImage(stamp1, stamp1.getWidth() * r.scale, stamp1.getHeight() * r.scale));
                }
                Bitmap stamp2 = ImageUtils.tintBitmap(ImageUtils.decodeResource(brushContext.getResources(),
                        scroll.collage.carousel.insmix.R.drawable.brush_crayon_2), r.color);
                if (stamp2 != null) {
                    stamps.add(new StrokeImage(stamp2, stamp2.getWidth() * r.scale, stamp2.getHeight() * r.scale));
                }
                Bitmap stamp3 = ImageUtils.tintBitmap(ImageUtils.decodeResource(brushContext.getResources(),
                        scroll.collage.carousel.insmix.R.drawable.brush_crayon_3), r.color);
                if (stamp3 != null) {
                    stamps.add(new StrokeImage(stamp3, stamp3.getWidth() * r.scale, stamp3.getHeight() * r.scale));
                }
                Bitmap stamp4 = ImageUtils.tintBitmap(ImageUtils.decodeResource(brushContext.getResources(),
                        scroll.collage.carousel.insmix.R.drawable.brush_crayon_4), r.color);
                if (stamp4 != null) {
                    stamps.add(new StrokeImage(stamp4, stamp4.getWidth() * r.scale, stamp4.getHeight() * r.scale));
                }
                for (StrokeImage stamp : stamps) {
                    r.maxStampWidth = Math.max(r.maxStampWidth, stamp.width);
                    r.maxStampHeight = Math.max(r.maxStampHeight, stamp.height);
                }

                Path path = r.path;
                path.reset();
                path.moveTo(startX, startY);
                r.lastPoint.set(startX, startY);
                r.extendStroke(startX, startY);
                currentStroke = r;
                break;
            }
            case 1: {

                StrokePathView r = new StrokePathView();
                r.setSize(strokeWidth);
                ((Paint) r.paint).setColor(drawColor);
                r.startStroke(startX, startY);
                currentStroke = r;
                break;
            }
        }
    }

    public final void renderPreview() {
        ensureBitmap();

        if (!ImageUtils.isValidBitmap(previewBitmap)) {
            previewBitmap = ImageUtils.createBitmapSafe(viewWidth, viewHeight, Bitmap.Config.ARGB_8888 );
        }
        if (!ImageUtils.isValidBitmap(previewBitmap)) return;

        if (previewCanvas == null) {
            previewCanvas = new Canvas(Objects.requireNonNull(previewBitmap));
        }

        previewCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // vẽ nền gốc
        if (ImageUtils.isValidBitmap(mainBitmap)) {
            previewCanvas.drawBitmap(mainBitmap, 0, 0, null);
        }

        // vẽ stroke hiện tại (pending)
        if (currentStroke != null) {
            currentStroke.draw(previewCanvas, eraser);
        }
    }

    public final Bitmap getCurrentBitmap() {
        return mainBitmap;
    }

    public final int getDrawColor() {
        return this.drawColor;
    }

    public final int getDrawType() {
        return this.drawType;
    }

    public final boolean getEnableShowPaintSize() {
        return this.paintSizeVisible;
    }

    public final boolean getEraserMode() {
        return this.eraser;
    }

    public final boolean getMForbidHardAcc() {
        return this.forbidHardAcc;
    }

    public final ViewActionListener getMOnViewActionListener() {
        return this.viewActionListener;
    }

    public final ArrayList<String> getMRedoList() {
        return this.redoList;
    }


    public final ArrayList<String> getMUndoList() {
        return this.undoList;
    }

    public final List<Integer> getUsedDrawTypeList() {
        ArrayList<String> uList = undoList;
        if (uList.isEmpty())
            return new ArrayList<>();

        ArrayList<Integer> typeList = new ArrayList<>();
        for (String path : undoList){
            if (StringsKt.contains(path, StringDecoder.decode("", ""), false)){
               typeList.add(1);
            }else if (StringsKt.contains(path, StringDecoder.decode("", ""), false)){
                typeList.add(2);
            }else if (StringsKt.contains(path, StringDecoder.decode("", ""), false)){
                typeList.add(4);
            }else if (StringsKt.contains(path, StringDecoder.decode("", ""), false)){
                typeList.add(5);
            }else if (StringsKt.contains(path, StringDecoder.decode("", ""), false)){
                typeList.add(3);
            }
        }

        return  typeList;
    }

    @Override
    public final void invalidate() {
        super.invalidate();
        if (this.forbidHardAcc) {
            if (this.getLayerType() != LAYER_TYPE_SOFTWARE) {
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, (Paint) null);
            }
        } else if (this.hwAccelSupported && this.getLayerType() != View.LAYER_TYPE_HARDWARE) {
            this.setLayerType(View.LAYER_TYPE_HARDWARE, (Paint) null);
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Clip vùng vẽ

        if (!clipRect.isEmpty()) {
            canvas.clipRect(clipRect);

        }


        if (ImageUtils.isValidBitmap(previewBitmap)) {
            canvas.drawBitmap(previewBitmap, 0, 0, bitmapPaint);
        } else if (ImageUtils.isValidBitmap(mainBitmap)) {
            canvas.drawBitmap(mainBitmap, 0, 0, bitmapPaint);
        }

        // brush size preview
        if (paintSizeVisible) {
            shapePaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, (strokeWidth + (int) DensityUtils.dpToPx(AppContextProvider.getContext(), 2)) / 2f, shapePaint);
            shapePaint.setColor(drawColor);
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, strokeWidth / 2f, shapePaint);
        }


    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);

    }



    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (viewActionListener != null) {
            ImageDrawScreen screen = (ImageDrawScreen) viewActionListener;


            SubscribeFragment payfrag = (SubscribeFragment) FragmentUtils.findByTag(screen.getHostActivity(),
                    SubscribeFragment.class.getName());


            if (payfrag == null || !payfrag.isVisible())
            {

            }else {
                ActivityNavigator.closeFragment(screen.getHostActivity(), SubscribeFragment.class);
            }

        }

        if (viewActionListener != null) {
            ImageDrawScreen screen = (ImageDrawScreen) viewActionListener;
            if (screen.isBusy()) return false;

            SubscribeFragment payfrag = (SubscribeFragment) FragmentUtils.findByTag(screen.getHostActivity(),
                    SubscribeFragment.class.getName());


            if (payfrag != null && payfrag.isVisible())
            {
                return false;
            }
        }
        boolean handled = false;
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN: {
                // Bắt đầu chạm, disable request parent không chặn child
                getParent().requestDisallowInterceptTouchEvent(true);
                pointerCount = 1;

                this.hasMoved = false;

                startStroke(event);
                handled = true;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Khi có điểm chạm thứ 2 trở lên, tức là zoom, scroll nhiều ngón, không vẽ
                pointerCount++;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (pointerCount >= 2) {
                    break;
                }

                isDrawing = true;

                if (lastX == 0f && lastY == 0f) {
                    startStroke(event);
                } else {
                    float x = event.getX();
                    float y = event.getY();
                    float dx = Math.abs(x - lastX);
                    float dy = Math.abs(y - lastY);

                    // Kiểm tra đã di chuyển đủ vẽ mới không
                    if (dx >= 4f || dy >= 4f) {
                        if (currentStroke != null) {

                            currentStroke.extendStroke(x, y);
                        }
                        this.hasMoved = true;
                        lastX = x;
                        lastY = y;
                    }
                }
                handled = true;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float x = event.getX();
                float y = event.getY();

                if (currentStroke != null) {
                    currentStroke.endStroke(x, y);
                }

                if (this.hasMoved) {

                    if (mainCanvas != null) {
                        this.hasMoved = false;

                        renderPreview();

                        if (ImageUtils.isValidBitmap(previewBitmap)) {

                            mainCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                            mainCanvas.drawBitmap(previewBitmap, 0, 0, null);
                            previewBitmap = null;
                            previewCanvas = null;

                        }


                        String drawTypeDir = StringDecoder.decode("", "") + drawType
                                + StringDecoder.decode("", "");
                        if (ImageUtils.isValidBitmap(mainBitmap)) {
                            redoList.clear(); // Khi vẽ nét mới, xoá redo

                            long time = System.currentTimeMillis();
                            int undoListSize = undoList.size();


                            String builder = cacheDir +
                                    StringDecoder.decode("", "") +
                                    drawTypeDir +
                                    time +
                                    StringDecoder.decode("", "") +
                                    undoListSize;
                            undoList.add(builder);

                            try {
                                Bitmap copy = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
                                BitmapSaver.save(copy, builder);
                            } catch (OutOfMemoryError e) {
                                String reason = StringDecoder.decode("",
                                        "");
                                AppLog.error(logTag, reason);
                                System.gc();
                            }

                            if (!undoList.isEmpty()) {
                                if (viewActionListener != null) {
                                    ImageDrawScreen screen = (ImageDrawScreen) viewActionListener;
                                    screen.getHostActivity().runOnUiThread(new RefreshRunnable(true, screen, false, 1));
                                }
                            }
                        }
                    }
                }


                startX = 0f;
                startY = 0f;
                lastX = 0f;
                lastY = 0f;
                handled = true;
                isDrawing = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        if (hasMoved) {
            renderPreview();
        }
        if (handled) {
            invalidate();
        }
        return handled;
    }


    public final void setClipRect(Rect rect) {
        if (!rect.isEmpty()) {
            this.clipRect.set(rect);
        }
    }

    public final void setDrawColor(int color) {
        this.drawColor = color;
    }

    public final void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public final void setDrawWidth(int min) {
        strokeWidth = Math.max(min * 0.32f, 2f);
        strokeWidth = DensityUtils.dpToPx(getContext(), strokeWidth);

        setEnableShowPaintSize(true);

    }

    public final void setDrawing(boolean isDrawing) {
        this.isDrawing = isDrawing;
    }

    public final void setEnableShowPaintSize(boolean b) {
        this.paintSizeVisible = b;
        invalidate();
    }

    public final void setEraserMode(boolean isEraser) {
        this.eraser = isEraser;
    }

    public final void setMForbidHardAcc(boolean forbid) {
        this.forbidHardAcc = forbid;
    }


    public final void setMOnViewActionListener(ViewActionListener listener) {
        this.viewActionListener = listener;
    }
}
