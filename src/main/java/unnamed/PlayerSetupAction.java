/*
 * Sets up a trim session's player when invoked: optionally resets it, applies auto-start, looping
 * and mute, and starts playback. It then builds a PlaybackItem from the clip bounds and source,
 * sets it as the data source, stores the player's current state in the session and clears its
 * pending action. A throw during setup is logged with the session tag and reported to the error
 * callback with code -1. Unit is returned.
 */
package unnamed;

import com.fx.yxvideoslidesdk.editor.PlayerView;
import com.fx.yxvideoslidesdk.model.EditorPlayState;
import com.fx.yxvideoslidesdk.model.PlaybackItem;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerSetupAction implements Function0 {
    public final TrimPlayer session;
    public final boolean resetPlayer;
    public final boolean autoStart;
    public final boolean looping;
    public final boolean muted;
    public final long clipStart;
    public final long clipEnd;
    public final String source;

    public PlayerSetupAction(
            TrimPlayer session,
            boolean resetPlayer,
            boolean autoStart,
            boolean looping,
            boolean muted,
            long clipStart,
            long clipEnd,
            String source) {
        this.session = session;
        this.resetPlayer = resetPlayer;
        this.autoStart = autoStart;
        this.looping = looping;
        this.muted = muted;
        this.clipStart = clipStart;
        this.clipEnd = clipEnd;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        TrimPlayer session = this.session;
        PlayerView playerView = session.playerView;

        boolean autoStart = this.autoStart;
        boolean looping = this.looping;
        boolean muted = this.muted;

        Unit unit = Unit.INSTANCE;
        Object outcome = unit;

        // A failed reset is ignored so that setup still goes ahead.
        if (resetPlayer) {
            try {
                PlayerController player = playerView.getPlayer();
                player.ready = false;
                player.nativePlayer.reset();
            } catch (Throwable t) {
            }
        }

        try {
            playerView.setAutoStart(autoStart);

            playerView.getPlayer().nativePlayer.start();

            playerView.getPlayer().nativePlayer.setLooping(looping);
            playerView.getPlayer().nativePlayer.setMute(muted);

            long start = this.clipStart;
            long end = this.clipEnd;
            String src = this.source;
            PlaybackItem item;
            // When start is after end, end and start are passed in that order, e.g. start 500 and
            // end 200 give (200, 500); otherwise a positive end is passed with 0, or both are 0;
            // each branch also uses its own int constant.
            if (start > end) {
                item = new PlaybackItem(src, end, start, null, null, 0, 56, null);
            } else if (end > 0) {
                item = new PlaybackItem(src, end, 0L, null, null, 0, 60, null);
            } else {
                item = new PlaybackItem(src, 0L, 0L, null, null, 0, 62, null);
            }

            playerView.setDataSource(item);

            Object dataResult;
            try {
                // If reading the state throws, the session keeps its current playState and setup
                // does not fail.
                dataResult = playerView.getPlayer().currentState();
            } catch (Throwable t) {
                dataResult = new Result.Failure(t);
            }

            EditorPlayState currentState = session.playState;
            if (dataResult instanceof Result.Failure) {
                dataResult = currentState;
            }
            session.updateState((EditorPlayState) dataResult);

            session.setPending(null);
        } catch (Throwable t) {
            outcome = new Result.Failure(t);
        }

        Throwable fail = ResultHelper.exceptionOrNull(outcome);
        if (fail != null) {
            String tag = session.tag;
            String msg = fail.getMessage();
            StringBuilder builder = new StringBuilder();
            Formatter.logError("KmkoZGhmV2kWZVI6IA==", "6aHGHZuq", msg, tag, builder);

            Function2 callback = session.errorCallback;
            if (callback != null) {
                // A null message is sent to the callback as an empty string.
                callback.invoke(-1, fail.getMessage() == null ? "" : fail.getMessage());
            }
        }

        return unit;
    }
}
