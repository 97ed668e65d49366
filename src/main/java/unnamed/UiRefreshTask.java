/*
 * A one-step coroutine body that removes a list of paths from a dialog's pendingItems, choosing
 * the dialog type by kind. create copies the captured dialog, paths and kind into a fresh instance
 * for each run, and invoke runs that copy straight through invokeSuspend.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Main-thread end of a save dialog's clean-up (MediaTaskCoroutine kinds 9 and 10 remove the files an interrupted save
 * wrote): the removed paths leave the dialog's pendingItems, by kind: 6 = SaveImageDialog, 8 = SaveProgressDialog.
 */
public final class UiRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object dialog;
    public final ArrayList paths;
    public final int kind;

    public UiRefreshTask(Object dialog, ArrayList paths, Continuation completion, int kind) {
        super(2, completion);
        this.dialog = dialog;
        this.paths = paths;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UiRefreshTask(this.dialog, this.paths, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UiRefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before any list is touched.
        ResultKt.throwOnFailure(result);
        // Any kind other than 6 is read as a SaveProgressDialog, so a kind that does not match the
        // dialog fails here with a ClassCastException.
        ArrayList pending = this.kind == 6 ? ((SaveImageDialog) this.dialog).pendingItems
                : ((SaveProgressDialog) this.dialog).pendingItems;
        // removeAll drops every occurrence of each listed path; listed paths that are not pending
        // are ignored.
        pending.removeAll(this.paths);
        return Unit.INSTANCE;
    }
}
