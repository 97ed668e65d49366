/*
 * STAND-IN (test scope): Robolectric shadow of com.fx.yxvideoslidesdk.jni.NativeMediaPlayer,
 * standing in for the player natives of libYXVideoEngine, which cannot load on a JVM.
 *
 * Per handle it keeps the data source (probed for size and length, clipped to the item's range),
 * a play clock and the PlayerState. nPrepareAsync reports PREPARING, the video size, prepared,
 * PREPARED and the first frame on the main looper (or an error with the engine's code for a
 * missing or unreadable source); while started it reports the position every 100 ms and, at the
 * end, completion (or loops); seeks report their position.
 */
package com.fx.yxvideoslidesdk.shadows;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.fx.yxvideoslidesdk.jni.NativeMediaPlayer;
import com.fx.yxvideoslidesdk.jni.NativeMediaPlayerListener;
import com.fx.yxvideoslidesdk.model.PlayerState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = NativeMediaPlayer.class, isInAndroidSdk = false)
public class ShadowNativeMediaPlayer {
    private static final long TICK_MS = 100;

    static final class Player {
        NativeMediaPlayerListener listener;
        String uri;
        long startMs;
        long endMs;
        Mp4Files.Info info;
        PlayerState state = PlayerState.IDLE;
        long positionMs;
        long startedAt;
        boolean looping;
        float speed = 1f;
        boolean mute;
        float volume = 1f;
        SurfaceTexture surface;
        /** Bumped on every state change so a stale tick stops. */
        int generation;

        long duration() {
            if (info == null) return 0;
            long end = endMs > 0 ? Math.min(endMs, info.durationMs) : info.durationMs;
            return Math.max(0, end - startMs);
        }

        long position() {
            long pos = positionMs;
            if (state == PlayerState.STARTED) pos += (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
            long d = duration();
            if (d <= 0) return 0;
            return looping ? pos % d : Math.min(pos, d);
        }
    }

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Player> PLAYERS = new ConcurrentHashMap<>();

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static Player player(long handle) {
        Player p = PLAYERS.get(handle);
        if (p == null) throw new IllegalStateException("stand-in player: unknown handle " + handle);
        return p;
    }

    private static void moveTo(Player p, PlayerState state) {
        p.state = state;
        p.generation++;
        NativeMediaPlayerListener l = p.listener;
        if (l != null) main().post(() -> l.onStateChanged(state));
    }

    private static void scheduleTick(long handle, Player p) {
        int generation = p.generation;
        main().postDelayed(() -> tick(handle, generation), TICK_MS);
    }

    private static void tick(long handle, int generation) {
        Player p = PLAYERS.get(handle);
        if (p == null || p.generation != generation || p.state != PlayerState.STARTED) return;
        long d = p.duration();
        long raw = p.positionMs + (long) ((SystemClock.uptimeMillis() - p.startedAt) * p.speed);
        NativeMediaPlayerListener l = p.listener;
        if (!p.looping && raw >= d) {
            p.positionMs = d;
            moveTo(p, PlayerState.COMPLETED);
            if (l != null) {
                l.onPositionChanged(d, d);
                l.onCompletion();
            }
            return;
        }
        if (l != null) l.onPositionChanged(p.position(), d);
        scheduleTick(handle, p);
    }

    @Implementation
    protected static long nCreate() {
        long handle = NEXT.getAndIncrement();
        PLAYERS.put(handle, new Player());
        return handle;
    }

    @Implementation
    protected static void nDestroy(long handle) {
        Player p = PLAYERS.remove(handle);
        if (p != null) {
            p.state = PlayerState.END;
            p.generation++;
        }
    }

    @Implementation
    protected static void nSetListener(long handle, NativeMediaPlayerListener listener) {
        player(handle).listener = listener;
    }

    @Implementation
    protected static void nSetDataSource(long handle, String uri, long startMs, long endMs, String mimeHint,
                                         int backend, int contentMode) {
        Player p = player(handle);
        p.uri = uri;
        p.startMs = Math.max(0, startMs);
        p.endMs = endMs;
        p.info = null;
        p.positionMs = 0;
        moveTo(p, PlayerState.INITIALIZED);
    }

    @Implementation
    protected static void nSetSurface(long handle, SurfaceTexture surfaceTexture, int screenW, int screenH) {
        player(handle).surface = surfaceTexture;
    }

    @Implementation
    protected static void nUpdateSurfaceSize(long handle, int w, int h) {
    }

