package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * The crayon brush of the draw screen: DrawEditView loads its stamps (the crayon images tinted with the
 * colour, sized by {@code stampScale}); the stroke lays them one after another along the finger's path,
 * a quarter of the widest stamp apart. In eraser mode the path is cleared with {@code activePaint}.
 */
public final class CrayonRenderer extends BaseRenderer {
    public final Context context;
    public int color;
    public final ArrayList<BrushStamp> stamps = new ArrayList<>();
    public float stampScale = 0.5f;
    public float maxStampWidth;
    public float maxStampHeight;
    public final Path path = new Path();
    public final PointF lastPoint = new PointF();
    /** Laid stamps: x, y, stamp index. */
    public final ArrayList<float[]> placed = new ArrayList<>();
    public int nextStamp;
    private final RectF dst = new RectF();

    public CrayonRenderer(Context context) {
        super(3);
        this.context = context;
    }

    @Override
    public void setSize(float size) {
        super.setSize(size);
        this.stampScale = size / DensityUtils.dpToPx(this.context, 32.0f);
    }

    @Override
    public void extendStroke(float x, float y) {
        PointF last = this.lastPoint;
        if (x != last.x || y != last.y) {
            this.path.quadTo(last.x, last.y, (last.x + x) / 2.0f, (last.y + y) / 2.0f);
            last.set(x, y);
        }
        if (this.stamps.isEmpty()) {
            return;
        }
        if (this.placed.isEmpty()) {
            addStamp(x, y);
            return;
        }
        float spacing = Math.max(1.0f, this.maxStampWidth / 4.0f);
        float[] prev = this.placed.get(this.placed.size() - 1);
        float dx = x - prev[0];
        float dy = y - prev[1];
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        while (distance >= spacing) {
            float t = spacing / distance;
            float nx = prev[0] + dx * t;
            float ny = prev[1] + dy * t;
            addStamp(nx, ny);
            prev = this.placed.get(this.placed.size() - 1);
            dx = x - prev[0];
            dy = y - prev[1];
            distance = (float) Math.sqrt(dx * dx + dy * dy);
        }
    }

    private void addStamp(float x, float y) {
        this.placed.add(new float[]{x, y, this.nextStamp});
        this.nextStamp = (this.nextStamp + 1) % this.stamps.size();
    }

    @Override
    public void endStroke(float x, float y) {
        extendStroke(x, y);
    }

    @Override
    public void draw(Canvas canvas, boolean erase) {
        if (erase) {
            canvas.drawPath(this.path, this.activePaint);
            return;
        }
        for (float[] p : this.placed) {
            BrushStamp stamp = this.stamps.get((int) p[2]);
            this.dst.set(p[0] - stamp.width / 2.0f, p[1] - stamp.height / 2.0f,
                    p[0] + stamp.width / 2.0f, p[1] + stamp.height / 2.0f);
            canvas.drawBitmap(stamp.bitmap, null, this.dst, this.paint);
        }
    }
}
