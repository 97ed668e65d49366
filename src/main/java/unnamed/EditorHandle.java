/*
 * The native editor is made on first use by editorForCall and then reused. editorFor only hands
 * out an editor that already exists, and both getters return null after release. Native callbacks
 * reach the session only through posts, and there the play-state callback moves PREPARING to
 * READY. attachSurface passes the surface to any existing native editor and also opens the prepare
 * gate: the DeferredRunner's ready flag tracks whether a surface is present, and a prepare left
 * pending runs as soon as one arrives.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.jni.NativeMediaEditorListener;
import com.fx.yxvideoslidesdk.model.EditorPlayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One editor session: owns the native editor, its state, the attached surface and the
 * listeners of the view that shows it. Engine callbacks are moved to the main thread here.
 */
public final class EditorHandle {
    /** Loading-overlay callback that does nothing; set when a view lets go of the session. */
    public static final Function1<Boolean, Unit> NO_CALLBACK = visible -> Unit.INSTANCE;

    /**
     * Null until editorForCall first needs it; editorFor never creates it.
     */
    public NativeMediaEditor editor;
    /**
     * The only move made in this class is PREPARING to READY, while RELEASED makes both editor
     * getters return null.
     */
    public SessionState state = SessionState.IDLE;
    /** Shows (true) or hides (false) the loading overlay of the bound view. */
    public Function1<? super Boolean, Unit> callback = NO_CALLBACK;
    /** Listener of the bound view. */
    public EditorSessionListener listener;
    /** Listener of the editor screen, independent of the bound view. */
    public EditorSessionListener editorListener;
    /** True until a composition has been handed to the native editor. */
    public boolean pendingAttach = true;
    /** Runs nPrepare once a surface is attached. */
    public final DeferredRunner prepareRunner = new DeferredRunner(new EditorSessionAction(this, 1));
    public boolean firstFrameRendered;
    /** The surface the native editor draws into, or null. */
    public SurfaceTexture attachment;

    /**
     * Bound to the main looper, so every posted step runs on the UI thread whatever thread posted
     * it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Installed on the native editor by editorForCall. Each callback only posts, so the engine
     * thread never writes session fields itself.
     */
    private final NativeMediaEditorListener nativeListener = new NativeMediaEditorListener() {
        @Override
        public void onPlayStatusChanged(EditorPlayState playState) {
            post(() -> {
                // A prepared play state counts only while PREPARING; in READY or RELEASED it
                // changes nothing.
                if (state == SessionState.PREPARING && playState.isPrepared()) state = SessionState.READY;
            });
        }

        @Override
        public void onError(int error, String msg) {
            post(() -> new ErrorDispatchAction(EditorHandle.this, error, msg, 0).invoke());
        }

        @Override
        public void onFirstFrameRendered() {
            // Kind 0 of EditorSessionAction handles the first frame; prepareRunner is built with
            // kind 1.
            post(() -> new EditorSessionAction(EditorHandle.this, 0).invoke());
        }
    };

    /**
     * The warning text is the operation name, a space, then the reason, logged under the caller's
     * tag.
     */
    public static void logMisuse(String operation, String tag, String reason) {
        Log.w(tag, operation + " " + reason);
    }

    /**
     * The native editor for a call, created (with this session's listener) on first use. Null
     * once the session is released.
     */
    public NativeMediaEditor editorForCall(String operation, String tag) {
        // Release is checked before creation, so a released session never builds a new native
        // editor.
        if (state == SessionState.RELEASED) {
            logMisuse(operation, tag, "called after release()");
            return null;
        }
        NativeMediaEditor e = editor;
        if (e == null) {
            // The listener is set before the field is stored, so the stored editor always has it.
            e = new NativeMediaEditor();
            e.setListener(nativeListener);
            editor = e;
        }
        return e;
    }

    /** The native editor if it exists and the session is not released; null otherwise. */
    public NativeMediaEditor editorFor(String operation) {
        NativeMediaEditor e = editor;
        if (e == null || state == SessionState.RELEASED) {
            Log.w("EditorSession", operation + " skipped: no native editor");
            return null;
        }
        return e;
    }

    /**
     * Attaches (or, with null, detaches) the surface. A prepare that waited for a surface runs
     * now.
     */
    public void attachSurface(SurfaceTexture surface, int width, int height) {
        // The surface is kept here even when setWindow is skipped because no native editor exists
        // yet.
        attachment = surface;
        // Unlike editorForCall, this never creates the editor, so a surface attached before first
        // use reaches only the field above.
        NativeMediaEditor e = editorFor("attachSurface");
        if (e != null) e.setWindow(surface, width, height);
        DeferredRunner runner = prepareRunner;
        // Readiness follows the surface, so detaching with null makes a later prepare wait again.
        runner.ready = surface != null;
        if (runner.ready && runner.pending) {
            // Cleared before invoking, so one pending request runs the prepare only once.
            runner.pending = false;
            runner.action.invoke();
        }
    }

    /**
     * Handler.post always queues, so the runnable runs later even when called on the main thread.
     */
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
