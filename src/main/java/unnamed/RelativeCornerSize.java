/*
 * Material corner size that grows with the shape's bounds: percent times the shorter side.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
   public final float percent;

   @Override
   public final float getCornerSize(RectF rect) {
      // For a 200 × 100 rectangle and percent 0.5, the shorter side 100 gives a 50-pixel corner.
      return Math.min(rect.width(), rect.height()) * this.percent;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof RelativeCornerSize) {
         RelativeCornerSize that = (RelativeCornerSize)other;
         // Equality compares the stored fractions exactly with ==.
         result = this.percent == that.percent;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      Object[] objArr = new Object[]{this.percent};

      return Arrays.hashCode(objArr);
   }

   public RelativeCornerSize(float percent) {
      this.percent = percent;
   }
}
