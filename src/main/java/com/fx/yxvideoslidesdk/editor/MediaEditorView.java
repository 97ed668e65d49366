package com.fx.yxvideoslidesdk.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fx.yxvideoslidesdk.jni.NativeFrameCaptureListener;
import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.media.MediaError;
import com.fx.yxvideoslidesdk.model.CodecBackend;
import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;
import com.fx.yxvideoslidesdk.util.RgbaBitmaps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import unnamed.CompositionEditor;
import unnamed.EditorDefaults;
import unnamed.EditorDocument;
import unnamed.EditorHandle;
import unnamed.EditorSessionListener;
import unnamed.PreviewQuality;
import unnamed.SessionHelper;
import unnamed.SessionState;
import unnamed.SurfaceCallback;

/**
 * Drop-in XML-inflatable editor preview view.
 *
 * ### Lifecycle
 *
 *  The view auto-binds to the host lifecycle owner when its context is one:
 *  - pause   — pauses playback if it was running.
 *  - resume  — resumes if playback was running before pause.
 *  - destroy — releases the bound session and unregisters from the host lifecycle.
 *
 *  `detachLifecycle()` is public for hosts that want to free the view earlier, or whose
 *  context is not a lifecycle owner.
 *
 * ### Config
 *
 *  `drawEditorOnly`, `imageLoadPolicy` and `preferredCodec` are read when a composition is
 *  bound; `drawEditorOnly` and `imageLoadPolicy` are also forwarded to a bound session when
 *  changed.
 */
public final class MediaEditorView extends FrameLayout implements DefaultLifecycleObserver {

    public static final int $stable = 0;

    public View loadingView;

    public final TextureView textureView;

    public boolean surfaceReady;

    public SurfaceTexture surfaceTexture;

    public boolean surfaceAttached;

    public CompositionEditor session;

    public float previewRenderScale = 1f;

    public float appliedRenderScale = 1f;

    public boolean playingBeforePause;

    public Function0<Unit> onFirstFrameRendered;

    public Function1<? super MediaError, Unit> onError;

    public boolean autoStart = true;

    public boolean loop = true;

    public boolean antiAliasing = true;

    public CodecBackend preferredCodec = CodecBackend.MEDIACODEC;

    public boolean drawEditorOnly = true;

    public ImageLoadPolicy imageLoadPolicy = EditorDefaults.imageLoadPolicy;

    public MediaEditorView(Context context) {
        super(context);
        PreviewQuality defaultQuality = EditorDefaults.previewQuality;

        textureView = new TextureView(getContext());
        textureView.setOpaque(false); // allow transparent video (alpha channel)
        textureView.setSurfaceTextureListener(new SurfaceCallback(this, 1));

        addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Auto-bind lifecycle if host is a lifecycle owner (Activity / Fragment).
        // If the host isn't one, the caller is responsible for releasing manually —
        // the engine will leak otherwise.
        Context ctx = getContext();
        LifecycleOwner host = (ctx instanceof LifecycleOwner) ? (LifecycleOwner) ctx : null;
        if (host != null) {
            host.getLifecycle().addObserver(this);
        } else {
            Log.w("MediaEditorView",
                    "host is not a LifecycleOwner; call release() manually or the engine will leak");
        }
    }

    public MediaEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PreviewQuality defaultQuality = EditorDefaults.previewQuality;

        textureView = new TextureView(getContext());
        textureView.setOpaque(false); // allow transparent video (alpha channel)
        textureView.setSurfaceTextureListener(new SurfaceCallback(this, 1));

        addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Auto-bind lifecycle if host is a lifecycle owner (Activity / Fragment).
        Context ctx = getContext();
        LifecycleOwner host = (ctx instanceof LifecycleOwner) ? (LifecycleOwner) ctx : null;
        if (host != null) {
            host.getLifecycle().addObserver(this);
        } else {
            Log.w("MediaEditorView",
                    "host is not a LifecycleOwner; call release() manually or the engine will leak");
        }
    }

    public MediaEditorView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PreviewQuality defaultQuality = EditorDefaults.previewQuality;

        textureView = new TextureView(getContext());
        textureView.setOpaque(false); // allow transparent video (alpha channel)
        textureView.setSurfaceTextureListener(new SurfaceCallback(this, 1));

        addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Auto-bind lifecycle if host is a lifecycle owner (Activity / Fragment).
        Context ctx = getContext();
        LifecycleOwner host = (ctx instanceof LifecycleOwner) ? (LifecycleOwner) ctx : null;
        if (host != null) {
            host.getLifecycle().addObserver(this);
        } else {
            Log.w("MediaEditorView",
                    "host is not a LifecycleOwner; call release() manually or the engine will leak");
        }
    }

    /** Entry point for callback classes outside this file, which can't reach the private setter. */
    public static final void updateLoadingVisibility(MediaEditorView view, boolean visible) {
        view.setLoadingVisibility(visible);
    }

    private void setLoadingVisibility(boolean visible) {
        View view = loadingView;
        if (view == null) return;
        // Posted to the overlay's looper so that callbacks from other threads can change
        // visibility.
        view.post(() -> view.setVisibility(visible ? View.VISIBLE : View.GONE));
    }

    /** Bitmap of the currently rendered frame, or null if not ready. */
    public Bitmap getCurrentBitmap() {
        Bitmap result = null;
        // getBitmap needs an available texture with a non-zero size; otherwise null is returned.
        if (surfaceReady && textureView.isAvailable() && textureView.getWidth() > 0 && textureView.getHeight() > 0) {
            result = textureView.getBitmap();
        }
        return result;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        final CompositionEditor s = session;
        if (s == null) return;
        final SessionHelper player = s.sessionHelper;
        if (player == null) return;
        // Recorded so that resume restarts playback only if this pause stopped it.
        playingBeforePause = player.currentState().isPlaying();
        if (playingBeforePause) player.pause();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        final CompositionEditor s = session;
        if (s == null) return;
        final SessionHelper player = s.sessionHelper;
        if (player == null) return;
        // Resume only if playback is still paused; a stop or another state change while paused is
        // left as is.
        if (playingBeforePause && player.currentState().isPaused()) {
            player.resume();
        }
        playingBeforePause = false;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        detachLifecycle();
    }

    @Override
    public void onDetachedFromWindow() {
        CompositionEditor s = session;
        if (s != null && surfaceAttached) {
            // The surface is detached before the view leaves the window, so the engine does not
            // keep drawing into a surface that is being torn down.
            s.session.attachSurface(null, getWidth(), getHeight());
            surfaceAttached = false;
        }
        super.onDetachedFromWindow();
    }

    /** Release the session and, if bound, unregister from the host lifecycle. */
    public void detachLifecycle() {
        releaseSession();
        Context ctx = getContext();
        LifecycleOwner host = ctx instanceof LifecycleOwner ? (LifecycleOwner) ctx : null;
        if (host != null) {
            Lifecycle l = host.getLifecycle();
            if (l != null) l.removeObserver(this);
        }
    }

    /** Declare a loading overlay view managed by this editor. It starts hidden and is added on
     *  top of the [TextureView], so the consumer does not need to touch host layout XML.
     *  Pass `null` to detach the current loadingView. */
    public void setLoadingView(View v) {
        if (loadingView != null) {
            // The previous overlay is removed even when the new value is null.
            removeView(loadingView);
        }
        loadingView = v;
        if (v != null) {
            ViewParent p = v.getParent();
            ViewGroup vg = (p instanceof ViewGroup) ? (ViewGroup) p : null;
            // A view can have only one parent, so it is taken from its current parent before being
            // added here.
            if (vg != null) vg.removeView(v);
            v.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            FrameLayout.LayoutParams fl = (lp instanceof FrameLayout.LayoutParams)
                    ? (FrameLayout.LayoutParams) lp : null;
            // Added after the TextureView, so it draws on top; its own FrameLayout params are kept
            // if it has them.
            addView(v, fl != null ? fl : new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Bind the composition stored under [documentId] in [documents]. A session cached for this
     * id is reused; otherwise a new session is created, given the composition and cached.
     * Nothing happens if there is no composition for the id. */
    public void bindComposition(EditorDocument documents, long documentId) {
        CodecBackend codec = preferredCodec;
        Composition model = (Composition) documents.compositions.get(documentId);
        CompositionEditor editor;
        if (model == null) {
            editor = null;
        } else {
            editor = (CompositionEditor) documents.editors.get(documentId);
            if (editor == null) {
                EditorHandle newSession = new EditorHandle();
                editor = new CompositionEditor(newSession, codec);
                NativeMediaEditor nativeEditor = newSession.editorForCall("setComposition", "EditorSession");
                if (nativeEditor != null) {
                    SessionState state = newSession.state;
                    if (state == SessionState.READY || state == SessionState.PREPARING) {
                        Log.w("EditorSession",
                                "setComposition called in " + state
                                + "; native graph won't rebuild. Use replaceComposition() for structural reset.");
                    }
                    // Here the method returns without caching or binding the new session, so the
                    // current session stays bound.
                    if (model.slots.isEmpty() && model.background == null) {
                        Intrinsics.throwIllegalArgument("Composition needs at least one slot or background");
                        return;
                    }
                    nativeEditor.setComposition(CompositionKt.withDefaultCodec(model, codec));
                    newSession.pendingAttach = false;
                    if (newSession.state == SessionState.IDLE) {
                        newSession.state = SessionState.CONFIGURED;
                    }
                }
                // The session is cached even when no native editor was acquired, so later binds
                // for this id reuse it without setting the composition again.
                documents.editors.put(documentId, editor);
            }
        }
        if (editor == null) return;

        // The previous session is detached first so its surface and callbacks are dropped before
        // the new one takes over.
        releaseSession();
        session = editor;
        // The loading overlay follows the session's loading state.
        editor.session.callback = visible -> {
            setLoadingVisibility(visible);
            return Unit.INSTANCE;
        };
        EditorHandle editorSession = editor.session;
        final CompositionEditor bound = editor;
        editorSession.listener = new EditorSessionListener() {
            @Override
            public void onFirstFrameRendered() {
                if (session != bound) return;
                bound.sessionHelper.setLooping(loop);
                if (autoStart) bound.sessionHelper.setPlaying(true);
                Function0<Unit> cb = onFirstFrameRendered;
                if (cb != null) cb.invoke();
            }

            @Override
            public void onError(int code, String message) {
                Function1<? super MediaError, Unit> cb = onError;
                if (cb != null) cb.invoke(MediaError.fromNativeCode(code, message));
            }
        };
        // The session still has an attach pending; handle it after this bind on the main looper.
        if (editorSession.pendingAttach) {
            post(() -> {
                SurfaceTexture pending = surfaceTexture;
                if (session == bound && surfaceReady && pending != null && !surfaceAttached) {
                    bound.session.attachSurface(pending, getWidth(), getHeight());
                    surfaceAttached = true;
                    applyRenderResolution();
                }
            });
        }
        // setPreviewQuality is a session-scoped setter (not sticky) — push it now.
        NativeMediaEditor qualityEditor = editor.session.editorForCall("setPreviewQuality", "EditorSession");
        if (qualityEditor != null) {
            // Quality values are fixed here, and the same values are sent by setPreviewQuality.
            qualityEditor.setPreviewQuality(8f, 4096, 4096);
        }
        editor.setDrawEditorOnly(drawEditorOnly);
        editor.setImageLoadPolicy(imageLoadPolicy);
        // Attach the current surface to the new session if one is available.
        SurfaceTexture st = surfaceTexture;
        // Reset so that applyRenderResolution below sees any scale other than 1 as a change and
        // pushes it to the new session.
        appliedRenderScale = 1f;
        if (surfaceReady && st != null) {
            // Binding can happen after the surface exists; without this, the new session would
            // have no surface until the texture is recreated.
            editor.session.attachSurface(st, getWidth(), getHeight());
            surfaceAttached = true;
            applyRenderResolution();
        }
        // prepare runs last, after the surface, quality and flags have been applied.
        editor.prepare();
    }

    /** Capture the currently rendered composition frame. The callback receives `null` if no
     * session is bound, no editor exists yet, or the capture could not be dispatched. */
    public void captureFrame(Function1<? super Bitmap, Unit> action) {
        CompositionEditor s = session;
        if (s == null) {
            // The callback is always invoked exactly once on each early-exit path.
            action.invoke(null);
            return;
        }
        final Function1<Bitmap, Unit> cb = bitmap -> {
            post(() -> action.invoke(bitmap));
            return Unit.INSTANCE;
        };
        // Only uses an editor that already exists; without one the capture fails fast with null.
        final NativeMediaEditor e = s.session.editorFor("captureFrame");
        // Uses peekEditor rather than acquireEditor so a capture never creates an editor.
        if (e == null) {
            cb.invoke(null);
            return;
        }
        boolean dispatched = e.captureFrame(new NativeFrameCaptureListener() {
            @Override
            public void onFramePixels(byte[] pixelsBytes, int width, int height) {
                cb.invoke(RgbaBitmaps.INSTANCE.fromGlPixels(pixelsBytes, width, height));
            }

            @Override
            public void onFrameCaptureFailed(int errorCode, String errorMsg) {
                cb.invoke(null);
            }
        }, 0L);
        if (!dispatched) {
            Log.w("EditorSession", "captureFrame not dispatched (native handle gone)");
            cb.invoke(null);
        }
    }

    public boolean getAutoStart() {
        return autoStart;
    }

    public boolean getLoop() {
        return loop;
    }

    public boolean getAntiAliasing() {
        return antiAliasing;
    }

    public CodecBackend getPreferredCodec() {
        return preferredCodec;
    }

    public boolean getDrawEditorOnly() {
        return drawEditorOnly;
    }

    /** Live access to the playback driver of the currently-bound session.
     * Returns `null` when no session is bound. */
    public SessionHelper getPlayer() {
        CompositionEditor s = session;
        return s != null ? s.sessionHelper : null;
    }

    public ImageLoadPolicy getImageLoadPolicy() {
        return imageLoadPolicy;
    }

    public Function1<? super MediaError, Unit> getOnError() {
        return onError;
    }

    public Function0<Unit> getOnFirstFrameRendered() {
        return onFirstFrameRendered;
    }

    /** Detach the surface and callbacks from the bound session and drop it. Does NOT touch
     * lifecycle bindings; use [detachLifecycle] when the view is genuinely going away. */
    public void releaseSession() {
        CompositionEditor s = session;
        if (s == null) return;
        final EditorHandle session = s.session;
        // The surface is detached first, then callbacks are cleared, so no loading or event
        // callback reaches this view after release.
        if (s != null && surfaceAttached) {
            session.attachSurface(null, getWidth(), getHeight());
            surfaceAttached = false;
        }
        session.callback = EditorHandle.NO_CALLBACK;
        session.listener = null;
        this.session = null;
    }

    public void setAntiAliasing(boolean b) {
        this.antiAliasing = b;
    }

    public void setAutoStart(boolean b) {
        this.autoStart = b;
    }

    /** Stored for later binds and forwarded to the bound session, if any. */
    public void setDrawEditorOnly(boolean b) {
        this.drawEditorOnly = b;
        CompositionEditor s = session;
        if (s != null) s.setDrawEditorOnly(b);
    }

    public void setImageLoadPolicy(ImageLoadPolicy value) {
        imageLoadPolicy = value;
        final CompositionEditor s = session;
        if (s != null) s.setImageLoadPolicy(value);
    }

    public void setLoop(boolean b) {
        this.loop = b;
    }

    public void setOnError(Function1<? super MediaError, Unit> value) {
        onError = value;
    }

    public void setOnFirstFrameRendered(Function0<Unit> value) {
        onFirstFrameRendered = value;
    }

    public void setPreferredCodec(CodecBackend value) {
        preferredCodec = value;
    }

    /**
     * Push the preview quality to the bound session's editor, if any.
     * The engine values sent are currently fixed.
     */
    public void setPreviewQuality(PreviewQuality value) {
        final CompositionEditor s = session;
        if (s != null) {
            final NativeMediaEditor e = s.session.editorForCall("setPreviewQuality", "EditorSession");
            if (e != null) e.setPreviewQuality(8f, 4096, 4096);
        }
    }

    /** Scale applied to the view size for the engine's render targets. Values below 1.0 are
     * raised to 1.0. Applied now if a surface and session are ready, otherwise on the next
     * bind. */
    public void setPreviewRenderScale(float scale) {
        float s = scale;
        // Downscaling is not allowed; 0.5 becomes 1.0.
        if (s < 1f) s = 1f;
        previewRenderScale = s;
        applyRenderResolution();
    }

    public void applyRenderResolution() {
        if (!surfaceReady) return;
        final CompositionEditor s = session;
        if (s == null) return;
        final TextureView tv = textureView;
        int w = tv.getWidth();
        int h = tv.getHeight();
        if (w <= 0 || h <= 0) return;
        float scale = previewRenderScale;
        // A change under 0.05 is ignored to avoid resizing render targets for tiny steps; for
        // example 1.5 to 1.52 is skipped.
        if (Math.abs(scale - appliedRenderScale) < 0.05f) return;
        appliedRenderScale = scale;
        // For example, a 1080x1920 view at scale 1.5 gives 1620x2880 render targets.
        int rw = MathKt.roundToInt(w * scale);
        int rh = MathKt.roundToInt(h * scale);
        final NativeMediaEditor e = s.session.editorForCall("setRenderResolution", "EditorSession");
        if (e != null) e.resizeRenderTargets(rw, rh);
    }
}
