package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.syneno.scrolly.App;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;

public final class BrushTrailView extends BaseRenderer
{
    public final Context context;
    public int color;
    public final ArrayList points;
    public final ArrayList brushes;
    public final int minDistance;
    public float anchorX;
    public float anchorY;
    public final RectF bounds;
    public TrailPoint current;
    public final Rect srcRect;
    public final RectF dstRect;
    public float scale;
    public int strokeIndex;
    public final PointF lastPoint;
    public final Path path;
    public float maxStampWidth;
    public float maxStampHeight;

    public BrushTrailView(final Context context)
    {
        super(3);
        StringDecoder.decode("", "");
        this.context = context;
        this.color = -1;
        this.points = new ArrayList();
        this.brushes = new ArrayList();
        final Lazy lazyDensity = DensityUtils.lazyInstance;
        final Context context2 = App.appContext;
        this.minDistance = (int)DensityUtils.dpToPx(AppContextProvider.getContext(), 8.0f);
        this.anchorX = Float.MIN_VALUE;
        this.anchorY = Float.MIN_VALUE;
        this.bounds = new RectF();
        this.srcRect = new Rect();
        this.dstRect = new RectF();
        this.scale = 0.5f;
        this.lastPoint = new PointF();
        this.path = new Path();
    }

    @Override
    public final void draw(final Canvas canvas, final boolean b)
    {
        final RectF dstRect = this.dstRect;
        final Rect srcRect = this.srcRect;
        final ArrayList brushes = this.brushes;
        canvas.getClass();
        if (b)
        {
            canvas.drawPath(this.path, (Paint)this.activePaint);
            return;
        }
        final Iterator iterator = this.points.iterator();
        while (iterator.hasNext())
        {
            final TrailPoint trailPoint = (TrailPoint)iterator.next();
            final float x = trailPoint.x;
            final int index = trailPoint.index;
            final float y = trailPoint.y;
            final int save = canvas.save();
            canvas.translate(x, y);
            try
            {
                ((StrokeImage)brushes.get(index)).getClass();
                canvas.rotate(trailPoint.rotation);
                srcRect.set(0, 0, ((StrokeImage)brushes.get(index)).bitmap.getWidth(),
                        ((StrokeImage)brushes.get(index)).bitmap.getHeight());
                dstRect.set(-((StrokeImage)brushes.get(index)).width / 2.0f,
                        -((StrokeImage)brushes.get(index)).height / 2.0f,
                        ((StrokeImage)brushes.get(index)).width / 2.0f,
                        ((StrokeImage)brushes.get(index)).height / 2.0f);
                canvas.drawBitmap(((StrokeImage)brushes.get(index)).bitmap, srcRect, dstRect,
                        (Paint)this.paint);
            }
            finally
            {
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public final void endStroke(final float n, final float n2)
    {
        this.extendStroke(n, n2);
    }

    @Override
    public final void extendStroke(final float n, final float n2)
    {
        // Smooth the outline through the midpoint of consecutive touch points
        if (n - this.lastPoint.x != 0.0f || n2 - this.lastPoint.y != 0.0f)
        {
            this.path.quadTo(this.lastPoint.x, this.lastPoint.y, (n + this.lastPoint.x) / 2.0f,
                    (n2 + this.lastPoint.y) / 2.0f);
            this.lastPoint.set(n, n2);
        }
        if (this.current == null)
        {
            if (this.anchorX == Float.MIN_VALUE)
            {
                this.anchorX = n;
                this.anchorY = n2;
                return;
            }
            if ((float)Math.sqrt((n - this.anchorX) * (n - this.anchorX) + (n2 - this.anchorY) * (
                    n2 - this.anchorY)) >= this.minDistance)
            {
                this.current = this.addStroke(this.anchorX, this.anchorY,
                        90 + (int)(Math.atan2(n2 - this.anchorY, n - this.anchorX) * 180.0 / Math.PI),
                        this.strokeIndex);
            }
        }
        else
        {
            final float spacing = ((StrokeImage)this.brushes.get(this.strokeIndex)).spacing;
            this.current.getClass();
            this.current.getClass();
            final float sqrt = (float)Math.sqrt((n - this.current.x) * (n - this.current.x) + (n2 - this.current.y) * (n2 - this.current.y));
            if (sqrt < spacing)
            {
                return;
            }
            this.current.getClass();
            this.current.getClass();
            final int n3 = 90 + (int)(Math.atan2(n2 - this.current.y, n - this.current.x) * 180.0 / Math.PI);
            if (this.current != null)
            {
                this.current.rotation = n3;
            }
            // Place stamps at fixed spacing until the touch point is reached
            for (float n4 = sqrt; n4 >= spacing; n4 = (float)Math.sqrt((n - this.current.x) * (n - this.current.x) + (n2 - this.current.y) * (n2 - this.current.y)))
            {
                if (n4 == spacing)
                {
                    this.current = this.addStroke(n, n2, n3, this.strokeIndex);
                }
                else if (n4 > spacing)
                {
                    this.current.getClass();
                    final float n5 = spacing / n4;
                    this.current.getClass();
                    final float lerp = HashUtil.multiplyAdd(n, this.current.x, n5, this.current.x);
                    this.current.getClass();
                    final float lerp2 = HashUtil.multiplyAdd(n2, this.current.y, n5, this.current.y);
                    this.current = this.addStroke(lerp, lerp2, n3, this.strokeIndex);
                }
            }
        }
    }

    @Override
    public final void setSize(final float n)
    {
        super.setSize(n);
        final Lazy lazyDensity = DensityUtils.lazyInstance;
        final Context context = App.appContext;
        this.scale = n / (int)DensityUtils.dpToPx(AppContextProvider.getContext(), 32.0f);
    }

    public final TrailPoint addStroke(final float n, final float n2, final float n3, final int n4)
    {
        if (this.bounds.left > n)
        {
            this.bounds.left = n;
        }
        if (this.bounds.right < n)
        {
            this.bounds.right = n;
        }
        if (this.bounds.top > n2)
        {
            this.bounds.top = n2;
        }
        if (this.bounds.bottom < n2)
        {
            this.bounds.bottom = n2;
        }
        final TrailPoint trailPoint = new TrailPoint(n, n2, n3, n4);
        this.points.add(trailPoint);
        this.strokeIndex = ++this.strokeIndex % this.brushes.size();
        return trailPoint;
    }
}
