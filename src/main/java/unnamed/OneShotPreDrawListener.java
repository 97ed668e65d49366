/*
 * Runs a task once, just before the view's next draw, then unhooks itself from both the view tree
 * observer and the view's attach events. add registers the listener for both. If the view detaches
 * before any draw, the listener is unhooked there and the task never runs. The cached observer is
 * refreshed on attach, because a view can be given a new ViewTreeObserver when it joins a window.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final View view;
   public ViewTreeObserver viewTreeObserver;
   public final Runnable runnable;

   public OneShotPreDrawListener(View view, Runnable runnable) {
      this.view = view;
      // Kept so that removal targets the observer the listener was added to.
      this.viewTreeObserver = view.getViewTreeObserver();
      this.runnable = runnable;
   }

   public static void add(View view, Runnable runnable) {
      if (view != null) {
         OneShotPreDrawListener listener = new OneShotPreDrawListener(view, runnable);
         view.getViewTreeObserver().addOnPreDrawListener(listener);
         view.addOnAttachStateChangeListener(listener);
         return;
      }

      // A null view is handed to TypedDispatcher.throwNullPointer, and nothing is registered.
      TypedDispatcher.throwNullPointer("view == null");
   }

   @Override
   public final boolean onPreDraw() {
      // A dead observer cannot be used, so in that case removal goes through the view's current
      // observer instead.
      boolean alive = this.viewTreeObserver.isAlive();
      View target = this.view;
      if (alive) {
         this.viewTreeObserver.removeOnPreDrawListener(this);
      } else {
         target.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      target.removeOnAttachStateChangeListener(this);
      // The task runs after the listener is removed, so a redraw it causes does not run it again.
      this.runnable.run();
      // True lets the pending draw go ahead.
      return true;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      this.viewTreeObserver = view.getViewTreeObserver();
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      // Reached when the view leaves its window before drawing: the listener is removed and the
      // task is dropped.
      boolean alive = this.viewTreeObserver.isAlive();
      View target = this.view;
      if (alive) {
         this.viewTreeObserver.removeOnPreDrawListener(this);
      } else {
         target.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      target.removeOnAttachStateChangeListener(this);
   }
}
