/*
 * A one-step coroutine body: create copies the captured fragment, flags, item and path into a
 * fresh instance bound to the new continuation, and invoke runs that instance at once.
 * invokeSuspend makes a single decision and never suspends. The fragment does all the work; this
 * object only carries the arguments.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * FilterImageLoader kind 0's step on the main thread: a store (GA) effect is put on the filter panel's photo. An
 * effect that needs a body mask the photo does not have yet (segmentable: the photo's source can make one) goes the
 * magic-filter way first (FilterEditorFragment.applyMagicFilter). Answers whether the effect is shown now.
 */
public final class GaEffectApplyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterEditorFragment fragment;
    public final boolean segmentable;
    public final boolean needsBodyMask;
    public final FilterItem item;
    public final String path;

    public GaEffectApplyTask(FilterEditorFragment fragment, boolean segmentable, boolean needsBodyMask, FilterItem item,
            String path, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.segmentable = segmentable;
        this.needsBodyMask = needsBodyMask;
        this.item = item;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GaEffectApplyTask(fragment, segmentable, needsBodyMask, item, path, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GaEffectApplyTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A fragment that is no longer attached gets nothing applied and the result is false.
        if (!fragment.isAdded()) {
            return Boolean.FALSE;
        }
        // Both flags must hold for the magic-filter route. For example, needsBodyMask true with
        // segmentable false falls through to applyFilter and answers true; the magic route answers
        // false because the effect is not shown yet.
        if (needsBodyMask && segmentable) {
            fragment.applyMagicFilter(item);
            return Boolean.FALSE;
        }
        fragment.applyFilter(item);
        return Boolean.TRUE;
    }
}
