package unnamed;

import com.otaliastudios.zoom.ZoomEngine;
import com.otaliastudios.zoom.ZoomLayout;

/**
 * Posted by the slides panel (SlideFragment) after the last slide was removed, by kind: 0 = the zoom layout pans so the
 * slide before the removed one (now the last) is in view.
 */
public final class SlideScrollRunnable implements Runnable {
    public final int index;
    public final ZoomLayout zoomLayout;
    public final int kind;

    public SlideScrollRunnable(int index, ZoomLayout zoomLayout, int kind) {
        this.index = index;
        this.zoomLayout = zoomLayout;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ZoomLayout zoom = this.zoomLayout;
        ZoomEngine engine = zoom.getEngine();
        float endPanX = engine.getContainerWidth() / zoom.getRealZoom() - engine.getContentWidth();
        float panX = Math.max(zoom.getPanX(), Math.min(0.0f, endPanX));
        zoom.panTo(panX, zoom.getPanY(), true);
    }
}
