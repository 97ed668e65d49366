/*
 * A press on the filter view shows the original image, and a release or cancel hands a renderer
 * task to the view's renderer. Move events do nothing, and every event is consumed.
 */
package unnamed;

// Moved verbatim from src/main/java/unnamed/MultiTouchListener.java: its kind-1 role (the filter screen's
// "hold to see the original" touch). Its owner ImageFilterFragment, FilterRendererTask and
// FilterTextureView.getRenderer()/showOriginal() exist nowhere, and nothing in the tree constructs kind 1.
// MultiTouchListener keeps kind 0 (EditorVideoSlidePreviewLayout's slide paging) and the redeem dialog role.

public final class MultiTouchListener {
   public final boolean onTouch(View v, MotionEvent event) {
      switch(kind) {
      case 1: {
         BaseBindingFragment fragment = (ImageFilterFragment) target;
         // Called on every touch event, not only on taps.
         v.performClick();
         // Action codes: 0 is down, 1 is up, 3 is cancel. Any other action, such as move (2),
         // matches neither branch.
         int action = event.getAction();
         if (action != 0) {
            // Releasing or cancelling queues a renderer task on its render thread to undo the
            // original-image preview.
            if (action == 1 || action == 3) {
               FilterRenderer renderer = (FilterRenderer) ((FragmentImageFilterBinding) fragment.getBinding()).filterView.getRenderer();
               renderer.queueEvent(new FilterRendererTask(renderer, 1));
            }
         } else {
            ((FragmentImageFilterBinding) fragment.getBinding()).filterView.showOriginal();
         }
         // Returning true for every event keeps the view getting the rest of the gesture, so the
         // release still arrives.
         return true;
      }
      }
   }
}
