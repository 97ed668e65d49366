/*
 * Draws a five-pointed star path, built in onSizeChanged, with the gold fill paint or the faint
 * stroke paint depending on checked. setChecked always stores the state and redraws. With animate
 * it starts one ObjectAnimator per effect, first cancelling that effect's previous run: a scale
 * pop when checking, plus a rotation wiggle if isStar5 is set, and an alpha fade-in when
 * unchecking. Each animator gets a StarAnimListener tagged 1, 2 or 0. position and shakeTrigger
 * are only stored here, for other code to read.
 */
package com.syneno.scrolly.ui.weight;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StarAnimListener;
import unnamed.StarAnimationEndListener;

/**
 * One star of the rating row, drawn filled when checked and as a faint outline when not. Checking
 * with animation pops the star; the fifth star also wiggles, and when that wiggle ends the
 * StarAnimListener runs shakeTrigger, the rating controller's end-of-sequence callback.
 */
public final class StarCheckView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    /**
     * Kept so that a new run of the same effect can cancel the one still playing.
     */
    public ObjectAnimator fadeAnimator;
    public ObjectAnimator scaleAnimator;
    public ObjectAnimator shakeAnimator;
    public StarAnimationEndListener shakeTrigger;
    public boolean checked;
    public boolean isStar5;
    public int position;

    public StarCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.fillPaint.setColor(0xFFFFC83D);
        this.outlinePaint.setColor(0x66FFFFFF);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeWidth(2.0f * getResources().getDisplayMetrics().density);
    }

    /** Sets the state at once, without animation. */
    public final void setCheck(boolean checked) {
        setChecked(checked, false);
    }

    public final void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        invalidate();
        // Without animation, the state change is just the redraw above.
        if (!animate) {
            return;
        }
        if (checked) {
            if (this.scaleAnimator != null) {
                this.scaleAnimator.cancel();
            }
            // Scale goes from 0.6 up to 1.2 and back to 1.0 over 300 ms, so the star overshoots
            // and then settles at normal size.
            ObjectAnimator scale = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.6f, 1.2f, 1.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.6f, 1.2f, 1.0f));
            scale.setDuration(300L);
            scale.addListener(new StarAnimListener(this, 1));
            this.scaleAnimator = scale;
            scale.start();
            // Only the star marked by setStar5 wiggles, and it pops as well; both animations start
            // together.
            if (this.isStar5) {
                if (this.shakeAnimator != null) {
                    this.shakeAnimator.cancel();
                }
                // Rotation swings through 15, -15, 10 and -10 degrees and back to 0 over 600 ms,
                // twice the length of the pop.
                ObjectAnimator shake = ObjectAnimator.ofFloat(this, View.ROTATION, 0.0f, 15.0f, -15.0f, 10.0f, -10.0f, 0.0f);
                shake.setDuration(600L);
                shake.addListener(new StarAnimListener(this, 2));
                this.shakeAnimator = shake;
                shake.start();
            }
        } else {
            if (this.fadeAnimator != null) {
                this.fadeAnimator.cancel();
            }
            // Unchecking fades alpha from 0.4 to 1 over 200 ms with no scale change; a pop or
            // wiggle already running is left to play on.
            ObjectAnimator fade = ObjectAnimator.ofFloat(this, View.ALPHA, 0.4f, 1.0f);
            fade.setDuration(200L);
            fade.addListener(new StarAnimListener(this, 0));
            this.fadeAnimator = fade;
            fade.start();
        }
    }

    /** Marks the last star of the row, the one that wiggles at the end of a sequence. */
    public final void setStar5(boolean isStar5) {
        this.isStar5 = isStar5;
    }

    /** Index of this star in the row, set as the sequence reaches it. */
    public final void setPosition(int position) {
        this.position = position;
    }

    /** The callback run when this star's wiggle ends. */
    public final void setOnAnimationEnd(StarAnimationEndListener trigger) {
        this.shakeTrigger = trigger;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 36dp unless the layout fixes the size.
        int size = Math.round(36.0f * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Five-pointed star inscribed in the view, inner radius 0.4 of the outer one.
        float cx = w / 2.0f;
        float cy = h / 2.0f;
        // The outer radius is 90% of half the shorter side, leaving a margin; a 36 by 36 px view
        // gives an outer radius of 16.2 and an inner one of 6.48.
        float outer = Math.min(w, h) / 2.0f * 0.9f;
        float inner = outer * 0.4f;
        this.starPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees apart, starting at -90 degrees (straight up, since y grows
            // downward), alternate between outer tips and inner notches.
            double angle = Math.toRadians(-90.0 + i * 36.0);
            float r = (i % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                this.starPath.moveTo(x, y);
            } else {
                this.starPath.lineTo(x, y);
            }
        }
        this.starPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(this.starPath, this.checked ? this.fillPaint : this.outlinePaint);
    }
}
