/*
 * Turns the support library's seek bar upright by swapping width and height wherever the base
 * class measures, sizes or draws, so the base class behaves as a horizontal bar laid along the
 * view's height. onDraw rotates the canvas to match, and onTouchEvent maps a touch's distance
 * above the bottom padding to a progress between 0 and getMax().
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar standing upright: the minimum is at the bottom and the maximum at the top. The bar is
 * drawn rotated, and a touch sets the progress from its height.
 */
public final class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as a horizontal bar with the sides swapped.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The base class measured a bar whose length is the view's height, so swapping the result
        // back gives the view its upright size.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class gets the swapped size so that its track and thumb are laid out along the
        // height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 and then shifting by the height maps a horizontal drawing point (u, v)
        // to (v, height - u), so the bar's start lands at the bottom and its end at the top.
        canvas.rotate(-90.0f);
        canvas.translate(-getHeight(), 0.0f);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The rotated drawable is laid out for the swapped size, so it is refreshed here.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // Skips a view with no room between its paddings, which would otherwise divide by
                // zero.
                if (height > 0) {
                    float fromBottom = getHeight() - getPaddingBottom() - event.getY();
                    // Example: height 200 with no padding, max 100 and a touch at y 50 give
                    // fromBottom 150 and progress round(100 × 150 / 200) = 75; touches beyond the
                    // track are clamped to 0 or max on the next line.
                    int progress = Math.round(getMax() * fromBottom / height);
                    setProgress(Math.max(0, Math.min(getMax(), progress)));
                }
                // While enabled, every gesture is consumed, even when no progress could be set.
                return true;
            default:
                return true;
        }
    }
}
