/*
 * Coroutine body that closes the draw screen when a doodle save ends without producing a layer.
 * kind is carried into every new copy, but the body acts the same for every kind.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * DoodleSaveCoroutine's main-thread end when the drawing gives no layer (kind 0: no project or no picture, 1: nothing
 * drawn, 2: the page may not save). What the first commit did there is in no file; the draw page is closed, as "done"
 * asked (its busy flag is cleared when the save job ends).
 */
public final class DoodleFallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageDrawScreen screen;
    public final int kind;

    public DoodleFallbackTask(ImageDrawScreen screen, Continuation completion, int kind) {
        super(2, completion);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the given completion; the incoming value plays
        // no part.
        return new DoodleFallbackTask(screen, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DoodleFallbackTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // Closing only while the screen is attached avoids touching a fragment that has already
        // left its activity.
        if (screen.isAdded()) {
            screen.closeFragment();
        }
        return Unit.INSTANCE;
    }
}
