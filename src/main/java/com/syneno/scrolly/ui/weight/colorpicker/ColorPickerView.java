package com.syneno.scrolly.ui.weight.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;

import kotlin.Pair;
import unnamed.ColorChangeListener;
import unnamed.DensityUtils;
import unnamed.PanelBitmapCache;
import unnamed.ScrollBarValueProvider;
import unnamed.StringDecoder;

public final class ColorPickerView extends View {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy scrollBarHeightLazy = LazyKt.lazy(new ScrollBarValueProvider(this, 0));
    public final Lazy scrollBarMarginTopLazy = LazyKt.lazy(new ScrollBarValueProvider(this, 1));

    public final Rect contentRect = new Rect();
    public final Rect panelRect = new Rect();
    public final Rect scrollBarRect = new Rect();
    public final Path clipPath = new Path();

    public final RectF clipRectF = new RectF();

    public final Paint panelPaint = new Paint();
    public final Paint selectorStrokePaint;
    public final Paint selectedColorPaint;
    public final Paint scrollBarPaint;
    public final Paint huePaint;

    public float hue;
    public Pair saturationValue;
    public LinearGradient valueGradient;
    public LinearGradient hueGradient;
    public PanelBitmapCache panelCache;
    public PanelBitmapCache hueBarCache;
    public ColorChangeListener colorChangedListener;
    public Point touchPoint;
    public String touchLabel;

