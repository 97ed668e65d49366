/*
 * Coroutine body, in the form of a Kotlin suspend lambda, that makes sure a folder exists through
 * AppUtils2.ensureDirectory. create copies the path and kind into a fresh instance for each
 * launch. invoke runs that copy at once, and invokeSuspend does the work without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * File task launched on FileUtils.scope. Kind 0 (AppUtils2.resolveFileInfo): makes sure the cloud
 * cache folder the copy goes into exists. The first commit only keeps the launch, not the lambda's
 * body; the folder is the one thing the launch is given.
 */
public final class FileUtilsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final int kind;

    public FileUtilsTask(String path, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the receiver scope plus the continuation.
        super(2, continuation);
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileUtilsTask(this.path, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FileUtilsTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any folder work happens.
        ResultKt.throwOnFailure(result);
        AppUtils2.ensureDirectory(this.path);
        // Returns Unit directly, so the coroutine finishes without ever suspending.
        return Unit.INSTANCE;
    }
}
