/*
 * Plays one source through PlayerView between a start and an end. lifecycleObserver, once added to
 * a host's lifecycle, pauses the player with the host and releases it when the host is destroyed.
 * Player events pass through one forwarding listener to whichever playbackListener is current, and
 * errors also go to the caller's error callback. load clamps the range, stores it and builds a
 * setup action that runs at once or on attach. After release, every control call returns at once.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fx.yxvideoslidesdk.editor.PlayerView;
import com.fx.yxvideoslidesdk.model.EditorPlayState;
import com.fx.yxvideoslidesdk.model.SeekMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's clip player (trim, crop and result previews): a {@link PlayerView} that plays one
 * source between a start and an end position. A source set before the view is attached waits in
 * {@link #pending} and is applied once the view is attached.
 */
public final class TrimPlayer extends FrameLayout {
    public final String tag = "TrimPlayer";
    public final PlayerView playerView;
    /**
     * The last non-null state the player reported; it becomes DESTROYED after release.
     */
    public EditorPlayState playState = EditorPlayState.IDLE;
    public Function2 errorCallback;
    public PlayerListener playbackListener;
    /**
     * The setup action from a load made while detached; onAttachedToWindow runs it.
     */
    public Function0 pending;
    public String sourcePath;
    public long startPosition;
    /**
     * -1 means no end, so the clip plays to its end.
     */
    public long endPosition = -1L;
    public boolean aspectLocked;
    /**
     * Guards every public control call; only release sets it.
     */
    public boolean released;

    /** Pauses with the host and releases the player when the host is destroyed. */
    public final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onPause(LifecycleOwner owner) {
            pause();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            release();
        }
    };

    public TrimPlayer(Context context) {
        super(context);
        playerView = new PlayerView(context);
        addView(playerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Each callback reads playbackListener at the moment it fires, so a listener set after
        // construction, or a replacement, still gets later events; with no listener set, the
        // events are dropped.
        playerView.setListener(new PlayerListener() {
            @Override
            public void onPrepared() {
                PlayerListener l = playbackListener;
                if (l != null) l.onPrepared();
            }

            @Override
            public void onStateChanged(EditorPlayState state) {
                // The state is recorded before it is forwarded, so the listener already sees
                // playState updated.
                updateState(state);
                PlayerListener l = playbackListener;
                if (l != null) l.onStateChanged(state);
            }

            @Override
            public void onPositionChanged(long currentMs, long totalMs) {
                PlayerListener l = playbackListener;
                if (l != null) l.onPositionChanged(currentMs, totalMs);
            }

            @Override
            public void onSeekComplete(long positionMs) {
                PlayerListener l = playbackListener;
                if (l != null) l.onSeekComplete(positionMs);
            }

            @Override
            public void onCompletion() {
                PlayerListener l = playbackListener;
                if (l != null) l.onCompletion();
            }

            @Override
            public void onFirstFrameRendered() {
                PlayerListener l = playbackListener;
                if (l != null) l.onFirstFrameRendered();
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                PlayerListener l = playbackListener;
                if (l != null) l.onVideoSizeChanged(width, height);
            }

            @Override
            public void onError(int code, String message) {
                Function2 callback = errorCallback;
                // The error callback gets an empty string for a null message, while
                // playbackListener receives the message as it came.
                if (callback != null) callback.invoke(code, message == null ? "" : message);
                PlayerListener l = playbackListener;
                if (l != null) l.onError(code, message);
            }
        });
    }

    /**
     * Plays {@code path} from {@code start} to {@code end} (an end at or before the start plays to
     * the end of the clip).
     */
    public final void load(String path, long start, long end, boolean autoStart, boolean aspectLocked,
                           boolean looping, Function2 onError) {
        if (released) return;
        // A negative start becomes 0 and an end that is not after the start becomes -1: start -500
        // with end 3000 gives 0..3000, and start 2000 with end 1000 plays from 2000 to the clip's
        // end.
        long clampedStart = start < 0L ? 0L : start;
        long clampedEnd = end > clampedStart ? end : -1L;
        // Read before sourcePath is overwritten, so the setup knows whether a source was already
        // loaded.
        boolean hadSource = sourcePath != null;
        this.sourcePath = path;
        this.startPosition = clampedStart;
        this.endPosition = clampedEnd;
        this.aspectLocked = aspectLocked;
        // Each load replaces the error callback, so passing null stops errors from reaching the
        // earlier caller.
        this.errorCallback = onError;
        // PlayerSetupAction's two range fields are named the other way round: the first is read as
        // the end and the second as the start (end > start gives the item (start, end), a start
        // alone gives (start), neither gives the whole clip).
        PlayerSetupAction setup = new PlayerSetupAction(this, hadSource, autoStart, looping, false,
                clampedEnd, clampedStart, path);
        // When attached, the setup runs now; otherwise onAttachedToWindow runs it, and a later
        // load made while detached replaces the earlier pending setup.
        if (isAttachedToWindow()) {
            setup.invoke();
        } else {
            setPending(setup);
        }
    }

    public final void bindSource(String path, long start, long end, boolean autoStart, boolean aspectLocked,
                                 boolean looping, Function2 onError) {
        load(path, start, end, autoStart, aspectLocked, looping, onError);
    }

    public final void setPending(Function0 action) {
        this.pending = action;
    }

    public final void updateState(EditorPlayState state) {
        // Null states are ignored, so playState keeps its last value.
        if (state != null) this.playState = state;
    }

    public final void setPlaybackListener(PlayerListener listener) {
        this.playbackListener = listener;
    }

    public final void play() {
        if (released) return;
        playerView.getPlayer().nativePlayer.start();
    }

    public final void pause() {
        if (released) return;
        playerView.getPlayer().nativePlayer.pause();
    }

    public final void stop() {
        if (released) return;
        playerView.getPlayer().nativePlayer.stop();
    }

    /** Seeks within the clip; {@code positionMs} counts from the start of the file. */
    public final void seekTo(long positionMs) {
        if (released) return;
        playerView.getPlayer().nativePlayer.seekTo(positionMs, SeekMode.ACCURATE);
    }

    public final void release() {
        if (released) return;
        // Set first, so a second release and every later call return early.
        released = true;
        // Dropping the pending setup keeps a later attach from running it on the released view.
        pending = null;
        playerView.release();
        updateState(EditorPlayState.DESTROYED);
    }

    /** Forgets the source and callbacks so nothing more is delivered to the caller. */
    public final void clearPlayer() {
        // The player, its state and playbackListener are left as they are; only the stored source,
        // the range and the error callback are reset.
        pending = null;
        errorCallback = null;
        sourcePath = null;
        startPosition = 0L;
        endPosition = -1L;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On each attach, the pending setup runs if one is set.
        Function0 action = pending;
        if (action != null) {
            action.invoke();
        }
    }
}
