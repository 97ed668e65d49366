/*
 * Function2 wrapper that ignores its scope and completion arguments, calls loadDrafts on the view
 * model and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body the draft screen launches on Dispatchers.IO (kind 1): loads the drafts of the view model. */
public final class DraftLoader implements Function2 {
    public final DraftViewModel viewModel;
    public final Continuation continuation;
    public final int kind;

    public DraftLoader(DraftViewModel viewModel, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        viewModel.loadDrafts();
        return Unit.INSTANCE;
    }
}
