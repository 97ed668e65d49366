/*
 * TypeEvaluator that moves each side of a RectF in a straight line between two rects by the
 * animation fraction.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.RectF;

/** Animates a RectF from one rect to another (CropImageView's crop-rect animation). */
public final class RectEvaluator implements TypeEvaluator {
    /**
     * One RectF is reused for every frame: each evaluate overwrites it, so keep a copy if it must
     * outlast the next frame.
     */
    public final RectF result = new RectF();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        RectF start = (RectF) startValue;
        RectF end = (RectF) endValue;
        // Each side is start + (end - start) * fraction; for example, left going from 0 to 100 at
        // 0.25 gives 25.
        result.set(start.left + (end.left - start.left) * fraction,
                start.top + (end.top - start.top) * fraction,
                start.right + (end.right - start.right) * fraction,
                start.bottom + (end.bottom - start.bottom) * fraction);
        return result;
    }
}
