/*
 * Saves a project draft as a suspend lambda in one of two modes, fixed by which constructor built
 * it. Mode 0 copies the app container's item list, reads background info from the editor callback
 * if the view is still alive, and runs a SaveDraftJob on the IO dispatcher. Mode 1 marks the
 * session as saving and then, on the immediate main dispatcher, runs a mode-0 instance followed by
 * a ProjectRecordSkip; an Exception from either step clears the flag and is logged. Both modes
 * record their resume point in state, and invoke always starts from a fresh copy made by create.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

// Two coroutine bodies share this class; the variant picks which one runs.
public final class CropSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 or 1, set only by the constructor; create and invokeSuspend branch on it.
     */
    public final int variant;
    /**
     * Held weakly, so a pending save does not keep the editor view alive; a cleared reference only
     * means no background info is passed.
     */
    public final WeakReference viewRef;
    public final ProjectRecord session;
    public final boolean forceSave;
    public final boolean skipSave;
    public final boolean showError;
    /**
     * Resume point: 0 means not started, 1 means after the first withContext, and 2 (mode 1 only)
     * means after the second; any other value throws.
     */
    public int state;

    /**
     * Both branches do the same thing: a new instance bound to the caller's continuation runs from
     * state 0, so invoke never advances this object's own state.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        final int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (variant) {
            case 0: {
                return ((CropSaveCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            }
            default: {
                return ((CropSaveCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.variant) {
            case 0: {
                final WeakReference viewRef = this.viewRef;
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                final int state = this.state;
                // Resumed in state 1, the save job has finished; the only work left is rethrowing
                // its failure.
                if (state != 0) {
                    if (state != 1) {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    }
                    ResultKt.throwOnFailure(o);
                } else {
                    ResultKt.throwOnFailure(o);
                    // toMutableList makes a new list, so the background job works on a snapshot
                    // rather than the live container list.
                    final ArrayList projects = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) AppContainer.getInstance().items);
                    final EditorCallback callback = (EditorCallback) viewRef.get();
                    // If the view has been collected, background info is null and the job still
                    // runs.
                    final LayerAnimator backgroundInfo = callback != null ? callback.getBackgroundInfo() : null;
                    final SaveDraftJob saveState = new SaveDraftJob(this.forceSave, this.session, projects, backgroundInfo, this.showError, this.skipSave, viewRef, null);
                    // The state is set before withContext so that a suspended call resumes in the
                    // state-1 branch above.
                    this.state = 1;
                    final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Returning the suspension marker hands control back; the job's result later
                    // re-enters invokeSuspend through this continuation.
                    if (BuildersKt.withContext(Dispatchers.getIO(), new SuspendActionCoroutine(saveState, null, 0), this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                final int state = this.state;
                // Only a fresh start checks its input here; resumed states check theirs inside the
                // try, so that a step's failure reaches the catch.
                if (state == 0) {
                    ResultKt.throwOnFailure(o);
                    // Set before either step runs; the failure path below is the only place this
                    // coroutine clears it.
                    this.session.saving = true;
                } else if (state != 1 && state != 2) {
                    TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                }
                try {
                    if (state == 0) {
                        // The argument order selects the variant-0 constructor, so the inner task
                        // is a mode-0 save, and create keeps it that way.
                        final CropSaveCoroutine saveTask = new CropSaveCoroutine(this.viewRef, this.forceSave, this.session, this.showError, this.skipSave, null);
                        this.state = 1;
                        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(saveTask, null, 1), this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultKt.throwOnFailure(o);
                        // State 2 means the skip step has already finished, so nothing is left to
                        // run.
                        if (state == 2) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached after the save step, either directly when it did not suspend or when
                    // resuming in state 1; the state is set to 2 before suspending.
                    final ProjectRecordSkip skipTask = new ProjectRecordSkip(this.session, this.showError, null);
                    this.state = 2;
                    final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(skipTask, null, 1), this) == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    // Any Exception from either step clears the saving flag and is logged with its
                    // message and the session's log tag; the coroutine then completes normally.
                    this.session.saving = false;
                    final String projectId = this.session.logTag;
                    Formatter.logError("", "", e.getMessage(), projectId, new StringBuilder());
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Copies every field into a new instance bound to the given continuation; the constructor
     * chosen by argument order keeps the same mode.
     */
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                return new CropSaveCoroutine(this.viewRef, this.forceSave, this.session, this.showError, this.skipSave, continuation);
            }
            default: {
                return new CropSaveCoroutine(this.session, this.viewRef, this.forceSave, this.showError, this.skipSave, continuation);
            }
        }
    }

    /**
     * Builds a mode-0 instance with variant 0 and the given fields.
     */
    public CropSaveCoroutine(final WeakReference viewRef, final boolean forceSave, final ProjectRecord session, final boolean showError, final boolean skipSave, final Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.viewRef = viewRef;
        this.forceSave = forceSave;
        this.session = session;
        this.showError = showError;
        this.skipSave = skipSave;
    }

    /**
     * Builds a mode-1 instance; the fields are the same as mode 0, and only the parameter order
     * differs so that the variant can be told apart.
     */
    public CropSaveCoroutine(final ProjectRecord session, final WeakReference viewRef, final boolean forceSave, final boolean showError, final boolean skipSave, final Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.session = session;
        this.viewRef = viewRef;
        this.forceSave = forceSave;
        this.showError = showError;
        this.skipSave = skipSave;
    }
}
