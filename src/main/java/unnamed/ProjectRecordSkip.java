/*
 * A coroutine body with no suspension point: create copies session and required into a fresh
 * instance for the new continuation, invoke runs that instance with Unit, and invokeSuspend
 * finishes in one pass.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The last step of a draft save (CropSaveCoroutine, on the main thread): the save job is over, so the draft is no
 * longer saving; when the save was one the editor required, the draft counts as saved.
 */
public final class ProjectRecordSkip extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProjectRecord session;
    public final boolean required;

    public ProjectRecordSkip(ProjectRecord session, boolean required, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.required = required;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProjectRecordSkip(this.session, this.required, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProjectRecordSkip) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in is rethrown before any flag changes.
        ResultKt.throwOnFailure(result);
        this.session.saving = false;
        // A save that was not required leaves saved as it was; this never clears it.
        if (this.required) {
            this.session.saved = true;
        }
        return Unit.INSTANCE;
    }
}
