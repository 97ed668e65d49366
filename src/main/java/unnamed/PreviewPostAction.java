/*
 * Posted runnables that act on EditorVideoSlidePreviewLayout by kind: kind 0 re-applies playback,
 * kind 1 stops and forgets the playing layers, and every other kind recentres the page. The
 * layout's state when the runnable runs, not when it was posted, decides what happens.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.magic_editor.EditorVideoSlidePreviewLayout;

import java.util.ArrayList;

/**
 * Runnables the slide preview posts on itself. kind 0: after the window regains focus, the video layers' play
 * state is set again (updatePlayback reads refreshOnFocus); kind 1: after dismiss, the layers the preview started
 * are stopped and forgotten; kind 19: once the zoom layout is laid out, the current page is centred again.
 */
public final class PreviewPostAction implements Runnable {
    public final EditorVideoSlidePreviewLayout layout;
    public final int kind;
    public final Object arg;

    public PreviewPostAction(EditorVideoSlidePreviewLayout layout, int kind) {
        this(layout, kind, null);
    }

    public PreviewPostAction(EditorVideoSlidePreviewLayout layout, int kind, Object arg) {
        this.layout = layout;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        EditorVideoSlidePreviewLayout layout = this.layout;
        switch (kind) {
            case 0:
                layout.updatePlayback();
                break;
            case 1: {
                // Skipped when the preview became active again before this ran, so layers that a
                // new showing started keep playing.
                if (layout.previewActive) {
                    break;
                }
                // Iterates a copy, so a layer that changes playingLayers while being stopped
                // cannot break the loop.
                for (VideoContentLayer video : new ArrayList<>(layout.playingLayers)) {
                    try {
                        video.setMediaPlaybackActive(false);
                    } catch (Throwable error) {
                        // A layer that throws is logged and the remaining layers are still
                        // stopped.
                        AppLog.error(EditorVideoSlidePreviewLayout.TAG, StringDecoder.decode("", ""), error);
                    }
                }
                layout.playingLayers.clear();
                break;
            }
            default:
                // arg is the zoom layout that posted this; a post from a replaced zoom layout, or
                // one arriving after dismiss, does nothing.
                if (layout.previewActive && layout.zoomLayout == arg) {
                    layout.scrollToPage(layout.currentPage, false);
                }
                break;
        }
    }
}
