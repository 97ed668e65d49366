/*
 * A hand-written coroutine body. invoke builds a fresh copy through create and runs its
 * invokeSuspend, which starts TemplateRepository.downloadDataFile once. label records that the
 * download was started, so a frame resumed after a suspension returns Unit without starting it
 * again.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * TemplateRepository's refresh, run in its scope: the data file (which names the store files and their versions)
 * is fetched again; kind 0 (refreshFirst) then checks every store file, starting with the home templates, kind 1
 * (refreshSecond) the other store files.
 */
public final class RefreshCoroutine extends SuspendFrame implements Function2<Object, Object, Object> {
    public final TemplateRepository repository;
    public final int kind;
    /**
     * 0 before the download starts, 1 after; a resume with label 1 skips the download.
     */
    public int label;

    public RefreshCoroutine(TemplateRepository repository, Continuation completion, int kind) {
        super(2, completion);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshCoroutine(repository, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs on its own copy, so one instance can be launched repeatedly without
        // sharing label.
        return ((RefreshCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, a failed download rethrows its exception here instead of returning Unit.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Only kind 0 passes true; every other kind passes false.
            Object outcome = TemplateRepository.downloadDataFile(repository, kind == 0, this);
            // Returning the marker tells the caller to wait; the frame is resumed later through
            // invokeSuspend.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
