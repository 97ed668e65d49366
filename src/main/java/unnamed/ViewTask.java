/*
 * Runs either one step of edge panning while a control view slides an element, or a delayed tap on
 * that view. The panning step reposts itself with postOnAnimation, so it repeats once per
 * animation frame. It stops through cancelSlide when no element is active, no direction is set or
 * the pan does not move. If sliding has ended it simply stops without reposting. The four-argument
 * constructor sets mode 0 and the two-argument one mode 3; run does nothing for any other mode.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PointF;

import com.otaliastudios.zoom.ZoomLayout;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;
import com.syneno.scrolly.ui.weight.CustomZoomLayout;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable with three modes: mode 0 keeps panning the zoom layout while the
 * control view auto-pans, mode 1 shows an error or info dialog, and mode 2
 * clears a flag and passes both booleans on to a callback.
 */
public final class ViewTask implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean isError;
    public final boolean isDismissOnly;
    public final Object data;

    /**
     * Pans the zoom layout step by step and moves the current layer along.
     */
    public ViewTask(ControlView controlView, boolean panForward, boolean panBackward, CustomZoomLayout customZoomLayout) {
        mode = 0;
        target = controlView;
        // The two booleans are kept in isError and isDismissOnly, but run reads them as the
        // forward and backward pan flags.
        isError = panForward;
        isDismissOnly = panBackward;
        data = customZoomLayout;
    }

    /**
     * Kind 9 (ControlView.longPressRunnable, posted after the tap timeout): runs ControlView.onDelayedTap,
     * which selects the tapped item and opens its panel.
     */
    public ViewTask(int kind, ControlView controlView) {
        mode = 3;
        target = controlView;
        isError = false;
        isDismissOnly = false;
        data = kind;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean isDismissOnly = this.isDismissOnly;
        boolean isError = this.isError;
        Object data = this.data;
        Object target = this.target;
        switch (mode) {
            case 0 -> {
                ControlView controlView = (ControlView) target;
                // When the view is no longer sliding, the step ends without cancelling or
                // reposting.
                if (controlView.isSliding) {
                    // In slide mode the current tool moves; otherwise the selected child does.
                    EditLayer editLayer = controlView.slideMode ? ControlView.getItemHelper(controlView).currentTool : ControlView.getItemHelper(controlView).getSelectedChild();
                    if (editLayer != null) {
                        ZoomLayout carouselZoomLayout = (CustomZoomLayout) data;
                        // The step is divided by the canvas zoom, so a threshold of 40 at zoom 2
                        // pans 20 units per frame. Backward wins when both flags are set, giving
                        // -step.
                        float step = controlView.slideReverseThreshold / controlView.canvasZoom;
                        float offset = isError ? step : 0.0f;
                        if (isDismissOnly) {
                            offset = -step;
                        }
                        if (offset == 0.0f) {
                            controlView.cancelSlide();
                            return;
                        }
                        float panX = carouselZoomLayout.getPanX();
                        carouselZoomLayout.panTo(carouselZoomLayout.getPanX() + offset, carouselZoomLayout.getPanY(), false);
                        // If panTo leaves panX unchanged, the slide is cancelled instead of being
                        // reposted again.
                        if (carouselZoomLayout.getPanX() == panX) {
                            controlView.cancelSlide();
                            return;
                        }
                        PointF pointF = controlView.lastTouchPoint;
                        // ElementItem layers are not moved here. A BitmapDrawer moves against the
                        // pan through the adjust-swap helper and its last touch x is reset to the
                        // current touch. Any other layer moves against the pan horizontally and by
                        // the finger's vertical change, and the last touch point shifts by the
                        // same amount so the next step measures from there.
                        if (!(editLayer instanceof ElementItem)) {
                            if (editLayer instanceof BitmapDrawer) {
                                float dx = -offset;
                                ControlView.getAdjustSwapHelper(controlView).moveBy(dx, 0.0f);
                                pointF.x = controlView.touchX;
                            } else {
                                float dy = controlView.touchY - pointF.y;
                                float dx = -offset;
                                editLayer.panBy(dx, dy);
                                pointF.offset(dx, dy);
                            }
                        }
                        controlView.hasMoved = true;
                        ControlListener controlListener = controlView.getControlListener();
                        if (controlListener != null) {
                            ((ImageEditActivity) controlListener).focusLayer(editLayer);
                        }
                        controlView.invalidate();
                        // Reposting this same runnable continues the loop on the next animation
                        // frame.
                        controlView.postOnAnimation(this);
                        return;
                    }
                    controlView.cancelSlide();
                }
            }
            // Mode 3 forwards to ControlView.onDelayedTap; the kind stored in data is not read.
            case 3 -> ControlView.onDelayedTap((ControlView) target);
        }
    }
}
