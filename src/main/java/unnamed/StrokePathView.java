package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

public class StrokePathView extends BaseRenderer {
   public final Path path = new Path();
   public final PointF lastPoint = new PointF();

   public StrokePathView() {
      super(3);
      ((Paint)this.paint).setStyle(Paint.Style.STROKE);
      ((Paint)this.paint).setStrokeJoin(Paint.Join.ROUND);
      ((Paint)this.paint).setStrokeCap(Paint.Cap.ROUND);
   }

   @Override
   public void draw(Canvas canvas, boolean active) {
      Path path = this.path;
      if (active) {
         canvas.drawPath(path, (Paint)this.activePaint);
      } else {
         canvas.drawPath(path, (Paint)this.paint);
      }
   }

   @Override
   public void endStroke(float x, float y) {
      this.extendStroke(x, y);
   }

   @Override
   public void extendStroke(float x, float y) {
      PointF last = this.lastPoint;
      if (x - last.x == 0.0F) {
         float dy = y - last.y;
         if (dy == 0.0F) {
            return;
         }
      }

      float lastX = last.x;
      float lastY = last.y;
      // smooth the stroke by curving to the midpoint of the last and the new point
      this.path.quadTo(lastX, lastY, (lastX + x) / 2.0F, (lastY + y) / 2.0F);
      last.set(x, y);
   }

   public void startStroke(float x, float y) {
      Path path = this.path;
      path.reset();
      path.moveTo(x, y);
      this.lastPoint.set(x, y);
   }
}