    public ColorPickerView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, -1);
        StringDecoder.decode("", "");
        ctx.getClass();
    }

    // The hue is kept mirrored (360 - h), so it is flipped back before conversion.
    public static int hsvToColor(float f, float f2, float f3) {
        return Color.HSVToColor(new float[]{360.0f - f, f2, f3});
    }

    private final int getScrollBarHeight() {
        return ((Number) this.scrollBarHeightLazy.getValue()).intValue();
    }

    private final int getScrollBarMarginTop() {
        return ((Number) this.scrollBarMarginTopLazy.getValue()).intValue();
    }

    private final Point getScrollBarPoint() {
        Point point = new Point();
        Rect rect = this.scrollBarRect;
        point.y = rect.top;
        point.x = (int) ((getWidth() - ((getWidth() * this.hue) / 360.0f)) + rect.left);
        return point;
    }

    public final void handleTouch(MotionEvent motionEvent) {
        Point point = this.touchPoint;
        if (point != null) {
            int i = point.x;
            Rect rect = this.scrollBarRect;
            if (rect.contains(i, point.y)) {
                this.hue = 360.0f - (((motionEvent.getX() < ((float) rect.left) ? 0.0f : motionEvent.getX() > ((float) rect.right) ? rect.width() : motionEvent.getX() - ((float) rect.left)) * 360.0f) / rect.width());
                this.touchLabel = StringDecoder.decode("", "");
            } else {
                int i2 = point.x;
                Rect rect2 = this.panelRect;
                if (rect2.contains(i2, point.y)) {
                    this.saturationValue = new Pair(Float.valueOf((1.0f / rect2.width()) * (motionEvent.getX() < ((float) rect2.left) ? 0.0f : motionEvent.getX() > ((float) rect2.right) ? rect2.width() : motionEvent.getX() - ((float) rect2.left))), Float.valueOf(1.0f - ((1.0f / rect2.height()) * (motionEvent.getY() < ((float) rect2.top) ? 0.0f : motionEvent.getY() > ((float) rect2.bottom) ? rect2.height() : motionEvent.getY() - ((float) rect2.top)))));
                    this.touchLabel = StringDecoder.decode("", "");
                }
            }
            ColorChangeListener colorChangeListener = this.colorChangedListener;
            if (colorChangeListener != null) {
                float floatValue = this.hue;
                Object obj = this.saturationValue.getFirst();
                float floatValue2 = ((Number) obj).floatValue();
                Object obj2 = this.saturationValue.getSecond();
                int hsvToColor = hsvToColor(floatValue, floatValue2, ((Number) obj2).floatValue());
                colorChangeListener.onColorChanged(hsvToColor, true);
            }
            postInvalidate();
        }
    }

    public final int getSelectedColor() {
        float floatValue = this.hue;
        Object obj = this.saturationValue.getFirst();
        float floatValue2 = ((Number) obj).floatValue();
        Object obj2 = this.saturationValue.getSecond();
        return hsvToColor(floatValue, floatValue2, ((Number) obj2).floatValue());
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        Rect rect = this.contentRect;
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        Rect rect2 = this.panelRect;
        if (this.valueGradient == null) {
            float f = rect2.left;
            this.valueGradient = new LinearGradient(f, rect2.top, f, rect2.bottom, -1, -16777216, Shader.TileMode.CLAMP);
        }
        if (this.panelCache == null) {
            this.panelCache = new PanelBitmapCache();
        }
        PanelBitmapCache panelBitmapCache = this.panelCache;
        if (panelBitmapCache != null) {
            float f2 = panelBitmapCache.cacheSizeLimit;
            float f3 = this.hue;
            // The panel bitmap is only rebuilt when the hue has changed.
            if (f2 == f3) {
                panelBitmapCache = null;
            }
            if (panelBitmapCache != null) {
                panelBitmapCache.cacheSizeLimit = f3;
                panelBitmapCache.cacheList = Bitmap.createBitmap(rect2.width(), rect2.height(), Bitmap.Config.ARGB_8888);
                int hueColor = hsvToColor(this.hue, 1.0f, 1.0f);
                float f5 = rect2.top;
                this.hueGradient = new LinearGradient(rect2.left, f5, rect2.right, f5, -1, hueColor, Shader.TileMode.CLAMP);
                ComposeShader composeShader = new ComposeShader(Objects.requireNonNull(this.valueGradient), Objects.requireNonNull(this.hueGradient), PorterDuff.Mode.MULTIPLY);
                Paint paint = this.panelPaint;
                paint.setShader(composeShader);
                Bitmap bitmap = (Bitmap) panelBitmapCache.cacheList;
                if (bitmap != null) {
                    Canvas canvas2 = new Canvas(bitmap);
                    float dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.cm_dp_8);
                    canvas2.drawRoundRect(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight(), dimensionPixelSize, dimensionPixelSize, paint);
                    panelBitmapCache.cacheMap = canvas2;
                }
            }
        }
        PanelBitmapCache panelBitmapCache2 = this.panelCache;
        if (panelBitmapCache2 != null) {
            Bitmap bitmap2 = (Bitmap) panelBitmapCache2.cacheList;
            if (bitmap2 != null) {
                canvas.drawBitmap(bitmap2, (Rect) null, rect2, (Paint) null);
            }
        }
        Object obj = this.saturationValue.getFirst();
        float floatValue2 = ((Number) obj).floatValue();
        Object obj2 = this.saturationValue.getSecond();
        float floatValue3 = ((Number) obj2).floatValue();
        Point point = new Point();
        point.x = (int) ((rect2.width() * floatValue2) + rect2.left);
        point.y = (int) ((rect2.height() * (1.0f - floatValue3)) + rect2.top);
        canvas.drawCircle(point.x, point.y, getResources().getDimensionPixelSize(R.dimen.cm_dp_10), this.selectorStrokePaint);
        float floatValue4 = this.hue;
        Object obj3 = this.saturationValue.getFirst();
        float floatValue5 = ((Number) obj3).floatValue();
        Object obj4 = this.saturationValue.getSecond();
        int hsvToColor = hsvToColor(floatValue4, floatValue5, ((Number) obj4).floatValue());
        Paint paint2 = this.selectedColorPaint;
        paint2.setColor(hsvToColor);
        canvas.drawCircle(point.x, point.y, getResources().getDimensionPixelSize(R.dimen.cm_dp_9), paint2);
        Rect rect3 = this.scrollBarRect;
        if (this.hueBarCache == null) {
            PanelBitmapCache panelBitmapCache3 = new PanelBitmapCache();
            this.hueBarCache = panelBitmapCache3;
            Bitmap createBitmap2 = Bitmap.createBitmap(rect3.width(), rect3.height(), Bitmap.Config.ARGB_8888);
            panelBitmapCache3.cacheList = createBitmap2;
            if (createBitmap2 != null) {
                panelBitmapCache3.cacheMap = new Canvas(createBitmap2);
            }
            // One hue per pixel column of the scroll bar.
            int width = (int) (rect3.width() + 0.5f);
            int[] iArr = new int[width];
            float f8 = 360.0f;
            for (int i3 = 0; i3 < width; i3++) {
                iArr[i3] = hsvToColor(f8, 1.0f, 1.0f);
                f8 -= 360.0f / width;
            }
            Paint paint3 = this.huePaint;
            paint3.setStrokeWidth(0.0f);
            int length = iArr.length;
            int i4 = 0;
            for (int i5 = 0; i5 < length; i5++) {
                int i6 = iArr[i5];
                int i7 = i4 + 1;
                paint3.setColor(i6);
                Canvas canvas3 = (Canvas) panelBitmapCache3.cacheMap;
                if (canvas3 != null) {
                    float f9 = i4;
                    Bitmap bitmap3 = (Bitmap) panelBitmapCache3.cacheList;
                    canvas3.drawLine(f9, 0.0f, f9, bitmap3 != null ? bitmap3.getHeight() : 0.0f, paint3);
                }
                i4 = i7;
            }
        }
        Path path = this.clipPath;
        path.reset();
        RectF rectF = this.clipRectF;
        rectF.top = rect3.top + getResources().getDimensionPixelSize(R.dimen.cm_dp_3);
        rectF.left = rect3.left;
        rectF.right = rect3.right;
        rectF.bottom = rect3.bottom - getResources().getDimensionPixelSize(R.dimen.cm_dp_3);
        float dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.cm_dp_8);
        path.addRoundRect(rectF, dimensionPixelSize2, dimensionPixelSize2, Path.Direction.CCW);
        canvas.save();
        canvas.clipPath(path);
        PanelBitmapCache panelBitmapCache4 = this.hueBarCache;
        if (panelBitmapCache4 != null) {
            Bitmap bitmap4 = (Bitmap) panelBitmapCache4.cacheList;
            if (bitmap4 != null) {
                canvas.drawBitmap(bitmap4, (Rect) null, rect3, (Paint) null);
            }
        }
        canvas.restore();
        Point scrollBarPoint = getScrollBarPoint();
        int height = rect3.height() / 2;
        int i7 = scrollBarPoint.x;
        int i8 = rect3.left;
        if (i7 - height <= i8) {
            scrollBarPoint.x = i8 + height;
        } else {
            int i9 = rect3.right;
            if (i7 + height >= i9) {
                scrollBarPoint.x = i9 - height;
            }
        }
        int i10 = scrollBarPoint.x;
        int i11 = scrollBarPoint.y;
        Paint paint4 = this.selectorStrokePaint;
        float f10 = i10;
        float f11 = height + i11;
        Lazy lazy = DensityUtils.lazyInstance;
        Context context = getContext();
        context.getClass();
        canvas.drawCircle(f10, f11, DensityUtils.dpToPx(context, 1.0f) + height, paint4);
        int hsvToColor2 = hsvToColor(this.hue, 1.0f, 1.0f);
        Paint paint5 = this.scrollBarPaint;
        paint5.setColor(hsvToColor2);
        float f12 = scrollBarPoint.x;
        float f13 = scrollBarPoint.y + height;
        Context context2 = getContext();
        context2.getClass();
        canvas.drawCircle(f12, f13, DensityUtils.dpToPx(context2, 0.5f) + height, paint5);
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        Rect rect = this.contentRect;
        rect.left = getPaddingLeft();
        rect.right = i - getPaddingRight();
        rect.top = getPaddingTop();
        rect.bottom = i2 - getPaddingBottom();
        Rect rect2 = this.panelRect;
        rect2.left = rect.left;
        rect2.top = rect.top;
        rect2.right = rect.right;
        rect2.bottom = (rect.bottom - getScrollBarHeight()) - getScrollBarMarginTop();
        Rect rect3 = this.scrollBarRect;
        rect3.left = rect.left;
        rect3.top = rect.bottom - getScrollBarHeight();
        rect3.right = rect.right;
        rect3.bottom = rect.bottom;
        this.valueGradient = null;
        this.hueGradient = null;
        this.panelCache = null;
        this.hueBarCache = null;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                this.touchPoint = new Point((int) motionEvent.getX(), (int) motionEvent.getY());
                handleTouch(motionEvent);
                return true;
            }
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    handleTouch(motionEvent);
                    return true;
                }
                if (action != MotionEvent.ACTION_CANCEL) {
                    return super.onTouchEvent(motionEvent);
                }
            }
            if (this.touchLabel.length() > 0) {
                this.touchLabel = "";
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setColorChangedListener(ColorChangeListener colorChangeListener) {
        this.colorChangedListener = colorChangeListener;
    }

    public final void setCurrentColor(int i) {
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        float[] fArr = new float[3];
        Color.RGBToHSV(red, green, blue, fArr);
        this.hue = 360.0f - fArr[0];
        float f = fArr[1];
        float f2 = fArr[2];
        this.saturationValue = new Pair(Float.valueOf(f), Float.valueOf(f2));
        ColorChangeListener colorChangeListener = this.colorChangedListener;
        if (colorChangeListener != null) {
            int hsvToColor = hsvToColor(this.hue, f, f2);
            colorChangeListener.onColorChanged(hsvToColor, false);
        }
        postInvalidate();
    }

    public ColorPickerView(Context ctx) {
        this(ctx, null);
        StringDecoder.decode("", "");
        ctx.getClass();
    }

    public ColorPickerView(Context ctx, AttributeSet attrs, int i) {
        super(ctx, attrs, i);
        StringDecoder.decode("", "");
        ctx.getClass();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.cm_dp_2));
        paint.setAntiAlias(true);
        paint.setShadowLayer(10.0f, 2.0f, 2.0f, Color.parseColor(StringDecoder.decode("", "")));
        paint.setColor(Color.WHITE);
        this.selectorStrokePaint = paint;
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        this.selectedColorPaint = paint2;
        Paint paint3 = new Paint();
        paint3.setStyle(Paint.Style.FILL);
        paint3.setAntiAlias(true);
        this.scrollBarPaint = paint3;
        this.huePaint = new Paint();
        this.hue = 360.0f;
        this.saturationValue = new Pair(Float.valueOf(0.0f), Float.valueOf(1.0f));
        this.touchLabel = "";
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
