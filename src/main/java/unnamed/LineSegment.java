package unnamed;

import android.graphics.PointF;

import java.util.Arrays;

public final class LineSegment {
    public PointF start;
    public PointF end;
    public float slope;
    public boolean isVertical;
    public boolean isHorizontal;

    public LineSegment() { }

    public LineSegment(PointF start, PointF end) {
        this.slope = Float.NaN;
        this.start = start;
        this.end = end;
        updateSlope();
    }

    public final PointF midpoint() {
        return new PointF((start.x + end.x) / 2.0f, (start.y + end.y) / 2.0f);
    }

    public final void updateSlope() {
        if (start == null || end == null) {
            return;
        }
        if (end.x - start.x == 0.0f) {
            this.slope = Float.NaN;
        } else {
            this.slope = (end.y - start.y) / (end.x - start.x);
        }
        this.isVertical = end.x - start.x == 0.0f;
        this.isHorizontal = end.y - start.y == 0.0f;
    }

    public final void set(LineSegment other) {
        PointF otherStart = other.start;
        if (otherStart == null) {
            return;
        }
        PointF otherEnd = other.end;
        if (otherEnd == null) {
            return;
        }
        PointF thisStart = this.start;
        PointF thisEnd = this.end;
        if (thisStart == null) {
            this.start = new PointF(otherStart.x, otherStart.y);
            updateSlope();
        } else {
            thisStart.set(otherStart);
        }
        if (thisEnd == null) {
            this.end = new PointF(otherEnd.x, otherEnd.y);
            updateSlope();
            return;
        }
        thisEnd.set(otherEnd);
        updateSlope();
    }

    public final void offset(float dx, float dy) {
        start.offset(dx, dy);
        end.offset(dx, dy);
        updateSlope();
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[2];
        objArr[0] = this.start;
        objArr[1] = this.end;
        return String.format(StringDecoder.decode("", ""), Arrays.copyOf(objArr, 2));
    }

    static {
        StringDecoder.decode("", "");
    }
}
