/*
 * Measures the covered text like plain text and paints it with a horizontal gradient from its left
 * edge to its right edge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/** Draws the text it covers with a left-to-right gradient from startColor to endColor. */
public final class TwoColorSpan extends ReplacementSpan {
    public final int startColor;
    public final int endColor;

    public TwoColorSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Filling fm with the paint's own metrics keeps the line height the same as for text
            // without the span.
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = paint.measureText(text, start, end);
        Shader previous = paint.getShader();
        // The gradient runs from x to x plus the text width, at least 1 px so it never has zero
        // length. For example, text 100 wide at x 20 reaches the midpoint colour at 70.
        paint.setShader(new LinearGradient(x, 0.0f, x + Math.max(width, 1.0f), 0.0f,
                this.startColor, this.endColor, Shader.TileMode.CLAMP));
        canvas.drawText(text, start, end, x, y, paint);
        // The old shader is restored so the gradient does not carry over into text drawn later
        // with this paint.
        paint.setShader(previous);
    }
}
