package unnamed;

import android.graphics.PointF;

/** The line brush of the draw screen: a straight line from where the stroke started to the finger. */
public final class LineRenderer extends StrokePathView {
    public final PointF startPoint = new PointF();

    @Override
    public void startStroke(float x, float y) {
        super.startStroke(x, y);
        this.startPoint.set(x, y);
    }

    @Override
    public void extendStroke(float x, float y) {
        this.path.reset();
        this.path.moveTo(this.startPoint.x, this.startPoint.y);
        this.path.lineTo(x, y);
        this.lastPoint.set(x, y);
    }
}
