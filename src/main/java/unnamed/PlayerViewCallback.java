/*
 * Relays every PlayerListener event to whatever listener its PlayerView holds when that event
 * arrives. The view is the one piece of state; the listener is looked up again on each call rather
 * than captured once, so it can be swapped or cleared at any time.
 */
package unnamed;

import com.fx.yxvideoslidesdk.editor.PlayerView;
import com.fx.yxvideoslidesdk.model.EditorPlayState;

/** Hands a PlayerView's player events to the listener the view currently has. */
public final class PlayerViewCallback implements PlayerListener {
    /**
     * The view whose listener field is read on every event.
     */
    public final PlayerView view;

    public PlayerViewCallback(PlayerView view) {
        this.view = view;
    }

    @Override
    public void onPrepared() {
        // Copying the field into a local means the null check and the call see the same listener,
        // even if the field changes in between. When no listener is set, the event is dropped
        // without error, and every method below follows the same pattern.
        PlayerListener l = view.listener;
        if (l != null) l.onPrepared();
    }

    @Override
    public void onStateChanged(EditorPlayState state) {
        PlayerListener l = view.listener;
        if (l != null) l.onStateChanged(state);
    }

    @Override
    public void onPositionChanged(long currentMs, long totalMs) {
        PlayerListener l = view.listener;
        if (l != null) l.onPositionChanged(currentMs, totalMs);
    }

    @Override
    public void onSeekComplete(long positionMs) {
        PlayerListener l = view.listener;
        if (l != null) l.onSeekComplete(positionMs);
    }

    @Override
    public void onCompletion() {
        PlayerListener l = view.listener;
        if (l != null) l.onCompletion();
    }

    @Override
    public void onFirstFrameRendered() {
        PlayerListener l = view.listener;
        if (l != null) l.onFirstFrameRendered();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        PlayerListener l = view.listener;
        if (l != null) l.onVideoSizeChanged(width, height);
    }

    @Override
    public void onError(int code, String message) {
        PlayerListener l = view.listener;
        if (l != null) l.onError(code, message);
    }
}
