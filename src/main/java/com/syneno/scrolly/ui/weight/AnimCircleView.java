/*
 * Image view that draws a translucent circle behind its image, whose radius grows with
 * animationProgress. init reads colour, stroke width and autoStart from XML attributes, and
 * onSizeChanged fixes the centre and inner radius. onAttachedToWindow builds two ObjectAnimators
 * over a property named by a decoded string: a shrink from strokeWidth to 0, and an endlessly
 * reversing expand toward strokeWidth. They are chained in one AnimatorSet, which starts only when
 * autoStart is set, and onDetachedFromWindow stops them. setAnimationProgress stores a new value
 * and schedules a redraw, and onDraw adds that value to the inner radius.
 */
package com.syneno.scrolly.ui.weight;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.SlideAnimatorListener;
import unnamed.StringDecoder;
import unnamed.Styleables;

public final class AnimCircleView extends AppCompatImageView {
   public Paint fillPaint;
   public Paint ringPaint;
   public int centerX;
   public int centerY;
   public int innerRadius;
   public int strokeWidth;
   public int color;
   public float animationProgress;
   public ObjectAnimator shrinkAnimator;
   public ObjectAnimator expandAnimator;
   public boolean autoStart;
   public int animDuration;
   /**
    * Created in every constructor before init and reused across attach and detach cycles; it
    * receives its two children only once.
    */
   public final AnimatorSet animatorSet;

   /**
    * Called from every constructor after color and animatorSet are set. Paint flag 1 is
    * anti-aliasing. The stroke width defaults to 4dp, for example 8px at density 2.0. When attrs
    * is non-null, the XML attributes override the fallback colour parsed from a decoded string,
    * the stroke width and autoStart.
    */
   public final void init(Context context, AttributeSet attrs) {
      this.setFocusable(true);
      this.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      this.setClickable(true);
      Paint paint = this.fillPaint = new Paint(1);
      Paint.Style style = Paint.Style.FILL;
      paint.setStyle(style);
      (this.ringPaint = new Paint(1)).setStyle(style);
      this.strokeWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, this.getResources().getDisplayMetrics());
      int parsedColor = Color.parseColor(StringDecoder.decode("azRwOXFEOQ==", "iLCTagER"));
      if(attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, Styleables.AnimCircleView);
         parsedColor = array.getColor(1, parsedColor);
         this.strokeWidth = (int)array.getDimension(4, this.strokeWidth);
         this.autoStart = array.getBoolean(0, false);
         array.recycle();
      }

      this.setColor(parsedColor);
      this.animDuration = this.getResources().getInteger(android.R.integer.config_mediumAnimTime);
   }

   public final float getAnimationProgress() {
      return this.animationProgress;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      int duration = this.animDuration;
      ObjectAnimator animator = ObjectAnimator.ofFloat(this, StringDecoder.decode("KW4vbSl0X28UUERvNnIvc3M=", "BoqIU7Sp"),
              new float[]{0.0F, 0.0F});
      long durationMillis = duration;
      animator.setDuration(durationMillis);
      // Both animators are built only on the first attach; later attaches just refresh their
      // durations and value ranges.
      if(this.expandAnimator == null) {
         this.expandAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode("KW4vbSl0X28UUERvNnIvc3M=", "QuJtiZx0"),
                 new float[]{0.0F, 0.0F});
      }
      this.expandAnimator.setDuration(durationMillis);
      if(this.shrinkAnimator == null) {
         this.shrinkAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode("KW4vbSl0X28UUERvNnIvc3M=", "4SwIT5xU"),
                 new float[]{0.0F, 0.0F});
      }
      this.shrinkAnimator.setDuration(durationMillis);
      // The expand range is taken at attach time, from whatever progress is current up to
      // strokeWidth.
      this.expandAnimator.setFloatValues(this.animationProgress, this.strokeWidth);
      this.shrinkAnimator.setFloatValues(this.strokeWidth, 0.0F);
      ValueAnimator repeatAnimator = this.expandAnimator;
      if(repeatAnimator != null) {
         // -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, so the expand animation bounces
         // back and forth without end.
         repeatAnimator.setRepeatCount(-1);
      }

      repeatAnimator = this.expandAnimator;
      if(repeatAnimator != null) {
         repeatAnimator.setRepeatMode(2);
      }

      AnimatorSet set = this.animatorSet;
      // The emptiness check keeps repeated attaches from adding the same pair again; shrink plays
      // first, then expand.
      if(set.getChildAnimations().isEmpty()) {
         set.play(this.expandAnimator).after(this.shrinkAnimator);
      }
      // A new listener is added on each attach, and onDetachedFromWindow removes all listeners, so
      // a view that is detached and then reattached carries a single one.
      set.addListener(new SlideAnimatorListener());
      if(this.autoStart && !set.isStarted()) {
         set.start();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      AnimatorSet set = this.animatorSet;
      if(set != null) {
         Animator animator = this.expandAnimator;
         if(animator != null) {
            // Cancels the repeating expand animator, ends the set, then drops its listeners so
            // none outlive this attachment.
            animator.cancel();
         }

         set.end();
         set.removeAllListeners();
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      float x = (float)(this.centerX);
      float y = (float)(this.centerY);
      // Example: innerRadius 32 and animationProgress 6 give a 38px circle; super.onDraw then
      // draws the image on top.
      float radius = (float)(this.innerRadius) + this.animationProgress;
      Paint paint = this.ringPaint;
      canvas.drawCircle(x, y, radius, paint);
      super.onDraw(canvas);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.centerX = w / 2;
      this.centerY = h / 2;
      // Example: 120x100 with strokeWidth 12 gives a half size of 50 and innerRadius 50 - 12 - 6 =
      // 32.
      int halfSize = (int)(Math.min((double)w, (double)h) / 2.0);
      int stroke = this.strokeWidth;
      this.innerRadius = halfSize - stroke - stroke / 2;
   }

   public final void setAnimationProgress(float v) {
      this.animationProgress = v;
      // postInvalidateOnAnimation defers the redraw to the next display frame and may be called
      // from any thread.
      this.postInvalidateOnAnimation();
   }

   /**
    * Both paints take the same colour, and the ring's alpha is then forced to 60 of 255, whatever
    * alpha the colour had.
    */
   public final void setColor(int color) {
      this.color = color;
      Color.argb((int)Math.min(255.0, Color.alpha(color)), (int)Math.min(255.0, Color.red(color) + 10),
              (int)Math.min(255.0, Color.green(color) + 10), (int)Math.min(255.0, Color.blue(color) + 10));
      this.fillPaint.setColor(this.color);
      this.ringPaint.setColor(this.color);
      this.ringPaint.setAlpha(60);
      this.invalidate();
   }

   public AnimCircleView(Context context) {
      super(context);
      this.color = Color.BLACK;
      this.animatorSet = new AnimatorSet();
      this.init(context, null);
   }

   public AnimCircleView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.color = Color.BLACK;
      this.animatorSet = new AnimatorSet();
      this.init(context, attrs);
   }

   public AnimCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.color = Color.BLACK;
      this.animatorSet = new AnimatorSet();
      this.init(context, attrs);
   }
}
