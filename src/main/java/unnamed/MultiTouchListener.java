/*
 * Routes touch events to one of two handlers chosen by kind and always reports the event as
 * consumed. Kind 0 drives a horizontal slide preview inside a zoomable layout. DOWN records the
 * start point and a fresh velocity tracker, MOVE pans with the finger, and UP or CANCEL snaps to a
 * page biased by fling speed, then updates playback. Any other kind treats target as a redeem-code
 * dialog and closes it on a tap. Both handlers store their start coordinates on the target object,
 * so DOWN must come before the moves and the lift it is measured against.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.otaliastudios.zoom.ZoomLayout;
import com.syneno.scrolly.databinding.DialogRedeemCodeBinding;
import com.syneno.scrolly.databinding.FragmentImageFilterBinding;
import com.syneno.scrolly.ui.weight.CustomZoomLayout;
import com.syneno.scrolly.ui.weight.magic_editor.EditorVideoSlidePreviewLayout;
import kotlin.ranges.RangesKt;

public final class MultiTouchListener implements View.OnTouchListener {
   /**
    * 0 selects the slide preview handler and any other value selects the dialog handler. target
    * must match that choice or the cast fails.
    */
   public final int kind;
   public final Object target;

   public MultiTouchListener(int kind, Object arg) {
      this.kind = kind;
      this.target = arg;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      switch(kind) {
      case 0: {
         EditorVideoSlidePreviewLayout layout = (EditorVideoSlidePreviewLayout) target;
         ZoomLayout zoomLayout = layout.zoomLayout;
         // Without a zoom layout the event is consumed but ignored.
         if (zoomLayout != null) {
            int actionMasked = event.getActionMasked();
            if (actionMasked != MotionEvent.ACTION_DOWN) {
               float velocityX = 0.0F;
               float minZoom = 0.05F;
               if (actionMasked != MotionEvent.ACTION_UP) {
                  if (actionMasked == MotionEvent.ACTION_MOVE) {
                     VelocityTracker tracker = layout.velocityTracker;
                     if (tracker != null) {
                        tracker.addMovement(event);
                     }
                     float zoom = layout.fitZoom;
                     // Zoom below 0.05 is raised to 0.05, which keeps the division finite.
                     // Example: a 100 px drag at zoom 0.5 moves the pan 200 from the pan saved at
                     // DOWN.
                     float safeZoom = !(zoom < 0.05F) ? zoom : minZoom;
                     float panX = (event.getRawX() - layout.downRawX) / safeZoom + layout.downPanX;
                     float lastPanX = layout.pageScrollOffset(layout.pageCount - 1);
                     float firstPanX = layout.pageScrollOffset(0);
                     float overscroll = layout.pageWidth * 0.0F;
                     // The pan is clamped between the last page's offset and the first page's
                     // offset, widened by overscroll on each side, and applied without animation.
                     zoomLayout.panTo(RangesKt.coerceIn(panX, lastPanX - overscroll, overscroll + firstPanX), zoomLayout.getPanY(), false);
                     return true;
                  }
                  // Other actions, such as extra pointers, are consumed without changing the pan.
                  if (actionMasked != MotionEvent.ACTION_CANCEL) {
                     return true;
                  }
               }
               // Finger lifted or gesture cancelled: snap to a slide, honouring a fling.
               VelocityTracker tracker = layout.velocityTracker;
               if (tracker != null) {
                  tracker.addMovement(event);
               }
               VelocityTracker tracker1 = layout.velocityTracker;
               if (tracker1 != null) {
                  // The unit of 1000 ms makes the velocity pixels per second, which is the scale
                  // the ±800 thresholds below use.
                  tracker1.computeCurrentVelocity(1000);
               }
               VelocityTracker tracker2 = layout.velocityTracker;
               if (tracker2 != null) {
                  velocityX = tracker2.getXVelocity();
               }
               VelocityTracker tracker3 = layout.velocityTracker;
               if (tracker3 != null) {
                  tracker3.recycle();
               }
               // The tracker is recycled and cleared so the next DOWN starts a new one. If there
               // was no tracker, velocityX stays 0 and no fling applies.
               layout.velocityTracker = null;
               int index = layout.computeCurrentPage();
               int bound;
               // A fast leftward fling forces at least the page after the one under the pan.
               // Example: a page coordinate of 2.3 floors to 2, so the target is at least page 3.
               if (velocityX <= -800.0F) {
                  CustomZoomLayout customZoomLayout = layout.zoomLayout;
                  int current;
                  if (customZoomLayout == null) {
                     current = layout.currentPage;
                  } else {
                     float itemSize = ((Number) layout.getPageOrigin().getFirst()).floatValue();
                     float currentZoom = customZoomLayout.getZoom();
                     current = RangesKt.coerceIn((int) (float) Math.floor(layout.pageCoordinate(!(currentZoom < 0.05F) ? currentZoom : minZoom,
                           customZoomLayout.getWidth(), itemSize, customZoomLayout.getPanX())), 0, layout.pageCount - 1);
                  }
                  bound = current + 1;
                  if (index < bound) {
                     index = bound;
                  }
               } else if (velocityX >= 800.0F) {
                  CustomZoomLayout customZoomLayout = layout.zoomLayout;
                  int current;
                  if (customZoomLayout == null) {
                     current = layout.currentPage;
                  } else {
                     float itemSize = ((Number) layout.getPageOrigin().getFirst()).floatValue();
                     float currentZoom = customZoomLayout.getZoom();
                     current = RangesKt.coerceIn((int) (float) Math.ceil(layout.pageCoordinate(!(currentZoom < 0.05F) ? currentZoom : minZoom,
                           customZoomLayout.getWidth(), itemSize, customZoomLayout.getPanX())), 0, layout.pageCount - 1);
                  }
                  bound = current - 1;
                  if (index > bound) {
                     index = bound;
                  }
               }
               // Between -800 and 800 px/s the page from computeCurrentPage is kept. The final
               // index is clamped to valid pages before the animated scroll.
               layout.scrollToPage(RangesKt.coerceIn(index, 0, layout.pageCount - 1), true);
               layout.updatePlayback();
            } else {
               layout.downRawX = event.getRawX();
               layout.downPanX = zoomLayout.getPanX();
               VelocityTracker tracker = layout.velocityTracker;
               if (tracker != null) {
                  tracker.recycle();
               }
               // A new tracker per gesture keeps velocities from earlier gestures out of the fling
               // decision.
               VelocityTracker newTracker = VelocityTracker.obtain();
               newTracker.addMovement(event);
               layout.velocityTracker = newTracker;
            }
         }
         return true;
      }
      default: {
         RedeemCodeDialog dialog = (RedeemCodeDialog) target;
         int action = event.getAction();
         if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
               // A tap (movement within the touch slop) clears focus and closes the dialog.
               float dx = Math.abs(event.getRawX() - dialog.downRawX);
               float dy = Math.abs(event.getRawY() - dialog.downRawY);
               // Movement under the system touch slop on both axes counts as a tap; a larger drag
               // leaves the dialog open.
               float slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
               if (dx < slop && dy < slop) {
                  ((DialogRedeemCodeBinding) dialog.requireBinding()).etRedeemCode.clearFocus();
                  dialog.hideKeyboard();
                  dialog.dismissDialog();
                  dialog.dismissDialog();
               }
            }
         } else {
            // The down position is saved for the slop comparison on UP.
            dialog.downRawX = event.getRawX();
            dialog.downRawY = event.getRawY();
         }
         return true;
      }
      }
   }
}
