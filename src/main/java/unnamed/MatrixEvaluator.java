/*
 * Interpolates between two android.graphics.Matrix values for an animator. evaluate copies both
 * matrices into the start and end arrays and fills entries 0 to 5 with MathUtils.lerp from those
 * values and the fraction. It copies the last three entries from the start matrix and writes the
 * result into one reused Matrix.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final float[] endValues;
    /**
     * The same instance is returned by every call, so a caller that keeps a result past the next
     * evaluate must copy it.
     */
    public final Matrix resultMatrix;
    public final float[] tmpValues;
    public final float[] startValues;

    public MatrixEvaluator() {
        this.endValues = new float[9];
        this.resultMatrix = new Matrix();
        this.tmpValues = new float[9];
        this.startValues = new float[9];
    }


    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix) startValue;
        Matrix endMatrix = (Matrix) endValue;
        startMatrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);
        this.tmpValues[0] = MathUtils.lerp(this.endValues[0], this.startValues[0], fraction, this.startValues[0]);
        this.tmpValues[1] = MathUtils.lerp(this.endValues[1], this.startValues[1], fraction, this.startValues[1]);
        this.tmpValues[2] = MathUtils.lerp(this.endValues[2], this.startValues[2], fraction, this.startValues[2]);
        this.tmpValues[3] = MathUtils.lerp(this.endValues[3], this.startValues[3], fraction, this.startValues[3]);
        this.tmpValues[4] = MathUtils.lerp(this.endValues[4], this.startValues[4], fraction, this.startValues[4]);
        this.tmpValues[5] = MathUtils.lerp(this.endValues[5], this.startValues[5], fraction, this.startValues[5]);
        // Entries 6 to 8 are the perspective row; they are taken from the start matrix rather than
        // interpolated.
        this.tmpValues[6] = this.startValues[6];
        this.tmpValues[7] = this.startValues[7];
        this.tmpValues[8] = this.startValues[8];
        this.resultMatrix.setValues(this.tmpValues);
        return this.resultMatrix;
    }
}
