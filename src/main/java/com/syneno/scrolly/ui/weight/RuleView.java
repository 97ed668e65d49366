package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OnValueChangedListener;
import unnamed.RuleValueListener;
import unnamed.StringDecoder;
import kotlin.text.StringsKt;
import unnamed.Styleables;

public final class RuleView extends View {

    public int scaledMin;

    public int scaledMax;

    public float maxOffset;

    public int scaledUnit;

    public float currentOffset;

    public int scaledVisibleRange;

    public VelocityTracker velocityTracker;

    public int viewWidth;

    public int halfWidth;

    public int downX;

    public int lastX;

    public int lastY;

    public boolean isDragging;

    public OnValueChangedListener listener;

    public final Paint linePaint;

    public final int zeroDotColor;

    public final int bgColor;

    public final int shortLineColor;

    public final int longLineColor;

    public final float shortLineWidth;

    public final float shortLineHeight;

    public final float longLineHeight;

    public final float longLineWidth;

    public final int numberColor;

    public final float numberSize;

    public final int indicatorColor;

    public final float indicatorWidth;

    public final float lineBottom;

    public float minValue;

    public float maxValue;

    public float currentValue;

    public final float unitValue;

    public final int longUnitCount;

    public final float unitGap;

    public final float numberMargin;

    public final boolean showNumber;

    public final int touchSlop;

    public final int minFlingVelocity;

    public final int maxFlingVelocity;

    public final TextPaint textPaint;

    public final Scroller scroller;

    public RuleView(Context context) {
        this(context, null, 0, 6, null);
        StringDecoder.decode(
              "",
              ""
          );

        context.getClass();
    }



    public RuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        StringDecoder.decode(
              "",
              ""
          );

