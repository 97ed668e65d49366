/*
 * Abstract brush that owns two paints built with the same flags. Subclasses grow a stroke from
 * touch points and draw it, choosing at draw time between the normal paint and the clearing one.
 * setSize keeps the two widths equal.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Base of the draw screen's brushes (DrawEditView): {@code paint} draws the stroke, {@code activePaint}
 * erases along it (the eraser mode); {@link #setSize} sets both widths.
 */
public abstract class BaseRenderer {
    public final Paint paint;
    public final Paint activePaint;

    public BaseRenderer(int paintFlags) {
        this.paint = new Paint(paintFlags);
        this.activePaint = new Paint(paintFlags);
        // activePaint becomes a stroke with round caps and joins, and its CLEAR transfer mode
        // wipes pixels to transparent wherever it passes; the style of paint is left to
        // subclasses.
        this.activePaint.setStyle(Paint.Style.STROKE);
        this.activePaint.setStrokeJoin(Paint.Join.ROUND);
        this.activePaint.setStrokeCap(Paint.Cap.ROUND);
        this.activePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Draws the stroke so far; {@code erase}: clears along it instead. */
    public abstract void draw(Canvas canvas, boolean erase);

    public abstract void extendStroke(float x, float y);

    public abstract void endStroke(float x, float y);

    public void setSize(float size) {
        this.paint.setStrokeWidth(size);
        this.activePaint.setStrokeWidth(size);
    }
}
