/*
 * Keeps two paths. borderPath is rebuilt, and measured with a PathMeasure, whenever the size
 * changes; progressPath is cut from it on every draw. onDraw first paints the whole border faintly
 * as the track, then draws the first progress fraction of its length with round caps. The setters
 * only store a clamped value and invalidate, so they may be called before layout; nothing beyond
 * the track is drawn at progress 0 or before the view has a size.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded-rectangle outline around the save preview that fills clockwise from the top centre as
 * the progress (0 to 1) grows.
 */
public final class RoundRectProgressBorder extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path borderPath = new Path();
    private final Path progressPath = new Path();
    private final PathMeasure pathMeasure = new PathMeasure();
    /**
     * 4 dp stroke; the path is inset by half of it so the stroke stays within the view bounds.
     */
    private final float strokeWidth;
    private final float cornerRadius;
    private float progress;

    public RoundRectProgressBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        this.strokeWidth = 4.0f * density;
        this.cornerRadius = 12.0f * density;
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(this.strokeWidth);
        this.trackPaint.setColor(0x33FFFFFF);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setColor(0xFF2F80ED);
    }

    /** Progress as a fraction, clamped to 0..1. */
    public final void setProgress(float progress) {
        // Out-of-range values are clamped; for example 1.3 becomes 1, a full border, and -0.2
        // becomes 0.
        this.progress = Math.max(0.0f, Math.min(1.0f, progress));
        invalidate();
    }

    /** Progress in percent, 0..100. */
    public final void setProgressPercent(int percent) {
        // Float division, so 45 gives 0.45; values outside 0..100 are then clamped by setProgress.
        setProgress(percent / 100.0f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = this.strokeWidth / 2.0f;
        RectF rect = new RectF(inset, inset, w - inset, h - inset);
        // The radius is capped at half the shorter side so the corner arcs never overlap; a 20 px
        // tall rect with 12 dp corners at density 2 (24 px) uses r = 10.
        float r = Math.min(this.cornerRadius, Math.min(rect.width(), rect.height()) / 2.0f);
        // Traced by hand so the path starts at the top centre and runs clockwise.
        this.borderPath.reset();
        this.borderPath.moveTo(rect.centerX(), rect.top);
        this.borderPath.lineTo(rect.right - r, rect.top);
        // arcTo without forceMoveTo joins each corner to the preceding straight line, keeping a
        // single continuous contour for the PathMeasure.
        this.borderPath.arcTo(new RectF(rect.right - 2 * r, rect.top, rect.right, rect.top + 2 * r), -90.0f, 90.0f);
        this.borderPath.lineTo(rect.right, rect.bottom - r);
        this.borderPath.arcTo(new RectF(rect.right - 2 * r, rect.bottom - 2 * r, rect.right, rect.bottom), 0.0f, 90.0f);
        this.borderPath.lineTo(rect.left + r, rect.bottom);
        this.borderPath.arcTo(new RectF(rect.left, rect.bottom - 2 * r, rect.left + 2 * r, rect.bottom), 90.0f, 90.0f);
        this.borderPath.lineTo(rect.left, rect.top + r);
        this.borderPath.arcTo(new RectF(rect.left, rect.top, rect.left + 2 * r, rect.top + 2 * r), 180.0f, 90.0f);
        this.borderPath.close();
        // The measure is refreshed here, so onDraw always cuts from the path of the current size.
        this.pathMeasure.setPath(this.borderPath, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(this.borderPath, this.trackPaint);
        // The length is 0 before the first onSizeChanged, so only the track is drawn then.
        float length = this.pathMeasure.getLength();
        if (length <= 0.0f || this.progress <= 0.0f) {
            return;
        }
        this.progressPath.reset();
        // With startWithMoveTo true, the segment begins at the top centre; progress 0.25 of a 1000
        // px perimeter draws the first 250 px clockwise.
        this.pathMeasure.getSegment(0.0f, length * this.progress, this.progressPath, true);
        canvas.drawPath(this.progressPath, this.progressPaint);
    }
}