        context.getClass();
    }



    public RuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StringDecoder.decode(
            "",
            ""
        );

        context.getClass();
        this.linePaint = new Paint(1);
        this.zeroDotColor = -2500135;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.RuleView);
        typedArray.getClass();
        this.bgColor = typedArray.getColor(0, 0);
        this.shortLineColor = typedArray.getColor(
            15,
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        );
        this.longLineColor = typedArray.getColor(
            14,
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        );
        this.shortLineWidth = typedArray.getDimension(
            13,
            (float) context.getResources().getDimensionPixelSize(
                scroll.collage.carousel.insmix.R.dimen.cm_dp_1
            )
        );
        this.shortLineHeight = typedArray.getDimension(
            12,
            (float) context.getResources().getDimensionPixelSize(
                scroll.collage.carousel.insmix.R.dimen.cm_dp_9
            )
        );
        this.longLineHeight = typedArray.getDimension(7, this.shortLineHeight);
        this.longLineWidth = typedArray.getDimension(8, this.shortLineWidth);
        this.numberColor = typedArray.getColor(18, -16777216);
        this.numberSize = typedArray.getDimension(
            19,
            (float) (int) TypedValue.applyDimension(
                2,
                14.0f,
                getResources().getDisplayMetrics()
            )
        );
        this.indicatorColor = typedArray.getColor(
            16,
            context.getColor(
                scroll.collage.carousel.insmix.R.color.app_theme_color
            )
        );
        this.indicatorWidth = typedArray.getDimension(
            17,
            dpToPx(3.0f)
        );
        this.lineBottom = typedArray.getDimension(
            6,
            (float) context.getResources().getDimensionPixelSize(
                scroll.collage.carousel.insmix.R.dimen.cm_dp_24
            )
        );
        this.minValue = typedArray.getFloat(10, -50.0f);
        this.maxValue = typedArray.getFloat(9, 50.0f);
        this.currentValue = typedArray.getFloat(2, 0.0f);
        this.unitValue = typedArray.getFloat(5, 1.0f);
        this.longUnitCount = typedArray.getInt(11, 10);
        this.unitGap = typedArray.getDimension(3, dpToPx(10.0f));
        this.numberMargin = typedArray.getDimension(4, dpToPx(8.0f));
        this.showNumber = typedArray.getBoolean(1, true);
        typedArray.recycle();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        invoke();
        this.linePaint.setStrokeWidth(this.shortLineWidth);
        this.textPaint = new TextPaint(1);
        this.textPaint.setTextSize(this.numberSize);
        TextPaint textPaint = this.textPaint;
        textPaint.getClass();
        textPaint.setColor(this.numberColor);
        this.scroller = new Scroller(context);
    }

    public RuleView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final int measureDimension(int measureSpec, boolean isWidth) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int w = size;
        if (mode == Integer.MIN_VALUE && !isWidth) {
            int dpToPx = dpToPx(30.0f);
            w = (int) Math.min((double) size, (double) dpToPx);
        }
        StringDecoder.decode(
            "",
            ""
        );

        return w;
    }



    public final int dpToPx(float value) {
        return (int) TypedValue.applyDimension(
            1,
            value,
            getResources().getDisplayMetrics()
        );
    }



    // Values are kept internally in tenths.
    public final void invoke() {
        this.scaledMin = (int) (10.0f * this.minValue);
        int scaledMax = (int) (this.maxValue * 10.0f);
        this.scaledMax = scaledMax;
        int scaledCurrent = (int) (10.0f * this.currentValue);
        int scaledUnit = (int) (10.0f * this.unitValue);
        this.scaledUnit = scaledUnit;
        float dpUnit = this.unitGap;
        this.currentOffset = ((scaledCurrent - this.scaledMin) / scaledUnit) * dpUnit;
        this.maxOffset = ((scaledMax - this.scaledMin) / scaledUnit) * dpUnit;
        int w = this.viewWidth;
        if (w != 0) {
            this.scaledVisibleRange = (int) ((((float) w) / dpUnit) * scaledUnit);
        }
    }



    public final void snapToNearestTick() {
        int nearestTick = Math.round(this.currentOffset / this.unitGap) * this.scaledUnit;
        int newSelected = (int) Math.min(Math.max((double) (nearestTick + this.scaledMin), (double) this.scaledMin), (double) this.scaledMax);
        this.currentOffset = ((newSelected - this.scaledMin) / this.scaledUnit) * this.unitGap;
        float f = (float) newSelected;
        this.currentValue = f / 10.0f;
        StringDecoder.decode(
            "",
            ""
        );

        OnValueChangedListener onValueChangedListener = this.listener;
        if (onValueChangedListener != null) {
            OnValueChangedListener onValueChangedListener2 = onValueChangedListener;
            float f2 = this.currentValue;
            ((RuleValueListener) onValueChangedListener2).onValueChanged(f2);
        }
        invalidate();
    }



    public final void dispatchValueChanged() {
        float clampedPixel = Math.min(Math.max(this.currentOffset, 0.0f), this.maxOffset);
        currentOffset = clampedPixel;
        int newValueTenths = (((int) (clampedPixel / this.unitGap)) * this.scaledUnit) + this.scaledMin;
        this.currentValue = newValueTenths / 10.0f;
        StringDecoder.decode(
            "",
            ""
        );

        OnValueChangedListener onValueChangedListener = this.listener;
        if (onValueChangedListener != null) {
            OnValueChangedListener onValueChangedListener2 = onValueChangedListener;
            float f = this.currentValue;
            ((RuleValueListener) onValueChangedListener2).onValueChanged(f);
        }
        invalidate();
    }



    public final void setRange(float min, float max, float current) {
        this.minValue = min;
        this.maxValue = max;
        this.currentValue = current;
        invoke();
        OnValueChangedListener onValueChangedListener = this.listener;
        if (onValueChangedListener != null) {
            OnValueChangedListener onValueChangedListener2 = onValueChangedListener;
            float f = this.currentValue;
            ((RuleValueListener) onValueChangedListener2).onValueChanged(f);
        }
        postInvalidate();
    }



    public final float getCurrentValue() {
        return this.currentValue;
    }



    public final void setCurrentValue(float value) {
        if (value < this.minValue || value > this.maxValue) {
            String message = String.format(StringDecoder.decode(
                "",
                ""
            ), Arrays.copyOf(new Object[]{Float.valueOf(value), Float.valueOf(this.minValue), Float.valueOf(this.maxValue)}, 3));
            throw new IllegalArgumentException(message.toString());
        }

        if (!this.scroller.isFinished()) {
            this.scroller.forceFinished(true);
        }

        this.currentValue = value;

        int newValueTenths = (int) (10.0f * value);
        int updatedSelectedPixel = (int) (((newValueTenths - this.scaledMin) / this.scaledUnit) * this.unitGap - this.currentOffset);

        int duration = (int) this.maxOffset == 0 ? 0 : (Math.abs(updatedSelectedPixel) * 2000) / (int) this.maxOffset;

        this.scroller.startScroll((int) this.currentOffset, 0, updatedSelectedPixel, duration);
        postInvalidate();
    }




    public final float getMinValue() {
        return this.minValue;
    }



    public final float getMaxValue() {
        return this.maxValue;
    }



    public final void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }



    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.viewWidth = measureDimension(widthMeasureSpec, true);
        int height = measureDimension(heightMeasureSpec, false);
        int w = this.viewWidth;
        this.halfWidth = w >> 1;
        if (this.scaledVisibleRange == 0) {
            float pix = ((w / this.unitGap) * this.scaledUnit);

            this.scaledVisibleRange = (int) pix;
        }
        setMeasuredDimension(w, height);
    }



    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        canvas.drawColor(this.bgColor);

        int currentX = (int) this.currentOffset;
        int startX = ((currentX - this.halfWidth) / (int) this.unitGap) * this.scaledUnit + this.scaledMin;

        startX -= this.scaledUnit * 2;

        if (startX < this.scaledMin) {
            startX = this.scaledMin;
        }

        int endX = startX + this.scaledUnit * 2 + this.scaledVisibleRange + this.scaledUnit * 2;

        if (endX > this.scaledMax) {
            endX = this.scaledMax;
        }

        float startXPixelOffset = (float) this.halfWidth - (this.currentOffset - (((startX - this.scaledMin) / this.scaledUnit) * this.unitGap));

        float x = startXPixelOffset;
        for (int i = startX; i <= endX; i += this.scaledUnit) {
            if (i % (this.scaledUnit * this.longUnitCount) == 0) {
                this.linePaint.setStrokeWidth(this.longLineWidth);
                this.linePaint.setColor(this.longLineColor);
                float scaledTickHeight = this.longLineHeight;
                float baseline = this.lineBottom;
                float yBottom = baseline - scaledTickHeight;
                canvas.drawLine(x, yBottom, x, baseline, this.linePaint);

                if (this.showNumber) {
                    float value = i / 10.0f;
                    String text = String.valueOf(value);
                    StringDecoder.decode(
                        "",
                        ""
                    );

                    if (StringsKt.endsWith(text, StringDecoder.decode(
                        "",
                        ""
                    ), false)) {
                        text = text.substring(0, text.length() - 2);
                    }

                    TextPaint textPaint = this.textPaint;
                    textPaint.getClass();

                    float textWidth = textPaint.measureText(text);
                    float numberX = x - (textWidth * 0.5f);
                    float numberY = this.lineBottom + this.numberMargin + this.numberSize;
                    canvas.drawText(text, numberX, numberY, this.textPaint);
                }
            } else {
                this.linePaint.setStrokeWidth(this.shortLineWidth);
                this.linePaint.setColor(this.shortLineColor);
                float baseline2 = this.lineBottom;
                canvas.drawLine(x, baseline2 - this.shortLineHeight, x, baseline2, this.linePaint);
            }
            x += this.unitGap;
        }

        this.linePaint.setColor(this.indicatorColor);
        this.linePaint.setStrokeWidth(this.indicatorWidth);
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine((float) this.halfWidth, 5.0f, (float) this.halfWidth, this.lineBottom, this.linePaint);
        this.linePaint.setStrokeCap(Paint.Cap.BUTT);

        float thumbRadius = getContext().getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_3);
        float zeroValuePixel = ((0 - this.scaledMin) / this.scaledUnit) * this.unitGap;
        float thumbCenterXPixel = (float) this.halfWidth - (this.currentOffset - zeroValuePixel);

        this.linePaint.setColor(this.zeroDotColor);
        this.linePaint.setStyle(Paint.Style.FILL);

        dpToPx(8.0f);
        canvas.drawCircle(thumbCenterXPixel, thumbRadius, thumbRadius, this.linePaint);
        this.linePaint.setStyle(Paint.Style.STROKE);
    }






    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }

        VelocityTracker velocityTracker = this.velocityTracker;
        velocityTracker.getClass();

        velocityTracker.addMovement(event);

        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    int delta = x - this.lastX;
                    if (!this.isDragging) {
                        int deltaY = y - this.lastY;
                        if (Math.abs((double) delta) < Math.abs((double) deltaY) || Math.abs((double) (x - this.downX)) < this.touchSlop) {
                            return false;
                        }

                        this.isDragging = true;
                    }
                    this.currentOffset += -delta;
                    dispatchValueChanged();
                }
            } else {
                velocityTracker = this.velocityTracker;
                velocityTracker.getClass();
                velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                VelocityTracker velocityTracker2 = this.velocityTracker;
                velocityTracker2.getClass();
                int xVelocity2 = (int) velocityTracker2.getXVelocity();

                if (Math.abs((double) xVelocity2) >= this.minFlingVelocity) {
                    this.scroller.getClass();
                    int startOffset = (int) this.currentOffset;
                    int flingVelocity = -xVelocity2;
                    int maxScroll = (int) this.maxOffset;
                    this.scroller.fling(startOffset, 0, flingVelocity, 0, 0, maxScroll, 0, 0);

                    invalidate();
                } else {
                    snapToNearestTick();
                }
            }
        } else {
            this.scroller.getClass();
            this.scroller.forceFinished(true);
            this.downX = x;
            this.isDragging = false;
        }
        this.lastX = x;
        this.lastY = y;

        return true;
    }



    @Override
    public final void computeScroll() {
        if (this.scroller.computeScrollOffset()) {
            this.scroller.getClass();
            boolean z = false;

            if (this.scroller.getCurrX() != this.scroller.getFinalX()) {
                z = true;
            }

            if (z) {
                this.scroller.getClass();
                this.currentOffset = this.scroller.getCurrX();

                dispatchValueChanged();
            } else {
                snapToNearestTick();
            }
        }
    }
}
