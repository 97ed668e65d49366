/*
 * Coroutine body that hands one kept layout cell to the editor callback, so that the cell's view
 * picks up the new transform. create rebuilds the lambda with the same fragment, cell and kind for
 * each start, and invoke runs it with Unit. invokeSuspend finishes in one step without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * LayoutChooseFragment.createCards's main-thread step for a cell the new layout keeps (kind 0): the cell took the new
 * layout's outline, and its view on the editor page takes the new transform (EditorCallback.routeEditEvent).
 */
public final class ItemPrepareLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayoutChooseFragment fragment;
    public final ImageItem item;
    public final int kind;

    public ItemPrepareLambda(LayoutChooseFragment fragment, ImageItem item, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ItemPrepareLambda(this.fragment, this.item, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ItemPrepareLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so routeEditEvent never runs for a coroutine that has
        // already failed.
        ResultKt.throwOnFailure(result);
        EditorCallback editor = this.fragment.editorCallback;
        // The callback is read when the body runs, not when the lambda is made; if the fragment
        // has none by then, the cell is skipped.
        if (editor != null) {
            editor.routeEditEvent(this.item);
        }
        return Unit.INSTANCE;
    }
}
