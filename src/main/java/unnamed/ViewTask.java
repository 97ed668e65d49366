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
        isError = panForward;
        isDismissOnly = panBackward;
        data = customZoomLayout;
    }

    /**
     * Shows a dialog with the given message.
     */
    public ViewTask(DialogOwner dialogOwner, Context context, String message, boolean error, boolean dismissOnly) {
        mode = 1;
        target = context;
        this.data = message;
        isError = error;
        isDismissOnly = dismissOnly;
    }

    /**
     * Clears the given flag and passes both booleans to the holder's callback.
     */
    public ViewTask(RequestHolder requestHolder, AtomicBoolean running, boolean first, boolean second) {
        mode = 2;
        target = requestHolder;
        this.data = running;
        isError = first;
        isDismissOnly = second;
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
                if (controlView.autoPanning) {
                    EditPage editLayer = controlView.useCurrentLayer ? ControlView.layersOf(controlView).current : ControlView.layersOf(controlView).selected();
                    if (editLayer != null) {
                        ZoomLayout carouselZoomLayout = (CustomZoomLayout) data;
                        float step = controlView.panStep / controlView.zoomFactor;
                        float offset = isError ? step : 0.0f;
                        if (isDismissOnly) {
                            offset = -step;
                        }
                        if (offset == 0.0f) {
                            controlView.stopAutoPan();
                            return;
                        }
                        float panX = carouselZoomLayout.getPanX();
                        carouselZoomLayout.c(carouselZoomLayout.getPanX() + offset, carouselZoomLayout.getPanY(), false);
                        if (carouselZoomLayout.getPanX() == panX) {
                            controlView.stopAutoPan();
                            return;
                        }
                        PointF pointF = controlView.touchPoint;
                        if (!(editLayer instanceof ElementItem)) {
                            if (editLayer instanceof BitmapDrawer) {
                                float dx = -offset;
                                ControlView.drawerOf(controlView).moveBy(dx, 0.0f);
                                pointF.x = controlView.anchorX;
                            } else {
                                float dy = controlView.anchorY - pointF.y;
                                float dx = -offset;
                                editLayer.panBy(dx, dy);
                                pointF.offset(dx, dy);
                            }
                        }
                        controlView.moved = true;
                        ControlListener controlListener = controlView.getControlListener();
                        if (controlListener != null) {
                            ((ImageEditActivity) controlListener).focusLayer(editLayer);
                        }
                        controlView.invalidate();
                        controlView.postOnAnimation(this);
                        return;
                    }
                    controlView.stopAutoPan();
                }
            }
            case 1 -> {
                DialogHelper helper = AppServices.INSTANCE.dialogHelper;
                Context context = (Context) target;
                AlertDialog.Builder builder = DialogHelper.newBuilder(context);
                builder.setMessage((String) data);
                if (isError) {
                    builder.setTitle("Error");
                } else {
                    builder.setTitle("Info");
                }
                if (isDismissOnly) {
                    builder.setNeutralButton("Dismiss", null);
                } else {
                    builder.setPositiveButton("Learn More", new LearnMoreListener(this, context));
                    builder.setNegativeButton("Dismiss", null);
                }
                builder.create().show();
            }
            default -> {
                RequestHolder requestHolder = (RequestHolder) target;
                ((AtomicBoolean) data).set(false);
                ((ResultCallback) requestHolder.callback).onResult(isError, isDismissOnly);
            }
        }
    }
}
