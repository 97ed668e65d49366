package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final View v;
   public ViewTreeObserver w;
   public final Runnable x;

   public OneShotPreDrawListener(View view, Runnable runnable) {
      this.v = view;
      this.w = view.getViewTreeObserver();
      this.x = runnable;
   }

   public static void a(View view, Runnable runnable) {
      if (view != null) {
         OneShotPreDrawListener listener = new OneShotPreDrawListener(view, runnable);
         view.getViewTreeObserver().addOnPreDrawListener(listener);
         view.addOnAttachStateChangeListener(listener);
         return;
      }

      TypedDispatcher.throwNullPointer("view == null");
   }

   @Override
   public final boolean onPreDraw() {
      boolean alive = this.w.isAlive();
      View target = this.v;
      if (alive) {
         this.w.removeOnPreDrawListener(this);
      } else {
         target.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      target.removeOnAttachStateChangeListener(this);
      this.x.run();
      return true;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      this.w = view.getViewTreeObserver();
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      boolean alive = this.w.isAlive();
      View target = this.v;
      if (alive) {
         this.w.removeOnPreDrawListener(this);
      } else {
         target.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      target.removeOnAttachStateChangeListener(this);
   }
}
