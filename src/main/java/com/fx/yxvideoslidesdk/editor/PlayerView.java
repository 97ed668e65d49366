/*
 * Hosts a TextureView and forwards playback to a PlayerController, which owns the native player.
 * The surface fields are read by setDataSource to give the native player a surface and start an
 * async prepare; without a live surface it only sets pendingPrepare. Host lifecycle events drive
 * pause, resume and release: onPause records whether playback was running, onResume resumes only
 * in that case, and onDestroy calls release. After release the view does not touch the native
 * player again when it is detached from the window.
 */
package com.fx.yxvideoslidesdk.editor;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fx.yxvideoslidesdk.jni.NativeMediaPlayer;
import com.fx.yxvideoslidesdk.model.CodecBackend;
import com.fx.yxvideoslidesdk.model.PlaybackItem;

import unnamed.EditorDefaults;
import unnamed.PlayerController;
import unnamed.PlayerListener;
import unnamed.PlayerViewCallback;
import unnamed.PreviewQuality;
import unnamed.SurfaceCallback;

/**
 * Drop-in XML-inflatable playback-only view. A thin [TextureView] + [PlayerController]
 * pair with lifecycle-aware surface + pause/resume. No composition binding, no editor
 * session — just give it a playback item and watch it play.
 */
public final class PlayerView extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * Created with the view and never replaced, so getPlayer always returns the same controller,
     * even after release.
     */
    public final PlayerController player = new PlayerController();

    public boolean surfaceReady;

    public SurfaceTexture surfaceTexture;

    public int surfaceWidth;

    public int surfaceHeight;

    public PlayerListener listener;

    public boolean autoStart = true;

    public CodecBackend preferredCodec = CodecBackend.MEDIACODEC;

    /**
     * Set by setDataSource when no live surface was available, meaning the native player got the
     * data source but prepareAsync was not called.
     */
    public boolean pendingPrepare;

    /**
     * Written by onPause and cleared by onResume, so only a pause that stopped running playback
     * leads to a resume.
     */
    public boolean playingBeforePause;

    /**
     * Once true it stays true; release returns early on later calls, and onDetachedFromWindow
     * skips the native surface call.
     */
    public boolean released;

    public PlayerView(Context context) {
        super(context);
        PreviewQuality defaultQuality = EditorDefaults.previewQuality;
        // The callback keeps a reference to this view and becomes the controller's callback
        // further down; release sets it back to null.
        PlayerListener callback = new PlayerViewCallback(this);

        TextureView tv = new TextureView(getContext());
        tv.setOpaque(false);
        tv.setSurfaceTextureListener(new SurfaceCallback(this, 3));
        addView(tv, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The controller is a field initializer, so it already exists when the constructor body
        // assigns its callback.
        player.callback = callback;

        Context ctx = getContext();
        LifecycleOwner host = ctx instanceof LifecycleOwner ? (LifecycleOwner) ctx : null;
        if (host != null) {
            host.getLifecycle().addObserver(this);
        } else {
            Log.w("PlayerView", "host is not a LifecycleOwner; call release() manually or the player will leak");
        }
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PreviewQuality defaultQuality = EditorDefaults.previewQuality;
        PlayerListener callback = new PlayerViewCallback(this);

        TextureView tv = new TextureView(getContext());
        tv.setOpaque(false);
        tv.setSurfaceTextureListener(new SurfaceCallback(this, 3));
        addView(tv, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        player.callback = callback;

        Context ctx = getContext();
        LifecycleOwner host = ctx instanceof LifecycleOwner ? (LifecycleOwner) ctx : null;
        if (host != null) {
            host.getLifecycle().addObserver(this);
        } else {
            Log.w("PlayerView", "host is not a LifecycleOwner; call release() manually or the player will leak");
        }
    }

    public PlayerView(Context context,
                      AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PreviewQuality defaultQuality = EditorDefaults.previewQuality;
        PlayerListener callback = new PlayerViewCallback(this);

        TextureView tv = new TextureView(getContext());
        tv.setOpaque(false);
        tv.setSurfaceTextureListener(new SurfaceCallback(this, 3));
        addView(tv, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        player.callback = callback;

        Context ctx = getContext();
        LifecycleOwner host = ctx instanceof LifecycleOwner ? (LifecycleOwner) ctx : null;
        if (host != null) {
            host.getLifecycle().addObserver(this);
        } else {
            Log.w("PlayerView", "host is not a LifecycleOwner; call release() manually or the player will leak");
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        final PlayerController p = player;
        // Recorded before pausing so that onResume can tell a pause done here from one the user
        // made.
        playingBeforePause = p.currentState().isPlaying();
        if (playingBeforePause) p.nativePlayer.pause();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Both conditions must hold: playback was running at pause time and the player is still
        // paused, so a user who paused in between is not overridden.
        if (playingBeforePause) {
            final PlayerController p = player;
            if (p.currentState().isPaused()) p.nativePlayer.resume();
        }
        // Cleared in every case, so a second resume without a pause does nothing.
        playingBeforePause = false;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        release();
    }

    /** Release the native player and unregister from the host lifecycle. Safe to call multiple times. */
    public void release() {
        if (released) return;
        // Set before any teardown, so a repeat call, including onDestroy after a manual release,
        // returns at the first check.
        released = true;
        final PlayerController p = player;
        // Callback, auto-start and ready are cleared before the native release, so controller
        // state no longer reports a ready or auto-starting player.
        p.callback = null;
        p.autoStart = false;
        p.ready = false;
        // The native listener is removed first so that the release itself does not report events
        // back.
        p.nativePlayer.setListener(null);
        p.nativePlayer.release();

        Context ctx = getContext();
        LifecycleOwner host = ctx instanceof LifecycleOwner ? (LifecycleOwner) ctx : null;
        if (host != null) {
            Lifecycle l = host.getLifecycle();
            if (l != null) l.removeObserver(this);
        }
    }

    public boolean getAutoStart() {
        return autoStart;
    }

    public PlayerController getPlayer() {
        return player;
    }

    public CodecBackend getPreferredCodec() {
        return preferredCodec;
    }

    @Override
    public void onDetachedFromWindow() {
        // After release the native player is gone, so the surface is only detached while it is
        // still live.
        if (surfaceReady && !released) {
            player.nativePlayer.setSurface(null, getWidth(), getHeight());
        }
        super.onDetachedFromWindow();
    }

    public void setAutoStart(boolean b) {
        this.autoStart = b;
    }

    /** Assign a new playable, replacing the current data source. The native player prepares
     * right away if the surface is live; otherwise the prepare is marked pending. */
    public void setDataSource(PlaybackItem item) {
        // The caller's item is changed here: a null backend becomes the view's preferredCodec, for
        // example MEDIACODEC by default.
        if (item.backend == null) {
            item.backend = preferredCodec;
        }
        final PlayerController p = player;
        NativeMediaPlayer n = p.nativePlayer;
        // Ready is cleared before the new source is set, so the controller does not report the old
        // item as ready.
        p.ready = false;
        n.setDataSource(item);
        // The view's autoStart is copied at this point; changing setAutoStart later does not
        // affect an item already assigned.
        p.autoStart = autoStart;
        p.syncState();
        SurfaceTexture st = surfaceTexture;
        // Uses the stored surface size rather than the view size, so the native player gets the
        // texture's dimensions.
        if (surfaceReady && st != null) {
            n.setSurface(st, surfaceWidth, surfaceHeight);
            n.prepareAsync();
        } else {
            pendingPrepare = true;
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setPreferredCodec(CodecBackend value) {
        preferredCodec = value;
    }
}
