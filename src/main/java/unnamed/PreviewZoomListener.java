/*
 * ZoomEngine calls onUpdate on every matrix change and onIdle once movement stops. Both forward to
 * the layout only while previewActive, so a listener that outlives a dismiss has no effect.
 */
package unnamed;

import android.graphics.Matrix;

import com.otaliastudios.zoom.ZoomEngine;
import com.syneno.scrolly.ui.weight.magic_editor.EditorVideoSlidePreviewLayout;

/** Follows the zoom layout while the slide preview shows: the page indicator on each move, the playing videos at rest. */
public final class PreviewZoomListener implements ZoomEngine.Listener {
    public final int kind;
    public final EditorVideoSlidePreviewLayout layout;

    public PreviewZoomListener(int kind, EditorVideoSlidePreviewLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void onUpdate(ZoomEngine engine, Matrix matrix) {
        if (layout.previewActive) {
            layout.updateIndicator();
        }
    }

    @Override
    public final void onIdle(ZoomEngine engine) {
        if (layout.previewActive) {
            // Playback is re-evaluated only at rest, not on every frame of a pan or zoom.
            layout.updatePlayback();
        }
    }
}