    @Implementation
    protected static void nPrepareAsync(long handle) {
        Player p = player(handle);
        NativeMediaPlayerListener l = p.listener;
        moveTo(p, PlayerState.PREPARING);
        FrameRenderer renderer = new FrameRenderer();
        try {
            if (p.uri == null) throw new FrameRenderer.InputException(FrameRenderer.CODE_OPEN_INPUT_FAILED, "no data source");
            p.info = renderer.info(p.uri);
        } catch (FrameRenderer.InputException e) {
            moveTo(p, PlayerState.ERROR);
            if (l != null) main().post(() -> l.onError(e.code, e.getMessage()));
            return;
        }
        boolean quarter = p.info.rotation == 90 || p.info.rotation == 270;
        int w = quarter ? p.info.height : p.info.width;
        int h = quarter ? p.info.width : p.info.height;
        p.state = PlayerState.PREPARED;
        p.generation++;
        if (l != null) {
            main().post(() -> {
                l.onVideoSizeChanged(w, h);
                l.onPrepared();
                l.onStateChanged(PlayerState.PREPARED);
                l.onFirstFrameRendered();
            });
        }
    }

    @Implementation
    protected static void nStart(long handle) {
        Player p = player(handle);
        if (p.state != PlayerState.PREPARED && p.state != PlayerState.PAUSED && p.state != PlayerState.COMPLETED) return;
        if (p.state == PlayerState.COMPLETED) p.positionMs = 0;
        p.startedAt = SystemClock.uptimeMillis();
        moveTo(p, PlayerState.STARTED);
        scheduleTick(handle, p);
    }

    @Implementation
    protected static void nPause(long handle) {
        Player p = player(handle);
        if (p.state != PlayerState.STARTED) return;
        p.positionMs = p.position();
        moveTo(p, PlayerState.PAUSED);
    }

    @Implementation
    protected static void nResume(long handle) {
        Player p = player(handle);
        if (p.state != PlayerState.PAUSED) return;
        p.startedAt = SystemClock.uptimeMillis();
        moveTo(p, PlayerState.STARTED);
        scheduleTick(handle, p);
    }

    @Implementation
    protected static void nStop(long handle) {
        Player p = player(handle);
        p.positionMs = 0;
        moveTo(p, PlayerState.STOPPED);
    }

    @Implementation
    protected static void nReset(long handle) {
        Player p = player(handle);
        p.uri = null;
        p.info = null;
        p.positionMs = 0;
        moveTo(p, PlayerState.IDLE);
    }

    @Implementation
    protected static void nSeekTo(long handle, long ms, int mode) {
        Player p = player(handle);
        long target = Math.max(0, Math.min(ms, p.duration()));
        p.positionMs = target;
        p.startedAt = SystemClock.uptimeMillis();
        NativeMediaPlayerListener l = p.listener;
        if (l != null) main().post(() -> l.onSeekComplete(target));
    }

    @Implementation
    protected static void nBeginScrub(long handle) {
        nPause(handle);
    }

    @Implementation
    protected static void nEndScrub(long handle, long finalMs) {
        nSeekTo(handle, finalMs, 0);
    }

    @Implementation
    protected static void nSeekToStart(long handle, boolean seekTarget) {
        nSeekTo(handle, 0, 0);
    }

    @Implementation
    protected static long nGetCurrentPosition(long handle) {
        return player(handle).position();
    }

    @Implementation
    protected static long nGetDuration(long handle) {
        return player(handle).duration();
    }

    @Implementation
    protected static int nGetState(long handle) {
        return player(handle).state.getCode();
    }

    @Implementation
    protected static boolean nIsPlaying(long handle) {
        return player(handle).state == PlayerState.STARTED;
    }

    @Implementation
    protected static void nSetLooping(long handle, boolean looping) {
        Player p = player(handle);
        p.positionMs = p.position();
        p.startedAt = SystemClock.uptimeMillis();
        p.looping = looping;
    }

    @Implementation
    protected static boolean nIsLooping(long handle) {
        return player(handle).looping;
    }

    @Implementation
    protected static void nSetPlaybackSpeed(long handle, float speed) {
        Player p = player(handle);
        p.positionMs = p.position();
        p.startedAt = SystemClock.uptimeMillis();
        p.speed = speed;
    }

    @Implementation
    protected static float nGetPlaybackSpeed(long handle) {
        return player(handle).speed;
    }

    @Implementation
    protected static void nSetVolume(long handle, float volume) {
        player(handle).volume = volume;
    }

    @Implementation
    protected static void nSetMute(long handle, boolean mute) {
        player(handle).mute = mute;
    }

    @Implementation
    protected static void nSetClockSource(long handle, int source) {
    }

    @Implementation
    protected static int nGetVideoWidth(long handle) {
        Mp4Files.Info info = player(handle).info;
        if (info == null) return 0;
        return info.rotation == 90 || info.rotation == 270 ? info.height : info.width;
    }

    @Implementation
    protected static int nGetVideoHeight(long handle) {
        Mp4Files.Info info = player(handle).info;
        if (info == null) return 0;
        return info.rotation == 90 || info.rotation == 270 ? info.width : info.height;
    }

    // Not named reset: Robolectric would take it for NativeMediaPlayer.reset() and drop every player.
    @Resetter
    public static void clearPlayers() {
        PLAYERS.clear();
    }
}
