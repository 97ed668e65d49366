package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class GlowStrokeDrawable extends StrokePathView {

    public final Paint strokePaint;

    public GlowStrokeDrawable() {
        strokePaint = new Paint(3);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void draw(Canvas canvas, boolean fillOnly) {
        canvas.getClass();
        Path path = this.path;
        if (fillOnly) {
            canvas.drawPath(path, (Paint) activePaint);
            return;
        }
        canvas.drawPath(path, (Paint) paint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public final void setSize(float size) {
        super.setSize(size);

        ((Paint) paint)
                .setMaskFilter(new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL));

        strokePaint.setStrokeWidth(size * 0.8f);
    }
}
