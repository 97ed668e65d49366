/*
 * Paints a bitmap through the shader on a shared Paint, filling the layer's bounds rectangle. All
 * state lives in the shared BitmapRenderParams object. setCanvasSize and onBoundsChanged store new
 * sizes there and then call updateShaderMatrix, which rescales the shader to match. draw reads the
 * same bounds, paint and alpha, so the matrix must be updated before drawing for the bitmap to be
 * scaled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public final class BitmapLayer implements LayerItem {
   /**
    * Starts at Integer.MAX_VALUE from the constructor, so containsItem matches only that id until
    * this field is reassigned.
    */
   public int layerId;
   public final BitmapRenderParams state;

   /**
    * Rebuilds the shader's local matrix from the bounds size, content size and bitmap size. If any
    * of these is zero, or the bitmap is null, it returns early and the previous matrix stays in
    * place.
    */
   public final void updateShaderMatrix() {
      int viewWidth = this.state.bounds.width();
      int viewHeight = this.state.bounds.height();
      Matrix matrix = this.state.matrix;
      if (viewWidth != 0 && viewHeight != 0) {
         int contentWidth = this.state.contentWidth;
         int contentHeight = this.state.contentHeight;
         if (contentWidth != 0 && contentHeight != 0) {
            int bitmapWidth;
            if (this.state.bitmap != null) {
               Bitmap bitmap = this.state.bitmap;
               bitmapWidth = bitmap.getWidth();
            } else {
               // A null bitmap gives -1 here, which fails the positive-size check below and skips
               // the update.
               bitmapWidth = -1;
            }

            int bitmapHeight = -1;
            Bitmap heightSource = this.state.bitmap;
            if (heightSource != null) {
               bitmapHeight = heightSource.getHeight();
            }

            if (bitmapWidth > 0 && bitmapHeight > 0) {
               // Resetting first keeps each call from stacking a new scale on top of the old one.
               matrix.reset();
               // 0: stretch to view, 1: fit to content height, 2: cover the view
               switch (this.state.filter.ordinal()) {
                  case 0:
                     // For example, a 200x100 view and a 50x50 bitmap give a scale of (4, 2), so
                     // the image stretches unevenly.
                     matrix.postScale((float)viewWidth / bitmapWidth, (float)viewHeight / bitmapHeight);
                     break;
                  case 1:
                     // For example, a content height of 300 and a bitmap height of 50 give a
                     // uniform scale of 6. The view size is not used in this case.
                     float scale = contentHeight * 1.0F / bitmapHeight;
                     matrix.postScale(scale, scale);
                     break;
                  case 2:
                     // The larger ratio covers both axes. For a 200x100 view and a 50x50 bitmap,
                     // max(4, 2) gives 4.
                     float maxScale = Math.max((float)viewWidth / bitmapWidth, (float)viewHeight / bitmapHeight);
                     matrix.postScale(maxScale, maxScale);
                     break;
                  default:
                     WhenBranchErrors.throwNoMatch();
                     return;
               }

               this.state.paint.getShader().setLocalMatrix(matrix);
            }
         }
      }
   }

   @Override
   public final LayerBean getLayerBean() {
      throw null;
   }

   @Override
   public final LayerTransform getTransForm() {
      return new LayerTransform(false, false, 0.0F, 127);
   }

   @Override
   public final Rect getViewRect() {
      // Returns a copy, so callers that change the returned Rect do not change the stored bounds.
      return new Rect(this.state.bounds);
   }

   @Override
   public final float[] getCornerPoints(boolean origin) {
      Rect viewRect = this.getViewRect();
      float x1 = viewRect.left;
      float y1 = viewRect.top;
      float x2 = viewRect.right;
      float y2 = viewRect.bottom;
      // The array holds the corners in order top-left, top-right, bottom-right, bottom-left, then
      // the centre. For bounds (0,0,200,100) it is [0,0,200,0,200,100,0,100,100,50]. The origin
      // flag is ignored.
      return new float[]{x1, y1, x2, y1, x2, y2, x1, y2, viewRect.centerX(), viewRect.centerY()};
   }

   @Override
   public final void setLayerBean(LayerBean2 bean, boolean withAnimation) {
      throw null;
   }

   @Override
   public final void applyTransform(LayerTransform trans) {
      throw null;
   }

   @Override
   public final void setCanvasSize(int width, int height) {
      this.state.contentWidth = width;
      this.state.contentHeight = height;
      this.updateShaderMatrix();
   }

   @Override
   public final void onBoundsChanged(int right, int bottom, int left, int top) {
      // Only right and bottom are used, so the bounds always start at (0,0).
      this.state.bounds.set(0, 0, right, bottom);
      this.updateShaderMatrix();
   }

   @Override
   public final void setAlpha(float a) {
      throw null;
   }

   @Override
   public final void setLayerId(int layerId) {
      throw null;
   }

   @Override
   public final int getLayerId() {
      return this.layerId;
   }

   @Override
   public final boolean containsItem(int layerId) {
      return this.layerId == layerId;
   }

   @Override
   public final void setFlip(boolean locked, boolean recursive) {
      throw null;
   }

   @Override
   public final void draw(Canvas canvas) {
      if (this.state.bitmap != null) {
         Paint paint = this.state.paint;
         Rect bounds;
         Rect rectF;
         rectF = new Rect
                  (
                           (
                                    bounds = this.state.bounds
                           )
                                    .left,
                           bounds.top,
                           bounds.right,
                           bounds.bottom
                  );

         // Alpha in the range 0..1 is scaled to 0..255 and truncated, so 0.5 gives 127. The value
         // stays set on the shared paint after drawing.
         paint.setAlpha((int)(this.state.alpha * 255.0F));
         canvas.drawRect(rectF, paint);
      }

   }

   @Override
   public final void setExport(boolean export) {
      this.state.exported = export;
   }

   public BitmapLayer(BitmapRenderParams state) {
      StringDecoder.decode("G2cgYUZh", "BXtvCT2e");
      this.state = state;
      StringDecoder.decode("CmcUZSZkU3I=", "tWS8PI5B");
      this.layerId = Integer.MAX_VALUE;
   }
}
