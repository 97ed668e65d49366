/*
 * A callback contract for player events, from preparation and state changes to position updates,
 * seek completion, end of playback, first frame, size and errors. Every method has an empty
 * default, so an implementer overrides only the events it needs.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.EditorPlayState;

/**
 * Events of a {@link PlayerController}, delivered on the main thread. Override what is needed.
 */
public interface PlayerListener {
    default void onPrepared() {
    }

    default void onStateChanged(EditorPlayState state) {
    }

    default void onPositionChanged(long currentMs, long totalMs) {
    }

    default void onSeekComplete(long positionMs) {
    }

    default void onCompletion() {
    }

    default void onFirstFrameRendered() {
    }

    default void onVideoSizeChanged(int width, int height) {
    }

    /**
     * The code and message pass through as given; nothing in this interface says which codes
     * exist.
     */
    default void onError(int code, String message) {
    }
}
