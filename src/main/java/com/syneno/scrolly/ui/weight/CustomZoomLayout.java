/*
 * Zoom layout that can be switched between free interaction and a locked state, with a gate on
 * touch handling and a routine that enables or disables vertical panning. Touch events reach
 * ZoomLayout only while scrollEnabled is true, and setSelectedItem toggles zoom, scroll and fling
 * together. adjustVerticalPan compares the zoomed content height with the view height and the
 * current pan offset. The constructor registers an EngineListener on the engine, and isEngineIdle
 * reads the engine's private state controller by reflection.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Field;

import com.otaliastudios.zoom.ZoomEngine;
import com.otaliastudios.zoom.ZoomLayout;
import com.otaliastudios.zoom.internal.StateController;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import scroll.collage.carousel.insmix.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EngineListener;
import unnamed.Formatter;
import unnamed.MultiRoleAdapter;
import unnamed.StringDecoder;
import unnamed.ZoomControlListener;

public final class CustomZoomLayout extends ZoomLayout {
   /**
    * Starts true and is changed only through setIdle in the shown code.
    */
   public boolean isIdle;
   public final String tag;
   public float currentScale;
   public float panY;
   public float panX;
   public ZoomControlListener controlListener;
   /**
    * Separate from ZoomLayout's own scroll flag, which setSelectedItem sets; this one gates touch
    * delivery in the overrides below.
    */
   public boolean scrollEnabled;

   public final ZoomControlListener getControlListener() {
      return this.controlListener;
   }

   public final void setControlListener(ZoomControlListener controlListener) {
      this.controlListener = controlListener;
   }

   public final void setIdle(boolean idle) {
      this.isIdle = idle;
   }

   // The engine's own state, which the library keeps internal: busy only while it scrolls, flings,
   // pinches or animates. A matrix update alone (the content sized, a pan without animation) leaves it idle.
   public static boolean isEngineIdle(ZoomEngine engine) {
      try {
         Field state = ZoomEngine.class.getDeclaredField("stateController");
         state.setAccessible(true);
         return ((StateController) state.get(engine)).isIdle$library_release();
      } catch (ReflectiveOperationException exception) {
         // Any reflective failure, such as a missing field, is reported as idle.
         return true;
      }
   }

   public final boolean getEnableScroll() {
      return this.scrollEnabled;
   }

   public final void setEnableScroll(boolean enableScroll) {
      this.scrollEnabled = enableScroll;
   }

   public final void setSelectedItem(boolean selectedItem) {
      boolean enabled = !selectedItem;
      // true disables zoom, scroll and fling together; false re-enables all three.
      this.setZoomEnabled(enabled);
      this.setScrollEnabled(enabled);
      this.setFlingEnabled(enabled);
   }

   public final boolean isScrollAllowed() {
      return this.scrollEnabled;
   }

   // The zoom library here has no such hook: its touch entry points ask it instead.
   @Override
   public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
      // When false, the event is neither intercepted nor handled, so ZoomLayout never sees it.
      return this.isScrollAllowed() && super.onInterceptTouchEvent(ev);
   }

   @Override
   public boolean onTouchEvent(android.view.MotionEvent ev) {
      return this.isScrollAllowed() && super.onTouchEvent(ev);
   }

   public CustomZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.tag = StringDecoder.decode("C3U1dCdtbG8VbXphKG8_dA==", "Sb5IJCCi");
      this.currentScale = 1.0F;
      this.isIdle = true;
      this.scrollEnabled = true;
      this.getEngine().addListener(new EngineListener(0, this));
   }

   public CustomZoomLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public CustomZoomLayout(Context context) {
      this(context, null, 0, 6, null);
   }

   public CustomZoomLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   // Vertical pan stays enabled while zoomed content is taller than the view or the pan is away from its resting offset.
   public static final void adjustVerticalPan(CustomZoomLayout layout) {
      try {
         float realZoom = layout.getRealZoom();
         ZoomControlListener listener = layout.controlListener;
         // Content height comes from the editing activity's preview layout when a listener is set,
         // otherwise from a fixed dimension resource; a cast failure lands in the catch below.
         float contentHeight = listener != null
                 ? ((ActivityImageEditBinding)((ImageEditActivity)listener.owner).getVb()).previewLayout.getHeight()
                 : layout.getResources().getDimensionPixelSize(R.dimen.cm_dp_360);
         float viewHeight = layout.getHeight();
         boolean overflows = contentHeight * realZoom > viewHeight;
         // With viewHeight equal to the layout height, this is height * (zoom - 0.5). Example:
         // height 1000 and zoom 1.5 give 1000, and a 600px content then scales to 900, which does
         // not overflow.
         float restingPan = (layout.getHeight() * 2 * realZoom - viewHeight) / 2.0F;
         // Within 3px of the resting offset, panning follows overflow; further away it stays
         // enabled. In the example above, a pan of 1000 turns it off.
         layout.setVerticalPanEnabled(!(Math.abs(-layout.getScaledPanY() - restingPan) > 3.0F) ? overflows : true);
      } catch (Exception exception) {
         String tag = layout.tag;
         Formatter.logError("DHAAYUZlP2UIdFBjUGwXYRhTOWFBZRRlOHILcnEg", "xArAJdK8", exception.getMessage(), tag, new StringBuilder());
         // Any failure logs the message with the layout's tag and leaves vertical panning off.
         layout.setVerticalPanEnabled(false);
      }
   }
}
