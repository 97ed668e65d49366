/*
 * Wraps a NativeMediaPlayer and posts every native listener event to the main looper before acting
 * on it. Prepared, completion and first-frame events go to PlayerEventInvoker with codes 2, 0 and
 * 1, and errors go to ErrorDispatchAction. State, position, seek and size events update state or
 * call the PlayerListener directly. onReady and syncState read the native state back into state,
 * and currentState hides it as IDLE until ready is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.fx.yxvideoslidesdk.jni.NativeMediaPlayer;
import com.fx.yxvideoslidesdk.jni.NativeMediaPlayerListener;
import com.fx.yxvideoslidesdk.model.EditorPlayState;
import com.fx.yxvideoslidesdk.model.PlayerState;

/**
 * Drives a native player: keeps its state, starts it when prepared if {@link #autoStart} is set,
 * and hands its events to {@link #callback} on the main thread.
 */
public final class PlayerController {
    /**
     * Created with the controller and owned by it. The listener set in the constructor keeps a
     * reference back to this controller.
     */
    public final NativeMediaPlayer nativePlayer = new NativeMediaPlayer();
    public PlayerListener callback;
    public boolean autoStart = true;
    /** False from a source change until the player reports prepared. */
    public boolean ready;
    /**
     * Starts IDLE; it is changed by posted state events and by syncState.
     */
    public EditorPlayState state = EditorPlayState.IDLE;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlayerController() {
        // Each callback is posted to mainHandler rather than run in place, so listener code does
        // not run on the thread the native player calls from.
        nativePlayer.setListener(new NativeMediaPlayerListener() {
            @Override
            public void onPrepared() {
                mainHandler.post(() -> new PlayerEventInvoker(PlayerController.this, 2).invoke());
            }

            @Override
            public void onCompletion() {
                mainHandler.post(() -> new PlayerEventInvoker(PlayerController.this, 0).invoke());
            }

            @Override
            public void onStateChanged(PlayerState playerState) {
                mainHandler.post(() -> {
                    state = toPlayState(playerState);
                    // callback is read into a local once, so the null check and the call use the
                    // same value.
                    PlayerListener c = callback;
                    if (c != null) c.onStateChanged(state);
                });
            }

            @Override
            public void onPositionChanged(long currentMs, long totalMs) {
                mainHandler.post(() -> {
                    PlayerListener c = callback;
                    if (c != null) c.onPositionChanged(currentMs, totalMs);
                });
            }

            // Buffering progress is dropped; no listener hears it.
            @Override
            public void onBufferingUpdate(int percent) {
            }

            @Override
            public void onSeekComplete(long posMs) {
                mainHandler.post(() -> {
                    PlayerListener c = callback;
                    if (c != null) c.onSeekComplete(posMs);
                });
            }

            @Override
            public void onError(int code, String msg) {
                mainHandler.post(() -> new ErrorDispatchAction(PlayerController.this, code, msg, 1).invoke());
            }

            @Override
            public void onFirstFrameRendered() {
                mainHandler.post(() -> new PlayerEventInvoker(PlayerController.this, 1).invoke());
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                mainHandler.post(() -> {
                    PlayerListener c = callback;
                    if (c != null) c.onVideoSizeChanged(width, height);
                });
            }
        });
    }

    /** After the player reports prepared: starts it if {@link #autoStart} is set and reads its state. */
    public void onReady() {
        // With autoStart off the player stays as it is, and only state is refreshed.
        if (autoStart) nativePlayer.start();
        syncState();
    }

    /** The play state; IDLE while the current source is not prepared yet. */
    public EditorPlayState currentState() {
        // Example: state PLAYING with ready false reports IDLE.
        return ready ? state : EditorPlayState.IDLE;
    }

    /** Reads the native player's state into {@link #state}. */
    public void syncState() {
        state = toPlayState(nativePlayer.getState());
    }

    /**
     * COMPLETED and STOPPED both map to STOPPED, so a finished clip and a stopped one look the
     * same by state. END maps to DESTROYED, and any unlisted state maps to IDLE.
     */
    private static EditorPlayState toPlayState(PlayerState playerState) {
        switch (playerState) {
            case PREPARED:
                return EditorPlayState.PREPARED;
            case STARTED:
                return EditorPlayState.PLAYING;
            case PAUSED:
                return EditorPlayState.PAUSED;
            case COMPLETED:
            case STOPPED:
                return EditorPlayState.STOPPED;
            case END:
                return EditorPlayState.DESTROYED;
            default:
                return EditorPlayState.IDLE;
        }
    }
}
