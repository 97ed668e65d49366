/*
 * Bridges an EditorHandle to an immutable Composition model, so each edit changes both the native
 * editor and the returned Composition. Each editing method first asks the session for its native
 * editor through editorFor or editorForCall. When that gives null, it returns the input
 * Composition unchanged or does nothing. Effect edits go to the native side only for
 * non-structural effects, while the returned model is rebuilt through CompositionKt helpers.
 * prepare and release drive the session's state field and its deferred prepare runner, and release
 * nulls the editor for later calls.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Log;

import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.model.CodecBackend;
import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;
import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.LayerEffectKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CompositionEditor {
    public final EditorHandle session;
    public final SessionHelper sessionHelper;
    public final CodecBackend codec;

    public CompositionEditor(EditorHandle editorHandle, CodecBackend codecBackend) {
        this.session = editorHandle;
        this.codec = codecBackend;
        this.sessionHelper = new SessionHelper(editorHandle);
    }

    /**
     * The TimelineContext picks the target: a SlotEffectEdit edits that slot's effect list, and
     * the CompositionEffectSink singleton edits composition-level effects. Any other context
     * throws NoWhenBranchMatchedException. Structural effects skip the native call but are still
     * recorded in the returned Composition.
     */
    public final Composition addEffect(Composition composition, TimelineContext timelineContext, LayerEffect effect) {
        // getClass() acts as a null check, so a null composition fails here with
        // NullPointerException before the editor is touched.
        composition.getClass();
        NativeMediaEditor nativeMediaEditor = this.session.editorFor("applyEffect");
        if (nativeMediaEditor == null) {
            return composition;
        }
        if (timelineContext instanceof SlotEffectEdit) {
            if (!LayerEffectKt.isStructural(effect)) {
                nativeMediaEditor.applySlotEffect(composition.id, ((SlotEffectEdit) timelineContext).slotId, effect);
            }
            // The slot branch builds ApplyEffectEdit with 0 and the composition branch with 1;
            // that second argument is the only difference between the two edits.
            return CompositionKt.editSlotEffects(composition, ((SlotEffectEdit) timelineContext).slotId, new ApplyEffectEdit(effect, 0));
        }
        if (timelineContext.equals(CompositionEffectSink.INSTANCE)) {
            if (!LayerEffectKt.isStructural(effect)) {
                nativeMediaEditor.applyCompositionEffect(composition.id, effect);
            }
            return CompositionKt.editEffects(composition, new ApplyEffectEdit(effect, 1));
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only a state other than IDLE, PREPARING or READY starts preparation. An IDLE session is
     * reported as misuse, and PREPARING or READY only logs a warning.
     */
    public final void prepare() {
        if (this.session.editorForCall("prepare", "EditorSession") == null) {
            return;
        }
        SessionState sessionState = this.session.state;
        if (sessionState == SessionState.IDLE) {
            EditorHandle.logMisuse("prepare", "EditorSession", "called before setComposition()");
            return;
        }
        if (sessionState == SessionState.PREPARING || sessionState == SessionState.READY) {
            Log.w("EditorSession", "prepare called in " + sessionState + "; ignored (already prepared/preparing)");
        } else {
            // Signals TRUE to the session callback; EditorSessionAction later signals FALSE on the
            // same callback once the first frame is rendered.
            this.session.callback.invoke(Boolean.TRUE);
            DeferredRunner runner = this.session.prepareRunner;
            // If the runner is not ready, the request is only flagged as pending rather than run
            // now; either way the state becomes PREPARING.
            if (runner.ready) {
                runner.action.invoke();
            } else {
                runner.pending = true;
            }
            this.session.state = SessionState.PREPARING;
        }
    }

    /**
     * Can be called repeatedly: a RELEASED session returns at once. Resetting both runner flags
     * keeps a pending prepare from being treated as still queued after release.
     */
    public final void release() {
        if (this.session.state == SessionState.RELEASED) {
            return;
        }
        this.session.attachment = null;
        this.session.prepareRunner.pending = false;
        this.session.prepareRunner.ready = false;
        NativeMediaEditor nativeMediaEditor = this.session.editor;
        if (nativeMediaEditor != null) {
            nativeMediaEditor.release();
        }
        // Nulling the editor makes EditorSessionAction's prepare path a no-op if it fires after
        // release.
        this.session.editor = null;
        this.session.state = SessionState.RELEASED;
    }

    /**
     * Mirrors addEffect, but works from the effect index i, so the structural check is done on the
     * index rather than on an effect object.
     */
    public final Composition removeEffect(Composition composition, TimelineContext timelineContext, int i) {
        composition.getClass();
        NativeMediaEditor nativeMediaEditor = this.session.editorFor("removeEffect");
        if (nativeMediaEditor == null) {
            return composition;
        }
        if (timelineContext instanceof SlotEffectEdit) {
            if (!LayerEffect.Companion.isStructural(i)) {
                nativeMediaEditor.removeSlotEffect(composition.id, ((SlotEffectEdit) timelineContext).slotId, i);
            }
            return CompositionKt.editSlotEffects(composition, ((SlotEffectEdit) timelineContext).slotId, new RemoveEffectEdit(i, 0));
        }
        if (timelineContext.equals(CompositionEffectSink.INSTANCE)) {
            if (!LayerEffect.Companion.isStructural(i)) {
                nativeMediaEditor.removeCompositionEffect(composition.id, i);
            }
            return CompositionKt.editEffects(composition, new RemoveEffectEdit(i, 1));
        }
        throw new NoWhenBranchMatchedException();
    }

    public final void replaceComposition(Composition composition) {
        composition.getClass();
        NativeMediaEditor nativeMediaEditor = this.session.editorFor("replaceComposition");
        if (nativeMediaEditor == null) {
            return;
        }
        // A composition with no slots and no background is rejected with IllegalArgumentException,
        // and the native editor is left untouched.
        if (composition.slots.isEmpty() && composition.background == null) {
            Intrinsics.throwIllegalArgument("Composition needs at least one slot or background");
        } else {
            // The default codec from the constructor is applied to the composition before it is
            // sent. firstFrameRendered is then cleared so the next first-frame event sets it
            // again.
            nativeMediaEditor.replaceComposition(CompositionKt.withDefaultCodec(composition, this.codec));
            this.session.firstFrameRendered = false;
        }
    }

    public final void setDrawEditorOnly(boolean z) {
        NativeMediaEditor nativeMediaEditor = this.session.editorForCall("setDrawEditorOnly", "EditorSession");
        if (nativeMediaEditor != null) {
            nativeMediaEditor.setDrawEditorOnly(z);
        }
    }

    public final void setImageLoadPolicy(ImageLoadPolicy imageLoadPolicy) {
        imageLoadPolicy.getClass();
        NativeMediaEditor nativeMediaEditor = this.session.editorForCall("setImageLoadPolicy", "EditorSession");
        if (nativeMediaEditor == null) {
            return;
        }
        // The native editor takes the policy's numeric code, not the object.
        nativeMediaEditor.setImageLoadPolicy(imageLoadPolicy.getCode());
    }

    /**
     * j is the slot id. The crop rectangle is sent to the native editor first, then stored on that
     * slot in the returned Composition through a RectEdit.
     */
    public final Composition setSlotCropArea(Composition composition, long j, RectF area) {
        composition.getClass();
        area.getClass();
        NativeMediaEditor nativeMediaEditor = this.session.editorFor("setSlotCropArea");
        if (nativeMediaEditor == null) {
            return composition;
        }
        nativeMediaEditor.setSlotCropArea(composition.id, j, area);
        return CompositionKt.editSlot(composition, j, new RectEdit(area, 0));
    }
}
