/*
 * Copies a ZoomEngine's state into a CustomZoomLayout on each update: the idle flag, real zoom and
 * pan, then a vertical-pan adjustment, and finally a zoom refresh on the editor activity. onIdle
 * only sets the idle flag. Both callbacks cast target to CustomZoomLayout whatever kind is.
 */
package unnamed;

import android.graphics.Matrix;

import com.otaliastudios.zoom.ZoomEngine;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.CustomZoomLayout;

/**
 * Zoom engine listener; kind 0 keeps a CustomZoomLayout's idle flag (the engine's own state), zoom and
 * pan in step with its engine and re-checks the layout's vertical pan on every update.
 */
public final class EngineListener implements ZoomEngine.Listener {
    public final int kind;
    public final Object target;

    public EngineListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onUpdate(ZoomEngine engine, Matrix matrix) {
        CustomZoomLayout layout = (CustomZoomLayout) target;
        layout.isIdle = CustomZoomLayout.isEngineIdle(engine);
        layout.currentScale = engine.getRealZoom();
        layout.panX = engine.getPanX();
        layout.panY = engine.getPanY();
        // Called after the fields above are updated, so it sees the new zoom and pan values.
        CustomZoomLayout.adjustVerticalPan(layout);
        if (layout.controlListener != null) {
            // the editor's visible part of the canvas (where a new layer goes) follows the pan and zoom
            ImageEditActivity.refreshZoom((ImageEditActivity) layout.controlListener.owner);
        }
    }

    @Override
    public final void onIdle(ZoomEngine engine) {
        CustomZoomLayout layout = (CustomZoomLayout) target;
        layout.isIdle = true;
    }
}
