/*
 * Ring-shaped progress view that draws a full circle in one colour and a clockwise or
 * counter-clockwise arc over it. Stroke width, colours, min, max and progress come from XML
 * attributes or setters. setMin and setMax keep max strictly above min, and setProgress runs the
 * value through MathUtil.clampInt against them. onDraw picks the arc colour and direction from
 * where min and max lie relative to zero.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MathUtil;
import unnamed.Styleables;

public final class CircleProgress extends View {
   public int max = 100;
   public float strokeWidth;
   public int progressColor;
   public int backgroundColor;
   public int positiveColor;
   public int negativeColor;
   public final Paint backgroundPaint;
   public final Paint progressPaint;
   public int min;
   public int progress;

   public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.strokeWidth = 20.0F;
      this.progressColor = -11648453;
      this.backgroundColor = -13224394;
      this.positiveColor = -15970;
      this.negativeColor = -1052689;
      this.backgroundPaint = new Paint(1);
      this.progressPaint = new Paint(1);
      // Without attrs the hard-coded defaults above stay; the attribute indices refer to
      // Styleables.CircleProgress.
      if(attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, Styleables.CircleProgress);
         this.strokeWidth = array.getDimension(7, 20.0F);
         this.progressColor = array.getColor(0, -11648453);
         this.backgroundColor = array.getColor(3, -13224394);
         this.positiveColor = array.getColor(6, -15970);
         this.negativeColor = array.getColor(4, -1052689);
         this.max = array.getInt(1, this.max);
         this.min = array.getInt(2, this.min);
         this.progress = array.getInt(5, this.progress);
         array.recycle();
      }

      Paint.Style style = Paint.Style.STROKE;
      this.backgroundPaint.setStyle(style);
      this.backgroundPaint.setStrokeWidth(this.strokeWidth);
      this.backgroundPaint.setColor(this.backgroundColor);
      this.progressPaint.setStyle(style);
      this.progressPaint.setStrokeWidth(this.strokeWidth);
      this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
   }

   public final int getMax() {
      return this.max;
   }

   /**
    * Example: with min 10, setMax(5) stores 11. Progress is not re-clamped here, so it keeps its
    * value until the next setProgress.
    */
   public final void setMax(int max) {
      this.max = max;
      int min = this.min;
      if(max <= min) {
         min++;
         this.max = min;
      }

      this.invalidate();
   }

   public final int getMin() {
      return this.min;
   }

   public final void setMin(int min) {
      this.min = min;
      // Raising min to or past max pushes max to min + 1; for example min 100 with max 100 gives
      // max 101.
      if(this.max <= min) {
         this.max = min + 1;
      }

      this.invalidate();
   }

   public final int getProgress() {
      return this.progress;
   }

   public final void setProgress(int progress) {
      this.progress = MathUtil.clampInt(progress, this.min, this.max);
      this.invalidate();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      int width = this.getWidth();
      int height = this.getHeight();
      // Fits the ring in the shorter side with the stroke inside the bounds; for example 200x100
      // with stroke 20 gives radius 40.
      float radius = (width > height ? height : width) / 2.0F - this.strokeWidth / 2.0F;
      Paint circlePaint = this.backgroundPaint;
      // The base circle's colour is chosen on every draw: progressColor while progress is above
      // zero, backgroundColor otherwise.
      if(this.progress > 0) {
         circlePaint.setColor(this.progressColor);
      } else {
         circlePaint.setColor(this.backgroundColor);
      }

      float centerX = width / 2.0F;
      float centerY = height / 2.0F;
      canvas.drawCircle(centerX, centerY, radius, circlePaint);
      int min = this.min;
      int positive = this.positiveColor;
      int negative = this.negativeColor;
      Paint arcPaint = this.progressPaint;
      // A range spanning zero draws negative progress against min and positive progress against max.
      if(min < 0) {
         int max = this.max;
         if(max > 0) {
            int progress = this.progress;
            // Zero progress in a range spanning zero draws no arc at all.
            if(progress != 0) {
               if(progress < 0) {
                  arcPaint.setColor(negative);
                  // Arcs start at -90 degrees, the top. Example: min -50 and progress -25 sweep
                  // -180, half a turn counter-clockwise in negativeColor.
                  canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90.0F,
                          (float)progress / min * -360.0F, false, arcPaint);
                  return;
               }

               if(progress > 0) {
                  arcPaint.setColor(positive);
                  // Example: max 100 and progress 50 sweep 180 degrees clockwise in positiveColor.
                  canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90.0F,
                          (float)progress / max * 360.0F, false, arcPaint);
                  return;
               }
            }

            return;
         }
      }

      // Reached when min is at least zero or max is not above zero; the sweep is measured from min
      // across the whole range.
      int range = this.max - min;
      if(range != 0) {
         float sweep = (this.progress - min) * 360.0F / range;
         // Example: min 0, max 100 and progress 25 give 90 degrees clockwise in positiveColor.
         if(min >= 0) {
            arcPaint.setColor(positive);
            canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90.0F, sweep, false, arcPaint);
            return;
         }

         // An entirely non-positive range, for example min -100, max 0 and progress -25, gives a
         // sweep of 270 and draws -270, counter-clockwise in negativeColor.
         arcPaint.setColor(negative);
         canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90.0F, -sweep, false, arcPaint);
      }

   }

   public CircleProgress(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public CircleProgress(Context context) {
      this(context, null, 0, 6, null);
   }

   /**
    * Bit 2 of defaultsMask replaces attrs with null and bit 4 replaces defStyleAttr with 0, so the
    * two-argument constructor passes 4 and the one-argument one passes 6.
    */
   public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }
}
